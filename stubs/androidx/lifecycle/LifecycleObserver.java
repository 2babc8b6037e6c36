// Stand-in for AndroidX Lifecycle's observer marker (stubs/): only the members this app calls.
package androidx.lifecycle;

public interface LifecycleObserver {
}
