// Stand-in for Google Mobile Ads' fetched content record (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

/** Text fetched from a view tree; k is its length once the record is finished. */
public final class zzban {
    public final StringBuilder text = new StringBuilder();
    public int k;

    /** The fetch settings are not applied by this stand-in. */
    public zzban(int g, int h, int i, int j, int k, int l, int m, boolean p) {
    }

    /** Finishes the record: stores the fetched text's length in k. */
    public void zzm() {
        k = text.length();
    }
}
