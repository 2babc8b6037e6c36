// Stand-in for AndroidX WorkManager's network state tracker (stubs/): only the members this app calls.
package app.async;

import android.content.Context;

import scheduling.WorkTaskExecutor;

public abstract class FontEntry extends StateTracker {
    public static final String TAG = "NetworkStateTracker";

    public FontEntry(Context context, WorkTaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract Object queryState();
}
