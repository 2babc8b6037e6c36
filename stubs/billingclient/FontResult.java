// Stand-in for Play Billing's purchases-updated listener (stubs/): only the members this app calls.
package billingclient;

import java.util.List;

public interface FontResult {
    void onPurchasesUpdated(BillingResult result, List purchaseList);
}
