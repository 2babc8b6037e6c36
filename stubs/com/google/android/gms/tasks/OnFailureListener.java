// Stand-in for Google Play services Tasks' failure listener (stubs/): only the members this app calls.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
