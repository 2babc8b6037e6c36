// Stand-in for kotlinx.coroutines' LimitedDispatcher queue (stubs/): only the members this app calls.
package dispatch;

import coroutines.SerialExecutor;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Tasks waiting for the executor, taken in the order they were queued. */
public final class TaskQueue {
    public SerialExecutor executor;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    /** Removes and returns the next queued task, or null when the queue is empty. */
    public Runnable nextTask() {
        return queue.poll();
    }
}
