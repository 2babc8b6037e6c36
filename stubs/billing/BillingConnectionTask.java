// Stand-in for Play Billing's service-connection task (stubs/): only the members this app calls.
package billing;

import billingclient.BillingClientWrapper;
import billingclient.BillingResult;
import billingclient.FontProviderApi;

public final class BillingConnectionTask {
    public final BillingClientWrapper client;
    public final FontProviderApi listener;

    public BillingConnectionTask(BillingClientWrapper client, FontProviderApi listener) {
        this.client = client;
        this.listener = listener;
    }

    public void deliverResult(BillingResult result) {
        listener.onSetupFinished(result);
    }
}
