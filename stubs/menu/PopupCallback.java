// Stand-in for AppCompat's MenuBuilder callback (stubs/): only the members this app calls.
package menu;

public interface PopupCallback {
    void onChanged(PopupState menu);
}
