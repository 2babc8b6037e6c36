// Stand-in for AndroidX Lifecycle's lifecycle (stubs/): only the members this app calls.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_RESUME
    }
}
