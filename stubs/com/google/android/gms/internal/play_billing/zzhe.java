// Stand-in for Play Billing's internal log event (stubs/): only the members this app calls.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.BillingResult;

public final class zzhe {
    public final int eventType;
    public final int operation;
    public final BillingResult result;

    public zzhe(int eventType, int operation, BillingResult result) {
        this.eventType = eventType;
        this.operation = operation;
        this.result = result;
    }
}
