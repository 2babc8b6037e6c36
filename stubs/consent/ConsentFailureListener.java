// Stand-in for the User Messaging Platform's consent-info failure listener (stubs/): only the members this app calls.
package consent;

public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(ConsentError error);
}
