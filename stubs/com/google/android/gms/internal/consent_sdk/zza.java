// Stand-in for the User Messaging Platform's internal entry point (stubs/): only the members this app calls.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** One shared instance holds the consent information (zzb) and the form helper (zzc). */
public final class zza {
    private static final zza instance = new zza();

    private final zzj consentInformation = new zzj();
    private final zzbn formHelper = new zzbn();

    private zza() {
    }

    public static zza zza(Context context) {
        return instance;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public zzbn zzc() {
        return formHelper;
    }
}
