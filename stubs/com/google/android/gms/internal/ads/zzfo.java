// Stand-in for Play services Ads' parsable byte array (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

public final class zzfo {
    // Scratch space for one variable-length integer of up to eight bytes.
    private final byte[] data = new byte[8];

    public byte[] zzM() {
        return data;
    }
}
