// Stand-in for Google Mobile Ads' object helpers (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

public final class zzfwk {

    /** Starts a toString helper named after the object's class. */
    public static zzfwj zza(Object self) {
        return new zzfwj(self.getClass().getSimpleName());
    }
}
