package tasks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import com.welrania.funphrases.billing.BillingService;

import java.util.List;

/**
 * App.restorePurchases' answer to the in-app purchase query: adds the returned purchases to the
 * service's list and then sets purchasesReady, which ends the wait in restorePurchases.
 */
public final class PurchaseQuery implements PurchasesResponseListener {
    public final BillingService service;
    public final String[] skus;
    public final int kind;

    /**
     * argsSwapped is not kept, and kind is not consulted when the answer arrives.
     */
    public PurchaseQuery(BillingService service, String[] skus, int kind, boolean argsSwapped) {
        this.service = service;
        this.skus = skus;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        // A failed query adds nothing; the flag is still set so the wait ends at once.
        if (result.responseCode == 0 && purchases != null) {
            // Each successful answer appends to what service.purchases already holds.
            service.purchases.addAll(purchases);
        }
        service.purchasesReady = true;
    }
}
