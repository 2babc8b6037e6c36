// Stand-in for Play services' DataHolder (stubs/): only the members this app calls.
package com.google.android.gms.common.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class DataHolder implements Parcelable {
    private final Bundle metadata = new Bundle();
    private boolean closed;

    public Bundle getMetadata() {
        return metadata;
    }

    public void close() {
        // Only sets a flag; Play services also releases the data windows.
        closed = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(metadata);
    }
}
