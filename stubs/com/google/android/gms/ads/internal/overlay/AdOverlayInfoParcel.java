// Stand-in for Google Mobile Ads' overlay description (stubs/): only the members this app calls.
package com.google.android.gms.ads.internal.overlay;

/** Describes an ad overlay to show. */
public final class AdOverlayInfoParcel {
}
