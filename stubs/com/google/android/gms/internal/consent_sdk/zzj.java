// Stand-in for the User Messaging Platform's consent information (stubs/): only the members this app calls.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentFailureListener;
import consent.ConsentSuccessListener;
import consent.PrivacyOptionsStatus;

/**
 * The update always succeeds and ads can always be requested; privacy options are not required
 * unless setPrivacyOptionsRequirementStatus says otherwise.
 */
public final class zzj {
    private static PrivacyOptionsStatus privacyOptionsStatus = PrivacyOptionsStatus.NOT_REQUIRED;

    /** For tests: sets the status that getPrivacyOptionsRequirementStatus returns. */
    public static void setPrivacyOptionsRequirementStatus(PrivacyOptionsStatus status) {
        privacyOptionsStatus = status;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentSuccessListener successListener,
            ConsentFailureListener failureListener) {
        successListener.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        // Always true here; the UMP SDK answers from the stored consent status.
        return true;
    }

    public PrivacyOptionsStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsStatus;
    }
}
