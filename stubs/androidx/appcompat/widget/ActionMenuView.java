// Stand-in for AppCompat's ActionMenuView (stubs/): only the members this app calls.
package androidx.appcompat.widget;

import views.MenuPresenter;

/** The toolbar's menu view; t presents its menu. */
public class ActionMenuView {
    public MenuPresenter t;
}
