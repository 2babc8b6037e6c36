// Stand-in for AndroidX fragment's SpecialEffectsController (stubs/): only the members this app calls.
package androidx.fragment.app;

public class SpecialEffectsController {
    /** An operation that can be cancelled. */
    public static class Operation {
        private boolean cancelled;

        /** Cancels the operation. */
        public void cancel() {
            cancelled = true;
        }
    }
}
