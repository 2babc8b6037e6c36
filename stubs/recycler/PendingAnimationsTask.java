// Stand-in for AndroidX DefaultItemAnimator's batch runnables (stubs/): only the members this app calls.
package recycler;

import android.view.View;

import java.util.ArrayList;

/**
 * Runs one batch of pending animations: kind 0 moves, 1 changes, 2 additions. Each item's view
 * is animated back to its resting place, fully shown, and the batch is dropped from its list.
 */
public class PendingAnimationsTask implements Runnable {
    private final FadeItemAnimator itemAnimator;
    private final ArrayList batch;
    private final int kind;

    public PendingAnimationsTask(FadeItemAnimator itemAnimator, ArrayList batch, int kind) {
        this.itemAnimator = itemAnimator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList batches;
        switch (kind) {
            case 0:
                batches = itemAnimator.moveBatches;
                break;
            case 1:
                batches = itemAnimator.changeBatches;
                break;
            default:
                batches = itemAnimator.additionBatches;
                break;
        }
        for (Object entry : batch) {
            View view;
            if (entry instanceof MoveEntry) {
                view = ((MoveEntry) entry).holder.itemView;
            } else if (entry instanceof ChangeEntry) {
                view = ((ChangeEntry) entry).holder.itemView;
            } else {
                view = ((ItemHolder) entry).itemView;
            }
            // There is no end listener or duration here, unlike DefaultItemAnimator, which reports
            // each finished item.
            view.animate().translationX(0.0f).translationY(0.0f).alpha(1.0f).start();
        }
        batch.clear();
        batches.remove(batch);
    }
}
