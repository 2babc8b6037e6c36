// Stand-in for Play Billing's canned billing results (stubs/): only the members this app calls.
package billingclient;

import com.android.billingclient.api.BillingResult;

/**
 * Canned results whose codes match Play Billing's OK, timeout, disconnected, developer-error and
 * unsupported-feature codes.
 */
public final class BillingConstants {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult TIMEOUT_RESULT = new BillingResult(-3, "Timed out waiting for the billing service.");
    public static final BillingResult serviceDisconnected = new BillingResult(-1, "The billing service is disconnected.");
    public static final BillingResult emptyToken = new BillingResult(5, "The purchase token is empty.");
    public static final BillingResult subscriptionsNotSupported = new BillingResult(-2, "Subscriptions are not supported.");

    private BillingConstants() {
    }
}
