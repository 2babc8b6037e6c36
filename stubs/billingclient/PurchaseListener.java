// Stand-in for Play Billing's purchases response listener (stubs/): only the members this app calls.
package billingclient;

import java.util.List;

public interface PurchaseListener {
    void onResponse(BillingResult result, List purchases);
}
