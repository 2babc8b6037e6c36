// Stand-in for Play Billing's consume-timeout task (stubs/): only the members this app calls.
package callbacks;

import com.android.billingclient.api.BillingClient;
import billingclient.BillingConstants;
import billingclient.BillingEvents;
import com.android.billingclient.api.BillingResult;
import billingclient.TokenRequest;

import purchases.ResponseListener;

public final class PurchaseTask implements Runnable {
    public final BillingClient client;
    public final ResponseListener listener;
    public final TokenRequest request;
    public final int kind;

    public PurchaseTask(BillingClient client, ResponseListener listener, TokenRequest request, int kind, boolean argsSwapped) {
        this.client = client;
        this.listener = listener;
        this.request = request;
        this.kind = kind;
    }

    /** Reports the consume request's timeout to its listener. */
    @Override
    public void run() {
        BillingResult result = BillingConstants.TIMEOUT_RESULT;
        client.logEvent(BillingEvents.create(24, 4, result));
        listener.onConsumeResult(result);
    }
}
