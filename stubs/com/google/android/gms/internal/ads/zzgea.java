// Stand-in for Play services Ads' future callback (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzgea {
    void zza(Throwable t);

    void zzb(Object result);
}
