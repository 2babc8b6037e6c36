// Stand-in for kotlinx.coroutines' LimitedDispatcher queue (stubs/): only the members this app calls.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Tasks waiting for the dispatcher, taken in the order they were queued. */
public final class LimitedDispatcher {
    public CoroutineDispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    /** Removes and returns the next queued task, or null when the queue is empty. */
    public Runnable obtainTaskOrDeallocateWorker() {
        // An empty queue frees no worker here, unlike kotlinx.
        return queue.poll();
    }
}
