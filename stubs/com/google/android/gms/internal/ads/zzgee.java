// Stand-in for Google Mobile Ads' futures helper (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class zzgee {

    /** Gets the future's value, waiting through interrupts and restoring the interrupt flag after. */
    public static <V> V zzp(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
