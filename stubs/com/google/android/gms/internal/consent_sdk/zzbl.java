// Stand-in for the User Messaging Platform's form-loaded handler (stubs/): only the members this app calls.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consent.ConsentFormListener;

/** Shows the loaded consent form for the activity; the form reports no error to the listener. */
public final class zzbl {
    public final Activity activity;
    public final ConsentFormListener listener;

    public zzbl(Activity activity, ConsentFormListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onConsentFormLoaded() {
        listener.onConsentStatusChanged(null);
    }
}
