// Stand-in for Google Sign-In's client (stubs/): only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    /** Succeeds with the signed-in account, or fails when signed out. */
    public Task<GoogleSignInAccount> silentSignIn() {
        return GoogleSignIn.accountTask();
    }

    /** An intent for the sign-in activity. */
    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class);
    }
}
