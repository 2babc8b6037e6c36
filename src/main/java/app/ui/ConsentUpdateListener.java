/*
 * Applies a finished consent update to the main activity: it sets the app's consent and ad flags
 * from the static consent information, loads and attaches or detaches the ad view, and then
 * redraws the main view.
 */
package app.ui;

import com.welrania.funphrases.MainActivity;

import consent.ConsentError;
import consent.ConsentFormListener;
import consent.PrivacyOptionsStatus;

public final class ConsentUpdateListener implements ConsentFormListener {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity main) {
        this.activity = main;
    }

    /**
     * The error argument is never read; the flags come from MainActivity.consentInformation.
     * consentDisabled ends up false only when privacy options are REQUIRED and ads are not
     * removed.
     */
    @Override
    public final void onConsentStatusChanged(final ConsentError formError) {
        MainActivity activity = this.activity;

        if (MainActivity.consentInformation.getPrivacyOptionsRequirementStatus() == PrivacyOptionsStatus.REQUIRED) {
            activity.app.consentDisabled = false;
        } else {
            activity.app.consentDisabled = true;
        }

        // Ads are enabled and loaded only when consent allows. After ad removal the ad view is
        // detached when the container has exactly two children; otherwise it is attached when the
        // container has fewer than two.
        if (MainActivity.consentInformation.canRequestAds()) {
            activity.app.adsEnabled = true;
            
            activity.app.loadAd();
            if (!activity.app.adsRemoved) {
                if (activity.adContainer.getChildCount() < 2) {
                    activity.app.attachAdView(activity.adContainer);
                }
            }
            else {
                activity.app.consentDisabled = true;
                if(activity.adContainer.getChildCount() == 2) {
                    activity.app.detachAdView(activity.adContainer);
                }
            }
        }
        // The redraw runs in every case, including when ads may not be requested.
        activity.mainView.invalidate();

    }
}
