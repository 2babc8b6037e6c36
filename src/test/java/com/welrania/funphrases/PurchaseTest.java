/*
 * Tests banner placement and the no-ads purchase against a stub BillingClient. Its static
 * owned-purchase list and setup response code feed the app's BillingService. ScreenTest's @After
 * clears them and the BillingService instance between tests.
 */
package com.welrania.funphrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import app.ui.MenuView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.welrania.funphrases.billing.BillingService;

import consent.PrivacyOptionsStatus;

import purchases.SkuState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

public class PurchaseTest extends ScreenTest {

    static final String NO_ADS = "{\"productId\":\"nbonoads\",\"purchaseState\":1,\"purchaseToken\":\"t\"}";

    /**
     * The test at 290 expects processPurchases to reject this purchase and publish no purchased
     * state for it.
     */
    static Purchase noAds() throws Exception {
        return new Purchase(NO_ADS, "c2lnbmF0dXJl");
    }

    /**
     * Returns the controller rather than the activity, so tests can pause and resume the screen;
     * idle(0) runs work posted during setup.
     */
    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        idle(0);
        return controller;
    }

    @Test
    public void unpaidEveryScreenWithABannerAttachesIt() {
        App app = app();
        ActivityController<MainActivity> menu = open(MainActivity.class);
        assertSame(app.adView, menu.get().adContainer.getChildAt(1));
        // One adView is shared by every screen: each one pauses before the next opens and finds
        // the same view as its layout's second child.
        menu.pause();
        ActivityController<GameCatActivity> category = open(GameCatActivity.class);
        assertSame(app.adView, category.get().layout.getChildAt(1));
        category.pause();
        ActivityController<OptionActivity> options = open(OptionActivity.class);
        assertSame(app.adView, options.get().layout.getChildAt(1));
        options.pause();
        ActivityController<StatsActivity> stats = open(StatsActivity.class);
        assertSame(app.adView, stats.get().layout.getChildAt(1));
        assertFalse(app.adsRemoved);
    }

    @Test
    public void theNoAdsPurchaseRemovesTheBannerAndThePrivacyButtonOnTheNextResume() throws Exception {
        zzj.setPrivacyOptionsRequirementStatus(PrivacyOptionsStatus.REQUIRED);
        ActivityController<MainActivity> menu = open(MainActivity.class);
        RelativeLayout container = menu.get().adContainer;
        // Two children are the menu view and the banner.
        assertEquals(2, container.getChildCount());

        BillingClient.addOwnedPurchase(noAds());
        // The purchase is added while the menu is showing, and the pause and resume are what make
        // the app notice it: the banner is gone and one child is left.
        menu.pause().resume();
        assertTrue(app().adsRemoved);
        assertEquals(1, container.getChildCount());

        MenuView view = menu.get().mainView;
        int shown = zza.zza(menu.get()).zzc().privacyFormsShown;
        tapOn(view, view.musicOff, (view.viewWidth - view.musicOn.getWidth()) / 8 * 5, (int) (0.85 * view.viewHeight));
        // With ads removed the privacy button no longer opens the form, so the count is unchanged.
        assertEquals(shown, zza.zza(menu.get()).zzc().privacyFormsShown);
    }

    @Test
    public void aPurchaseThatFailsSignatureVerificationPublishesNoPurchasedState() throws Exception {
        open(MainActivity.class);
        BillingService service = app().billingHolder.billingService;
        service.processPurchases(Collections.singletonList(noAds()), null);
        // Draining the looper lets any posted state reach the LiveData before it is read.
        idle(0);
        assertEquals(SkuState.SKU_STATE_UNPURCHASED, ((LiveData) service.skuStates.get("nbonoads")).getValue());
    }

    @Test
    public void aFailedSetupRetriesWithADoublingDelay() {
        open(MainActivity.class);
        BillingService service = app().billingHolder.billingService;
        BillingClient.setupResponseCode = 3;
        service.startConnection();
        // Setup code 3 fails. Each failure schedules a retry after the current delay and then
        // doubles it: the first waits 1000 ms and leaves 2000. At 1000 ms the retry fails again,
        // leaving 4000. Once setup succeeds, the delay goes back to 1000.
        assertEquals(2000, service.retryDelay);
        idle(999);
        assertEquals(2000, service.retryDelay);
        idle(1);
        assertEquals(4000, service.retryDelay);

        BillingClient.setupResponseCode = 0;
        idle(2000);
        assertEquals(1000, service.retryDelay);
        assertTrue(service.connected);
    }

    @Test
    public void aRestoreThatFindsThePurchaseGoneKeepsAdsRemovedPending() throws Exception {
        BillingClient.addOwnedPurchase(noAds());
        ActivityController<GameCatActivity> category = open(GameCatActivity.class);
        App app = app();
        assertTrue(app.adsRemoved);
        assertEquals(1, category.get().layout.getChildCount());

        BillingClient.clearOwnedPurchases();
        // The resume finds no owned purchase. adsRemoved is cleared and adsRemovedPending set, yet
        // the banner is not put back, so one child remains.
        category.pause().resume();
        assertFalse(app.adsRemoved);
        assertTrue(app.adsRemovedPending);
        assertEquals(1, category.get().layout.getChildCount());
    }
}
