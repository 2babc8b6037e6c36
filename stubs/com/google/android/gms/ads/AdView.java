// Stand-in for Google Mobile Ads' banner view (stubs/): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows a plain "Ad" placeholder: a solid-colour strip with the word "Ad"; loading reports
 * onAdLoaded to the listener at once.
 */
public class AdView extends TextView {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** The strip is as tall as the size's height in dp. */
    public void setAdSize(AdSize size) {
        this.adSize = size;
        setMinHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
