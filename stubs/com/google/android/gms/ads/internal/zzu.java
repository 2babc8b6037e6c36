// Stand-in for Google Mobile Ads' internal service registry (stubs/): only the members this app calls.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.zzt;

/** Static access to the shared ads services: app context, overlay launcher, error reporter. */
public final class zzu {

    /** Holds the application context the ads code runs in; null until one is known. */
    public static final class ContextHolder {
        private Context context;

        public Context zzb() {
            return context;
        }
    }

    /** Logs exceptions caught inside ads code together with where they were caught. */
    public static final class ErrorReporter {
        public void zzw(Throwable throwable, String where) {
            Log.w("Ads", where, throwable);
        }
    }

    private static final ContextHolder CONTEXT = new ContextHolder();
    private static final zzn OVERLAYS = new zzn();
    private static final ErrorReporter ERRORS = new ErrorReporter();
    private static final zzt UTIL = new zzt();

    public static ContextHolder zzb() {
        return CONTEXT;
    }

    public static zzn zzi() {
        return OVERLAYS;
    }

    public static zzt zzp() {
        return UTIL;
    }

    public static ErrorReporter zzo() {
        return ERRORS;
    }
}
