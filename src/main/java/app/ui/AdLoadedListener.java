/*
 * Each time an ad loads, sets the app's ad view to GONE and then straight back to VISIBLE, so it
 * ends up shown.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.welrania.funphrases.App;

public final class AdLoadedListener extends AdListener {
    public final App app;

    public AdLoadedListener(App app) {
        this.app = app;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        this.app.adView.setVisibility(View.GONE);
        this.app.adView.setVisibility(View.VISIBLE);
    }
}
