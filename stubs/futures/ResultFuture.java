// Stand-in for AndroidX's SettableFuture (stubs/): only the members this app calls.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A future completed once, by a value or by a failure, that then runs its listeners. */
public class ResultFuture implements ListenableResult {
    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable failure;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (lock) {
            if (!done) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    /** Completes with the value; returns false if already completed. */
    public boolean setResult(Object result) {
        return complete(result, null);
    }

    /** Completes with the value; returns false if already completed. */
    public boolean set(Object result) {
        return complete(result, null);
    }

    /** Completes with the other future's outcome once that one completes. */
    public boolean setFuture(ResultFuture future) {
        synchronized (lock) {
            if (done) {
                return false;
            }
        }
        // Unlike Guava, this stub stays open until the other future completes, so an earlier set()
        // still succeeds.
        future.addListener(() -> complete(future.value, future.failure), Runnable::run);
        return true;
    }

    /** Completes with the failure; returns false if already completed. */
    public boolean setFailure(Throwable throwable) {
        return complete(null, throwable);
    }

    private boolean complete(Object result, Throwable throwable) {
        List<Runnable> toRun;
        List<Executor> runOn;
        synchronized (lock) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            failure = throwable;
            toRun = new ArrayList<>(listeners);
            runOn = new ArrayList<>(executors);
            listeners.clear();
            executors.clear();
        }
        for (int i = 0; i < toRun.size(); i++) {
            runOn.get(i).execute(toRun.get(i));
        }
        return true;
    }
}
