// Stand-in for Play Billing's client-state (setup) listener (stubs/): only the members this app calls.
package billingclient;

public interface FontProviderApi {
    void onSetupFinished(BillingResult result);
}
