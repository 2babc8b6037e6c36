// Stand-in for Google Mobile Ads' toString helper (stubs/): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Builds "Name{value, value}" from a class name and the values added. */
public final class zzfwj {
    private final String className;
    private final List<Object> values = new ArrayList<>();

    public zzfwj(String className) {
        this.className = className;
    }

    public zzfwj zza(Object value) {
        values.add(value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        for (int index = 0; index < values.size(); index++) {
            if (index > 0) {
                builder.append(", ");
            }
            builder.append(values.get(index));
        }
        return builder.append('}').toString();
    }
}
