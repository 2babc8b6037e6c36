// Stand-in for AndroidX DefaultItemAnimator's MoveInfo (stubs/): only the members this app calls.
package recycler;

/** A pending move of one item. */
public class MoveEntry {
    public final ItemHolder holder;

    public MoveEntry(ItemHolder holder) {
        this.holder = holder;
    }
}
