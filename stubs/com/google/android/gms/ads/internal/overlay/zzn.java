// Stand-in for Google Mobile Ads' overlay launcher (stubs/): only the members this app calls.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

/** Launches ad overlays; keeps the one most recently requested. */
public final class zzn {
    private static Context lastContext;
    private static AdOverlayInfoParcel lastOverlay;
    private static boolean lastShowWhenLocked;

    public static void zza(Context context, AdOverlayInfoParcel overlay, boolean showWhenLocked) {
        lastContext = context;
        lastOverlay = overlay;
        lastShowWhenLocked = showWhenLocked;
    }
}
