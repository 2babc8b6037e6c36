// Stand-in for Play Billing's BillingClient (stubs/): only the members this app calls.
package com.android.billingclient.api;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billingclient.BillingConstants;

import com.google.android.gms.internal.play_billing.zzhe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Connects at once and owns nothing: only a test's own addOwnedPurchase call adds an in-app
 * purchase, and a test may set setupResponseCode to make setup fail.
 */
public final class BillingClient {
    /** Response code the next startConnection reports; 0 connects. */
    public static int setupResponseCode = 0;
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    public final Context context;
    public final PurchasesUpdatedListener purchasesListener;
    public BillingClientStateListener setupListener;
    /** 0 disconnected, 2 connected. */
    public int connectionState = 0;
    public ServiceConnection serviceConnection;
    public boolean subscriptionsSupported = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClient(Object options, Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public static void addOwnedPurchase(Purchase purchase) {
        synchronized (ownedPurchases) {
            ownedPurchases.add(purchase);
        }
    }

    /** A test's own call: the owned purchases are gone from the account. */
    public static void clearOwnedPurchases() {
        synchronized (ownedPurchases) {
            ownedPurchases.clear();
        }
    }

    public void setListener(BillingClientStateListener listener) {
        this.setupListener = listener;
    }

    public void startConnection(BillingClientStateListener listener) {
        this.setupListener = listener;
        if (setupResponseCode == 0) {
            connectionState = 2;
            subscriptionsSupported = true;
        } else {
            connectionState = 0;
        }
        listener.onBillingSetupFinished(new BillingResult(setupResponseCode, ""));
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public void logEvent(zzhe event) {
        Log.d("BillingClient", "event " + event.eventType + " operation " + event.operation
                + " code " + event.result.responseCode);
    }

    public Handler getHandler() {
        return handler;
    }

    public BillingResult getErrorResult() {
        return BillingConstants.serviceDisconnected;
    }

    /** Runs the request at once, so the timeout never fires. */
    public Future submitTask(Callable task, Runnable onTimeout, Handler resultHandler) {
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    /** Answers at once with code 0: the owned purchases for "inapp", none for other types. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        // Reports code 0 even when not connected, unlike Play Billing, which reports
        // SERVICE_DISCONNECTED (-1) then.
        List<Purchase> purchases = new ArrayList<>();
        if ("inapp".equals(productType)) {
            synchronized (ownedPurchases) {
                purchases.addAll(ownedPurchases);
            }
        }
        listener.onQueryPurchasesResponse(BillingConstants.OK, purchases);
    }

    /** Answers at once with code 0 and no SKU details. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        // Also reports code 0 when not connected, where Play Billing reports SERVICE_DISCONNECTED.
        listener.onSkuDetailsResponse(BillingConstants.OK, new ArrayList());
    }
}
