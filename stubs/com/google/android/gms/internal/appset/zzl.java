// Stand-in for Google Play services' app set ID client (stubs/): only the members this app calls.
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the app set ID in the app's "app_set_id_storage" preferences. */
public class zzl {
    public final Context a;

    public zzl(Context context) {
        this.a = context;
    }

    /** The preferences the app set ID is stored in. */
    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
