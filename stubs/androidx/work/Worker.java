// Stand-in for AndroidX WorkManager's Worker (stubs/): only the members this app calls.
package androidx.work;

import futures.ResultFuture;
import work.WorkResult;

/** A worker whose work runs synchronously in doWork; its outcome goes into mFuture. */
public abstract class Worker {
    public final ResultFuture mFuture = new ResultFuture();

    public abstract WorkResult doWork();
}
