// Stand-in for AndroidX Lifecycle's LiveData (stubs/): only the members this app calls.
package androidx.lifecycle;

/** Holds a value; f is a value posted from another thread, waiting under lock a to be set. */
public class A_2 {
    /** Marks f as holding no posted value. */
    public static final Object k_3 = new Object();

    public final Object a = new Object();
    public volatile Object f = k_3;
    private volatile Object value;

    /** Sets the held value. */
    public void i(Object value) {
        this.value = value;
    }
}
