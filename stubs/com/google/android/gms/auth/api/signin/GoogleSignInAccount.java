// Stand-in for Google Sign-In's signed-in account (stubs/): only the members this app calls.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
}
