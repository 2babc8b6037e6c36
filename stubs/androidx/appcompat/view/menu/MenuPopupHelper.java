// Stand-in for AppCompat's MenuPopupHelper (stubs/): only the members this app calls.
package androidx.appcompat.view.menu;

import android.view.View;
import android.widget.PopupWindow;

/** Shows a menu popup below its anchor view. */
public final class MenuPopupHelper {
    public View anchor;
    private PopupWindow popup;

    /** Shows the popup unless it has no anchor; true when it is showing. */
    public boolean tryShow() {
        if (popup != null && popup.isShowing()) {
            return true;
        }
        if (anchor == null) {
            return false;
        }
        showPopup(0, 0, false, false);
        return true;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        if (popup == null) {
            popup = new PopupWindow(anchor.getContext());
        }
        if (useOffsets) {
            popup.showAsDropDown(anchor, x, y);
        } else {
            popup.showAsDropDown(anchor);
        }
    }
}
