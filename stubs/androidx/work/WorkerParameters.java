// Stand-in for AndroidX WorkManager's WorkerParameters (stubs/): only the members this app calls.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

/** What a worker is created with: its id, input, executors and the factory for delegates. */
public final class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final Executor taskExecutor;
    public final Executor backgroundExecutor;
    public final WorkerFactory workerFactory;

    public WorkerParameters(UUID id, Data inputData, Executor taskExecutor, Executor backgroundExecutor,
            WorkerFactory workerFactory) {
        this.id = id;
        this.inputData = inputData;
        this.taskExecutor = taskExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.workerFactory = workerFactory;
    }
}
