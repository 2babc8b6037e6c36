// Stand-in for Play Billing's consume/acknowledge params (stubs/): only the members this app calls.
package billingclient;

public final class TokenRequest {
    public final int kind;
    public String token;

    public TokenRequest(int kind) {
        this.kind = kind;
    }
}
