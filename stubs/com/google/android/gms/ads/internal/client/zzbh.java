// Stand-in for Google Mobile Ads' ad listener binder interface (stubs/): only the members this app calls.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

/** Remote ad listener; zze reports a failed load with its error code. */
public interface zzbh {
    void zze(int errorCode) throws RemoteException;
}
