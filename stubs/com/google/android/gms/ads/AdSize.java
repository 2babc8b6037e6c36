// Stand-in for Google Mobile Ads' banner size (stubs/): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Width and height in dp. */
    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Keeps the width given; the height is the standard 50 dp banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed here; Google Mobile Ads works it out from the screen.
        return new AdSize(width, 50);
    }
}
