// Stand-in for AndroidX Lifecycle's LiveData (stubs/): only the members this app calls.
package androidx.lifecycle;

public abstract class LiveData {
    /** Marks a LiveData that has no value yet. */
    public static final Object k_3 = new Object();

    /** The current value, or k_3 when none has been set. */
    public volatile Object e = k_3;

    public Object getValue() {
        Object value = e;
        return value == k_3 ? null : value;
    }
}
