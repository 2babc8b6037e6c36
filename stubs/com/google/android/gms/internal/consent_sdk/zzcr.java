// Stand-in for the User Messaging Platform's internal thread check (stubs/): only the members this app calls.
package com.google.android.gms.internal.consent_sdk;

public final class zzcr {
    private zzcr() {
    }

    /** Nothing to check in the stand-in. */
    public static void zza() {
    }
}
