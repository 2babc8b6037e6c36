/*
 * Reacts to a finished sign-in task on behalf of the main activity, with mode choosing the
 * reaction. In mode 0 a success passes the account to the activity and stores the resulting
 * sign-in state in the app. A failure starts sign-in again if the autologin preference is on, and
 * otherwise refreshes the sign-in UI. Any other mode only refreshes the UI.
 */
package app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.welrania.funphrases.MainActivity;

public final class SignInCompleteListener implements OnCompleteListener {

    public final MainActivity activity;
    public final int mode;

    public SignInCompleteListener(MainActivity main, int mode) {
        this.mode = mode;
        this.activity = main;
    }

    @Override
    public final void onComplete(Task signInTask) {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                if (signInTask.isSuccessful()) {
                    GoogleSignInAccount signedInAccount = (GoogleSignInAccount) signInTask.getResult();
                    activity.onSignedIn(signedInAccount);
                    // The flag is read back from the activity after onSignedIn rather than set to
                    // true directly.
                    activity.app.signedIn = activity.isSignedIn();
                } else {
                    // autologin counts as false when the preference was never saved.
                    if (activity.preferences.getBoolean("autologin", false)) {
                        activity.startSignIn();
                    } else {
                        activity.updateSignInUi();
                    }
                }
                return;
            default:
                // The result is not used; the UI refresh runs whatever the outcome.
                signInTask.isSuccessful();
                activity.updateSignInUi();
                return;
        }
    }
}
