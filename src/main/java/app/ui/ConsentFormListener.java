/*
 * Logs the message and code of a privacy options form error when the result carries one; a null
 * error means nothing is logged.
 */
package app.ui;

import android.util.Log;

import consent.ConsentError;
import consent.ConsentFormCallback;

public final class ConsentFormListener implements ConsentFormCallback {
    @Override
    public final void onFormResult(ConsentError error) {
        if (error != null) {
            Log.e("TitleView", "Error in PrivacyOptionsForm: " + error.message + ", error code: " + error.errorCode);
        }
    }
}
