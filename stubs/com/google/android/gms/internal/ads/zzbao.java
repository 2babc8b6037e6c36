// Stand-in for Google Mobile Ads' fetched content store (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzbao {
    private final List<zzban> contents = new ArrayList<>();

    /** Stores the content. */
    public void zzb(zzban content) {
        synchronized (contents) {
            contents.add(content);
        }
    }

    /** True when this content is already stored. */
    public boolean zzd(zzban content) {
        synchronized (contents) {
            return contents.contains(content);
        }
    }
}
