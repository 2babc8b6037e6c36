// Stand-in for Google Play services' GoogleApiAvailabilityLight (stubs/): only the members this app calls.
package com.google.android.gms.common;

import android.app.NotificationManager;
import android.content.Context;

/** Checks Google Play services and manages its "services unavailable" notification. */
public class GoogleApiAvailabilityLight {
    /** Id under which the availability error notification is posted. */
    public static final int ERROR_NOTIFICATION_ID = 10436;

    public void cancelAvailabilityErrorNotifications(Context context) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(ERROR_NOTIFICATION_ID);
        }
    }
}
