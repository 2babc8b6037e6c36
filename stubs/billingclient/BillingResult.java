// Stand-in for Play Billing's BillingResult (stubs/): only the members this app calls.
package billingclient;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
