// Stand-in for Google Mobile Ads' client logger (stubs/): only the members this app calls.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    private static final String TAG = "Ads";

    /** Logs an error together with its exception. */
    public static void zzh(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** Logs a warning together with its exception. */
    public static void zzk(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
