// Stand-in for Google Play Games' internal service helper (stubs/): only the members this app calls.
package com.google.android.gms.internal.games;

/** Guarded by the lock a; c is a pending flag that the app clears before calling zzd. */
public abstract class zzfn {
    public final Object a = new Object();
    public boolean c;

    public abstract void zzd();
}
