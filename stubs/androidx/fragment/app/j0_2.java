// Stand-in for AndroidX fragment's special-effects operation (stubs/): only the members this app calls.
package androidx.fragment.app;

/** An operation that can be cancelled. */
public class j0_2 {
    private boolean cancelled;

    /** Cancels the operation. */
    public void a() {
        cancelled = true;
    }
}
