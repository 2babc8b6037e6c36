// Stand-in for Play services Ads' default extractor input (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface zzact extends zzadg {
    boolean zzm(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
