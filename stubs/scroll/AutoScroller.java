// Stand-in for AndroidX core's ListViewAutoScrollHelper (stubs/): only the members this app calls.
package scroll;

import android.view.View;
import android.widget.ListView;

/** Scrolls a list by itself while a touch is held near its edge. */
public abstract class AutoScroller {
    public final View target;
    public final ListView listView;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.target = listView;
        this.listView = listView;
    }

    /** Whether the list can still move in the current scroll direction. */
    public abstract boolean canScroll();
}
