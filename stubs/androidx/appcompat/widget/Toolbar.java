// Stand-in for AppCompat's Toolbar (stubs/): only the members this app calls.
package androidx.appcompat.widget;

/** The app bar; mMenuView is its menu view, null until the menu is built. */
public class Toolbar {
    public ActionMenuView mMenuView;
}
