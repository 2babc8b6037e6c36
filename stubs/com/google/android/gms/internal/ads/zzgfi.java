// Stand-in for Google Mobile Ads' future failure access (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

public final class zzgfi {

    /** The future's failure, or null when it has none. */
    public static Throwable zza(zzgfh future) {
        return future.failure;
    }
}
