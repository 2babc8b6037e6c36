// Stand-in for Google Mobile Ads' network request (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

/** A request waiting in a request queue. */
public class zzaqq {
}
