// Stand-in for AndroidX WorkManager's task executor (stubs/): only the members this app calls.
package androidx.work.impl.utils.taskexecutor;

import threads.ThreadPool;

public class WorkManagerTaskExecutor implements TaskExecutor {
    public final ThreadPool executor = new ThreadPool();
}
