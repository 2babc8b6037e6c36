// Stand-in for AndroidX customview's ViewDragHelper (stubs/): only the members this app calls.
package dragging;

import android.widget.OverScroller;

/** Settles a released view with its scroller. */
public final class DragState {
    public OverScroller scroller;

    /** Advances the settle animation; true while it is still running. */
    public boolean continueSettling() {
        return scroller != null && scroller.computeScrollOffset();
    }
}
