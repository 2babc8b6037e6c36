// Stand-in for Play services Ads' media codec list (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.media.MediaCodecInfo;

public interface Cc {
    int zza();

    MediaCodecInfo zzb(int index);

    boolean zze();

    boolean a(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean c(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
