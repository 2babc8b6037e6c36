// Stand-in for Google Play services' API client connecting state (stubs/): only the members this app calls.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Connects an API client: holds the context c and the availability checker d. */
public class zaaw {
    public final Context c;
    public final GoogleApiAvailabilityLight d;

    public zaaw(Context c, GoogleApiAvailabilityLight d) {
        this.c = c;
        this.d = d;
    }
}
