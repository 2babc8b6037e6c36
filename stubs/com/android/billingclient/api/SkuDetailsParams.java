// Stand-in for Play Billing's SKU-details query params (stubs/): only the members this app calls.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    public final int kind;
    public String productType;
    public List<String> skuList;

    public SkuDetailsParams(int kind) {
        this.kind = kind;
    }
}
