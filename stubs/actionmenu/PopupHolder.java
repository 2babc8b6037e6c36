// Stand-in for AppCompat's ActionMenuPresenter (stubs/): only the members this app calls.
package actionmenu;

import android.view.View;

import menu.PopupState;

/** The overflow menu, its view, the popup now shown and the open request still pending. */
public final class PopupHolder {
    public PopupState menu;
    public View menuView;
    public PopupLayout shownPopup;
    public Runnable pendingOpen;
}
