// Stand-in for Play services Ads' buffering URL pinger (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzfgu {
    void zzb(String url, int attempt);
}
