// Stand-in for Play Billing's consume/acknowledge request task (stubs/): only the members this app calls.
package billingclient;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

import purchases.ResponseListener;

public final class TokenRequestTask implements Callable<Object> {
    public final BillingClient client;
    public final TokenRequest request;
    public final ResponseListener listener;
    /** 0 consumes the purchase, 2 acknowledges it. */
    public final int kind;

    public TokenRequestTask(BillingClient client, TokenRequest request, ResponseListener listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            listener.onConsumeResult(BillingConstants.OK);
        } else {
            listener.onAcknowledgeResult(BillingConstants.OK);
        }
        return null;
    }
}
