// Stand-in for AndroidX RecyclerView's DefaultItemAnimator (stubs/): only the members this app calls.
package recycler;

import java.util.ArrayList;

/** Queues item animations and runs them in batches. */
public class FadeItemAnimator extends ItemAnimatorBase {
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
    public final ArrayList moveBatches = new ArrayList();
    public final ArrayList changeBatches = new ArrayList();
    public final ArrayList additionBatches = new ArrayList();
}
