// Stand-in for AndroidX DefaultItemAnimator's ChangeInfo (stubs/): only the members this app calls.
package recycler;

/** A pending change of one item. */
public class ChangeEntry {
    public final ItemHolder holder;

    public ChangeEntry(ItemHolder holder) {
        this.holder = holder;
    }
}
