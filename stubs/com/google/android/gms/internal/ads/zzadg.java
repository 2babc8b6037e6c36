// Stand-in for Play services Ads' extractor input (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

public interface zzadg {
}
