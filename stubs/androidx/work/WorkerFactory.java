// Stand-in for AndroidX WorkManager's WorkerFactory (stubs/): only the members this app calls.
package androidx.work;

import android.content.Context;

/** Creates workers by class name. */
public class WorkerFactory {
    /**
     * Creates the named worker through its (Context, WorkerParameters) constructor; returns null
     * if the class is missing, is not a worker, or cannot be built.
     */
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String workerClassName, WorkerParameters params) {
        // Unlike WorkManager, this stub never calls createWorker first and uses reflection only.
        try {
            Class<? extends ListenableWorker> workerClass =
                    Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            return workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
