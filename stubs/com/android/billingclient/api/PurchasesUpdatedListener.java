// Stand-in for Play Billing's purchases-updated listener (stubs/): only the members this app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List purchaseList);
}
