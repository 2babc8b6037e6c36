// Stand-in for the User Messaging Platform's consent form helper (stubs/): only the members this app calls.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentFormCallback;

public final class zzbn {
    /** How many times the privacy options form was shown. */
    public int privacyFormsShown;

    /** Loads the consent form: loading succeeds, so the success listener shows it. */
    public void zzb(zzbl successListener, ConsentFormCallback failureListener) {
        successListener.onConsentFormLoaded();
    }

    /** Shows the privacy options form, which reports no error. */
    public void zze(Activity activity, ConsentFormCallback listener) {
        privacyFormsShown++;
        listener.onFormResult(null);
    }
}
