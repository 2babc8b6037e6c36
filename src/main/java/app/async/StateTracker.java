/*
 * Base for trackers that hold one state value and notify listeners of changes. Subclasses supply
 * startTracking, stopTracking and readState. setState stores a changed value under lock and posts
 * a kind-0 StartupTask to the executor, which hands each listener the tracker's state as it stands
 * when the task runs.
 */
package app.async;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import work.WorkLogger;

public abstract class StateTracker {

    public static final int DEFAULT_STATE = 0;

    public final Context appContext;
    public Object state;
    public final Object lock = new Object();
    public final TaskExecutor taskExecutor;
    public final LinkedHashSet listeners = new LinkedHashSet();

    static {
        WorkLogger.makeTag("ConstraintTracker");
    }

    public StateTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
    public abstract void startTracking();
    public abstract void stopTracking();

    public final void removeListener(ConstraintListener constraintListener) {
        synchronized (this.lock) {
            // Tracking stops only when a listener was actually removed and none remain.
            if (this.listeners.remove(constraintListener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public abstract Object readState();

    public final void setState(Object obj) {
        synchronized (this.lock) {
            if (this.state != obj && (this.state == null || !this.state.equals(obj))) {
                this.state = obj;
                // The listeners are copied so the posted task iterates a fixed list while the live
                // set keeps changing under lock.
                ArrayList arrayList = new ArrayList(this.listeners);
                ((WorkManagerTaskExecutor) this.taskExecutor).executor.execute(
                        new StartupTask(this, 0, arrayList));
            }
        }
    }
}
