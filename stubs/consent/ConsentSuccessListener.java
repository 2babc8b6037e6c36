// Stand-in for the User Messaging Platform's consent-info success listener (stubs/): only the members this app calls.
package consent;

public interface ConsentSuccessListener {
    void onConsentInfoUpdateSuccess();
}
