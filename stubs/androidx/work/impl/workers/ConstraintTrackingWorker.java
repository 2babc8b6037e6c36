// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker (stubs/): only the members this app calls.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import futures.ResultFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

/** Runs the worker named in its input once that work's constraints hold. */
public class ConstraintTrackingWorker {
    public static final String l = "ConstraintTrkngWrkr";

    private final Context context;
    public final WorkerParameters g;
    public final Object h = new Object();
    public volatile boolean i;
    public final ResultFuture j = new ResultFuture();
    public ListenableWorker k;

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.g = params;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Data getInputData() {
        return g.inputData;
    }

    public UUID getId() {
        return g.id;
    }

    public WorkerFactory getWorkerFactory() {
        return g.workerFactory;
    }

    public Executor getTaskExecutor() {
        return g.taskExecutor;
    }

    public Executor getBackgroundExecutor() {
        return g.backgroundExecutor;
    }
}
