// Stand-in for AndroidX core's font-request result receiver (stubs/): only the members this app calls.
package app.purchase;

import app.fonts.FontResult;

public interface PurchaseQuery {
    void deliver(FontResult result);
}
