// Stand-in for AndroidX WorkManager's serial background executor (stubs/): only the members this app calls.
package threads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool implements Executor {
    private final ExecutorService backgroundThread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        backgroundThread.execute(command);
    }
}
