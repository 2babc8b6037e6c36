// Stand-in for Google Mobile Ads' flag registry access (stubs/): only the members this app calls.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbdz;

/** Reads ads flags; each flag answers with its default value. */
public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object zza(zzbdz.Flag flag) {
        return flag.defaultValue;
    }
}
