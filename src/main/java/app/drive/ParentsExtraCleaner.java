/*
 * Implements zzg to close a nested DataHolder kept in a holder's metadata under
 * "parentsExtraHolder", the same key zzbd returns; null metadata or a missing entry leaves
 * everything as it was.
 */
package app.drive;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.metadata.internal.zzg;

public final class ParentsExtraCleaner implements zzg {
    public ParentsExtraCleaner() {
    }

    @Override
    public final void zzb(DataHolder data) {
        Bundle b = data.getMetadata();
        if (b != null) {
            // Closing and removing under data's lock means a later call finds the key gone and
            // closes nothing twice.
            synchronized (data) {
                DataHolder holder = (DataHolder) b.getParcelable("parentsExtraHolder");
                if (holder != null) {
                    holder.close();
                    b.remove("parentsExtraHolder");
                }
            }
        }
    }

    @Override
    public final String zzbd() {
        return "parentsExtraHolder";
    }
}
