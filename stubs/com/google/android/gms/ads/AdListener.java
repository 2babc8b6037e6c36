// Stand-in for Google Mobile Ads' ad listener (stubs/): only the members this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
