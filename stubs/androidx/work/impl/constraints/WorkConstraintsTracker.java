// Stand-in for AndroidX WorkManager's WorkConstraintsTracker (stubs/): only the members this app calls.
package androidx.work.impl.constraints;

import android.content.Context;

import model.WorkSpecRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Watches the constraints of the work specs it tracks and reports to its callback. */
public class WorkConstraintsTracker {
    private final Context context;
    private final Executor taskExecutor;
    private final Object callback;
    private final List<WorkSpecRecord> tracked = new ArrayList<>();

    public WorkConstraintsTracker(Context context, Executor taskExecutor, Object callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    /** Replaces the tracked specs with the given ones. */
    public synchronized void replace(List<WorkSpecRecord> specs) {
        tracked.clear();
        tracked.addAll(specs);
    }

    /** This stand-in has no constraint controllers, so nothing holds any work back. */
    public boolean areAllConstraintsMet(String workSpecId) {
        return true;
    }
}
