// Stand-in for AppCompat's MenuBuilder (stubs/): only the members this app calls.
package menu;

public final class PopupState {
    public PopupCallback callback;
}
