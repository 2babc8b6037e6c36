// Stand-in for AndroidX WorkManager's task executor interface (stubs/): only the members this app calls.
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
}
