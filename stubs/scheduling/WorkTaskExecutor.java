// Stand-in for AndroidX WorkManager's task executor interface (stubs/): only the members this app calls.
package scheduling;

public interface WorkTaskExecutor {
}
