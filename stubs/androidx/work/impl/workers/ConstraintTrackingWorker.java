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
    public static final String TAG = "ConstraintTrkngWrkr";

    private final Context context;
    public final WorkerParameters mWorkerParameters;
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final ResultFuture mFuture = new ResultFuture();
    public ListenableWorker mDelegate;

    /**
     * Unlike WorkManager's class, which extends ListenableWorker, this stub extends nothing, and
     * its getters read straight from the parameters.
     */
    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.mWorkerParameters = params;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Data getInputData() {
        return mWorkerParameters.inputData;
    }

    public UUID getId() {
        return mWorkerParameters.id;
    }

    public WorkerFactory getWorkerFactory() {
        return mWorkerParameters.workerFactory;
    }

    public Executor getTaskExecutor() {
        return mWorkerParameters.taskExecutor;
    }

    public Executor getBackgroundExecutor() {
        return mWorkerParameters.backgroundExecutor;
    }
}
