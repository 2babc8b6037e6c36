// Stand-in for Guava's ListenableFuture (stubs/): only the members this app calls.
package futures;

import java.util.concurrent.Executor;

/** A result that arrives later; listeners run on their executor once it has arrived. */
public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
