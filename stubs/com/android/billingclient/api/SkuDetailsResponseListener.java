// Stand-in for Play Billing's SKU-details response listener (stubs/): only the members this app calls.
package com.android.billingclient.api;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, ArrayList skuDetailsList);
}
