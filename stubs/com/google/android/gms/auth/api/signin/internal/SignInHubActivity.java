// Stand-in for Play services' sign-in hub activity (stubs/): only the members this app calls.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {
    public int D;
    public Intent E;
}
