// Stand-in for AndroidX Lifecycle's Observer (stubs/): only the members this app calls.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
