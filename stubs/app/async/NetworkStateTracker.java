// Stand-in for AndroidX WorkManager's network state tracker (stubs/): only the members this app calls.
package app.async;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class NetworkStateTracker extends StateTracker {
    public static final String TAG = "NetworkStateTracker";

    public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract Object queryState();
}
