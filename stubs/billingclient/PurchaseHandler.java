// Stand-in for Play Billing's SKU-details response listener (stubs/): only the members this app calls.
package billingclient;

import java.util.ArrayList;

public interface PurchaseHandler {
    void onSkuDetailsResponse(BillingResult result, ArrayList skuDetailsList);
}
