// Stand-in for Play Billing's client-state (setup) listener (stubs/): only the members this app calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
}
