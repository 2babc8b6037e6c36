// Stand-in for AppCompat's MenuBuilder (stubs/): only the members this app calls.
package androidx.appcompat.view.menu;

public final class MenuBuilder {
    public Callback callback;

    public interface Callback {
        void onMenuModeChange(MenuBuilder menu);
    }
}
