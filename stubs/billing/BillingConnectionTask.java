// Stand-in for Play Billing's service-connection task (stubs/): only the members this app calls.
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;

public final class BillingConnectionTask {
    public final BillingClient client;
    public final BillingClientStateListener listener;

    public BillingConnectionTask(BillingClient client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void deliverResult(BillingResult result) {
        listener.onBillingSetupFinished(result);
    }
}
