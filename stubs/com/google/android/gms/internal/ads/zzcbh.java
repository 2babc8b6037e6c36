// Stand-in for Play services Ads' network availability monitor (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class zzcbh {
    public final AtomicBoolean o = new AtomicBoolean();
}
