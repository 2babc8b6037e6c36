// Stand-in for Play Billing's SKU-details query params (stubs/): only the members this app calls.
package query;

import java.util.List;

public final class PurchaseQuery {
    public final int kind;
    public String productType;
    public List<String> skuList;

    public PurchaseQuery(int kind) {
        this.kind = kind;
    }
}
