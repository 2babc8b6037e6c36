// Stand-in for Google Play services' per-API connection manager (stubs/): only the members this app calls.
package com.google.android.gms.common.api.internal;

/** Manages the connection of one API; f is the step the app posts to it. */
public abstract class zabq {
    public abstract void f();
}
