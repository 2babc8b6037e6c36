// Stand-in for Play services Ads' network capability holder (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.net.NetworkCapabilities;

public class zzaws {
    public NetworkCapabilities a;
}
