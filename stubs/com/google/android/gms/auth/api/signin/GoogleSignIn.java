// Stand-in for Google Sign-In's entry point (stubs/): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Signed out unless a test signs an account in with signInForTest. */
public final class GoogleSignIn {
    /** Status code of a sign-in that needs the user. */
    private static final int SIGN_IN_REQUIRED = 4;

    private static GoogleSignInAccount signedInAccount;

    private GoogleSignIn() {
    }

    /** For tests: signs the account in (null signs out). */
    public static void signInForTest(GoogleSignInAccount account) {
        signedInAccount = account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedInAccount;
    }

    /** The result of the sign-in activity: the signed-in account, or a failure when signed out. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return accountTask();
    }

    static Task<GoogleSignInAccount> accountTask() {
        GoogleSignInAccount account = signedInAccount;
        if (account == null) {
            return Tasks.forException(new ApiException(SIGN_IN_REQUIRED));
        }
        return Tasks.forResult(account);
    }
}
