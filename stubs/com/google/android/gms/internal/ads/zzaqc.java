// Stand-in for Google Mobile Ads' request dispatcher (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class zzaqc {
    public final BlockingQueue<zzaqq> c = new LinkedBlockingQueue<>();
}
