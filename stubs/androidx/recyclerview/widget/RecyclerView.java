// Stand-in for AndroidX RecyclerView (stubs/): only the members this app calls.
package androidx.recyclerview.widget;

import recycler.ItemAnimatorBase;

/** The list widget: its item animator and the flag set while an animation run is posted. */
public class RecyclerView {
    public ItemAnimatorBase mItemAnimator;
    public boolean mPostedAnimatorRunner;
}
