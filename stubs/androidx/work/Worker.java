// Stand-in for AndroidX WorkManager's Worker (stubs/): only the members this app calls.
package androidx.work;

import futures.ResultFuture;
import work.WorkResult;

/** A worker whose work runs synchronously in doWork; its outcome goes into g. */
public abstract class Worker {
    public final ResultFuture g = new ResultFuture();

    public abstract WorkResult doWork();
}
