// Stand-in for Google Mobile Ads' background task base (stubs/): only the members this app calls.
package com.google.android.gms.ads.internal.util;

/** A piece of ad work; zza does it. */
public abstract class zzb {
    public abstract void zza();
}
