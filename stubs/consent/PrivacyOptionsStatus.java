// Stand-in for the User Messaging Platform's privacy-options requirement status (stubs/): only the members this app calls.
package consent;

public enum PrivacyOptionsStatus {
    NOT_REQUIRED,
    REQUIRED
}
