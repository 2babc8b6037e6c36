// Stand-in for AndroidX WorkManager's ListenableWorker (stubs/): only the members this app calls.
package androidx.work;

import futures.ListenableResult;

/** A worker whose work finishes asynchronously. */
public abstract class ListenableWorker {
    public abstract ListenableResult startWork();
}
