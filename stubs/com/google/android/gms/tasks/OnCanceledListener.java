// Stand-in for Google Play services Tasks' cancellation listener (stubs/): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
