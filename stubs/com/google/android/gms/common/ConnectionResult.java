// Stand-in for Google Play services' ConnectionResult (stubs/): only the members this app calls.
package com.google.android.gms.common;

/** The outcome of connecting to Google Play services, as a status code. */
public final class ConnectionResult {
    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
