package purchases;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import com.welrania.funphrases.billing.BillingService;

import java.util.List;

/**
 * The answer to BillingService's purchase query for one product type (0 in-app, 1
 * subscriptions): on success the purchases go to processPurchases with that type's SKUs.
 */
public final class QueryListener implements PurchasesResponseListener {
    public final BillingService service;
    public final int type;

    public QueryListener(BillingService service, int type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        // 0 is the billing OK code; on any other answer processPurchases is not called.
        if (result.responseCode != 0) {
            Log.e("FunPhrases:BillingService", "Problem getting purchases: " + result.debugMessage);
            return;
        }
        // Any type other than 0 is read as subscriptions.
        service.processPurchases(purchases, type == 0 ? service.skuList : service.subSkus);
    }
}
