// Stand-in for Play Billing's Purchase (stubs/): only the members this app calls.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class Purchase {
    /** The original purchase JSON. */
    public final String a;
    /** The signature of that JSON. */
    public final String b;
    /** The parsed JSON. */
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /** The SKUs of this purchase, from "productIds" or else "productId". */
    public ArrayList<String> a() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }
}
