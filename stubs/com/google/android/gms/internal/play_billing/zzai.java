// Stand-in for Play Billing's internal immutable list (stubs/): only the members this app calls.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public final class zzai<E> extends AbstractList<E> {
    private zzai() {
    }

    /** An empty list. */
    public static <E> zzai<E> zzk() {
        return new zzai<>();
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
