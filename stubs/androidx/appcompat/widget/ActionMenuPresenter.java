// Stand-in for AppCompat's ActionMenuPresenter (stubs/): only the members this app calls.
package androidx.appcompat.widget;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/** The overflow menu, its view, the popup now shown and the open request still pending. */
public abstract class ActionMenuPresenter {
    public MenuBuilder mMenu;
    public View mMenuView;
    public MenuPopupHelper mOverflowPopup;
    public Runnable mPostedOpenRunnable;

    /** Opens the overflow menu; returns whether it was shown. */
    public abstract boolean showOverflowMenu();
}
