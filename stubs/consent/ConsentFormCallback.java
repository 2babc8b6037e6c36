// Stand-in for the User Messaging Platform's form-result callback (stubs/): only the members this app calls.
package consent;

public interface ConsentFormCallback {
    void onFormResult(ConsentError error);
}
