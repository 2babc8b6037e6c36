// Stand-in for Kotlin's EmptyCoroutineContext (stubs/): only the members this app calls.
package kotlin.coroutines;

public final class EmptyCoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }
}
