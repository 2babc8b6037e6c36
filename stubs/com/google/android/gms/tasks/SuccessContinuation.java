// Stand-in for Google Play services Tasks' success continuation (stubs/): only the members this app calls.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
