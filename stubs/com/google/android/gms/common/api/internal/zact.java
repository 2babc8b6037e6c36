// Stand-in for Google Play services' SignInCoordinator (stubs/): only the members this app calls.
package com.google.android.gms.common.api.internal;

/** Coordinates sign-in for an API client and reports results to h. */
public class zact {
    public ConnectionResultCallback h;
}
