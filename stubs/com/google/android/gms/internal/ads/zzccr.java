// Stand-in for Google Mobile Ads' media player view (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class zzccr {

    /** Receives named player events with their parameters. */
    public interface EventSink {
        void zzd(String event, Map params);
    }

    public static final HashMap t = new HashMap();

    public EventSink d;
    public zzccs q;
    public Integer s;
}
