// Stand-in for Play services Tasks' task implementation (stubs/): only the members this app calls.
package tasks;

/** A task completed once: with a result, an exception, or by cancellation. */
public final class CallableTask {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            // No listeners run on completion, unlike Play services tasks.
            complete = true;
            this.result = result;
        }
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = exception;
        }
    }

    public void setCanceled() {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            canceled = true;
        }
    }
}
