// Stand-in for Google Mobile Ads' ad loader with no service (stubs/): only the members this app calls.
package com.google.android.gms.ads.internal.client;

/** Holds the ad listener b to tell about a failed load. */
public class zzew {
    public zzbh b;
}
