package app.tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Task listener chosen by kind: 3 reports a failed achievements request, 2 its completion, and 4
 * is the billing client's options that BillingService hands on.
 */
public final class TaskListener implements OnFailureListener, OnCompleteListener {
    public final int kind;

    public TaskListener(int kind) {
        this.kind = kind;
    }

    /**
     * Both callbacks log under the same tag whatever kind holds; kind never changes what is
     * logged.
     */
    @Override
    public final void onFailure(Exception e) {
        Log.e("FunPhrases", "Task failed: " + e);
    }

    @Override
    public final void onComplete(Task task) {
        // isSuccessful is false for failed and cancelled tasks alike.
        Log.d("FunPhrases", "Task complete, successful: " + task.isSuccessful());
    }
}
