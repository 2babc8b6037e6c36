// Stand-in for Google Mobile Ads' media player listener (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzccs {
    /** Told that the player has been prepared. */
    void zzf();
}
