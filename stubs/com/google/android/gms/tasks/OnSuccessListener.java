// Stand-in for Google Play services Tasks' success listener (stubs/): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
