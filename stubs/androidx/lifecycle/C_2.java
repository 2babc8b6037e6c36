// Stand-in for AndroidX Lifecycle's observer callback (stubs/): only the members this app calls.
package androidx.lifecycle;

public interface C_2 {
    void a(Object value);
}
