// Stand-in for Google Play services' GoogleApiClient implementation (stubs/): only the members this app calls.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** An API client guarded by the lock n; d is the step the app runs under that lock. */
public class a_2 {
    public final Lock n = new ReentrantLock();

    /** The client's step that must run under n; this stand-in's client has none to run. */
    public static void d(a_2 client) {
    }
}
