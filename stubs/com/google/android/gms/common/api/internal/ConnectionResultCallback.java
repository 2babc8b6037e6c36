// Stand-in for Google Play services' sign-in coordinator callback (stubs/): only the members this app calls.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/** Receives the result of a sign-in connection attempt. */
public interface ConnectionResultCallback {
    void zae(ConnectionResult result);
}
