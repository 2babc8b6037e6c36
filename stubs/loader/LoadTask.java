// Stand-in for AndroidX loader's AsyncTaskLoader load task (stubs/): only the members this app calls.
package loader;

import java.util.concurrent.atomic.AtomicBoolean;

/** One background load of a loader: its owner, whether it was cancelled, and its status. */
public final class LoadTask {
    public AsyncLoader loader;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public int status;
}
