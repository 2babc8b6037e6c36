// Stand-in for Google Mobile Ads' flag definitions (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

public final class zzbdz {

    /** One flag and the value it has when nothing overrides it. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    /** Resource name of the view tag that holds a view's fetched content URL. */
    public static final Flag zzV = new Flag("");
    /** Whether the media player view reports track metadata. */
    public static final Flag zzbQ = new Flag(Boolean.FALSE);
}
