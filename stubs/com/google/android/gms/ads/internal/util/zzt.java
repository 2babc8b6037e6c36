// Stand-in for Google Mobile Ads' internal utilities (stubs/): only the members this app calls.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link in the browser. */
public final class zzt {

    public static void zzU(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
