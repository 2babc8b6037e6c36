package purchases;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.Purchase;
import com.welrania.funphrases.billing.BillingService;

/**
 * The answer to a consume or acknowledge request for one purchase; on success each of the
 * purchase's SKUs gets its new state.
 */
public final class ResponseListener {
    private static final String TAG = "FunPhrases:BillingService";

    public final BillingService service;
    public final Purchase purchase;

    public ResponseListener(BillingService service, Purchase purchase) {
        this.service = service;
        this.purchase = purchase;
    }

    /** A consumed purchase is no longer owned, so its SKUs become unpurchased. */
    public void onConsumeResult(BillingResult result) {
        // On a non-zero code the SKU states are left unchanged, so the purchase keeps its earlier
        // state.
        if (result.responseCode != 0) {
            Log.e(TAG, "Error while consuming: " + result.debugMessage);
            return;
        }
        // Every string purchase.a() yields gets the new state, not only the first.
        for (String sku : purchase.a()) {
            service.setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
        }
    }

    public void onAcknowledgeResult(BillingResult result) {
        if (result.responseCode != 0) {
            Log.e(TAG, "Error while acknowledging: " + result.debugMessage);
            return;
        }
        for (String sku : purchase.a()) {
            service.setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
        }
    }

    /** The acknowledge answer as the timeout task (StartupTask kind 9) reports it. */
    public void onResponse(BillingResult result) {
        // Routed through onAcknowledgeResult so both paths set the same state and log the same
        // error.
        onAcknowledgeResult(result);
    }
}
