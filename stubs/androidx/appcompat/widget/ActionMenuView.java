// Stand-in for AppCompat's ActionMenuView (stubs/): only the members this app calls.
package androidx.appcompat.widget;

/** The toolbar's menu view; mPresenter presents its menu. */
public class ActionMenuView {
    public ActionMenuPresenter mPresenter;
}
