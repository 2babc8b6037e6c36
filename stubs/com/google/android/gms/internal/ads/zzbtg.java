// Stand-in for Google Mobile Ads' overlay opener (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbtg {
    public Context a;
}
