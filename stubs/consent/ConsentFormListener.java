// Stand-in for the User Messaging Platform's form-dismissed listener (stubs/): only the members this app calls.
package consent;

public interface ConsentFormListener {
    void onConsentStatusChanged(ConsentError error);
}
