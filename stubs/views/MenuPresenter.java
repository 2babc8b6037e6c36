// Stand-in for AppCompat's ActionMenuPresenter (stubs/): only the members this app calls.
package views;

/** Presents an action menu and its overflow. */
public interface MenuPresenter {
    /** Opens the overflow menu; returns whether it was shown. */
    boolean showOverflow();
}
