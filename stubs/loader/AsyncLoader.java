// Stand-in for AndroidX loader's AsyncTaskLoader (stubs/): only the members this app calls.
package loader;

/** A loader that loads on a background task and reports the result or the cancellation. */
public abstract class AsyncLoader {

    /** Receives the loader's results and cancellations. */
    public interface Listener {
        void onLoadComplete(AsyncLoader loader, Object data);

        void onLoadCanceled(AsyncLoader loader);
    }

    public LoadTask activeTask;
    public LoadTask cancellingTask;
    public long lastLoadTime;
    public Listener listener;
    private boolean abandoned;
    private boolean processingChange;
    private boolean contentChanged;

    /** Starts the load that was waiting for the cancelled one to finish. */
    public abstract void startPendingLoad();

    /** Called with the result of a load that was cancelled or superseded; nothing to release here. */
    public void onCanceled(Object data) {
    }

    public boolean isAbandoned() {
        return abandoned;
    }

    public void commitContentChanged() {
        processingChange = false;
    }

    /** Marks the content as changed again when the change being processed was not delivered. */
    public void rollbackContentChanged() {
        // This only flags the change. AndroidX also reloads at once if the loader is started.
        if (processingChange) {
            processingChange = false;
            contentChanged = true;
        }
    }

    public void deliverCancellation() {
        if (listener != null) {
            listener.onLoadCanceled(this);
        }
    }

    public void deliverResult(Object data) {
        if (listener != null) {
            listener.onLoadComplete(this, data);
        }
    }
}
