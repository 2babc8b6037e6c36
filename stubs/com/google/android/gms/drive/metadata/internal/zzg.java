// Stand-in for Play services Drive's metadata-holder cleaner interface (stubs/): only the members this app calls.
package com.google.android.gms.drive.metadata.internal;

import com.google.android.gms.common.data.DataHolder;

public interface zzg {
    void zzb(DataHolder data);

    String zzbd();
}
