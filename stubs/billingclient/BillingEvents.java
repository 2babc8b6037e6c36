// Stand-in for Play Billing's log-event factory (stubs/): only the members this app calls.
package billingclient;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzhe;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static zzhe create(int eventType, int operation, BillingResult result) {
        return new zzhe(eventType, operation, result);
    }
}
