// Stand-in for Google Mobile Ads' failure-access future (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

/** A future whose failure, once it has one, can be read without waiting. */
public abstract class zzgfh<V> implements Future<V> {
    protected volatile Throwable failure;
}
