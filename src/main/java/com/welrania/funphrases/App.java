/*
 * Holds the process-wide state that the activities read and change: game counters, preferences,
 * the sound player, the billing holder and a single banner ad view. onCreate builds the billing
 * holder, preferences, phrase repository and sound player, posts the startup task, creates the ad
 * and then sets initialized. restorePurchases blocks until the billing query reports back or about
 * five seconds pass, then sets adsRemoved from the returned purchases. The banner is created at
 * most once, and screens move it in and out of their layouts with attachAdView and detachAdView.
 */
package com.welrania.funphrases;

import tasks.PurchaseQuery;

import services.ServiceHolder;

import app.async.StartupTask;

import app.ui.AdLoadedListener;
import app.ui.PhraseRepository;
import app.ui.SoundPlayer;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.AchievementsClient;
import com.welrania.funphrases.billing.BillingService;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class App extends Application {

    /**
     * The single product id here is the same string that restorePurchases looks for in each
     * purchase.
     */
    public static final String[] productIds = new String[] {
            "nbonoads"
    };

	public AchievementsClient achievementsClient;
	public int gamesPlayed = 0;
	public int gamesWon = 0;
	public int proverbsEasy = 0;
	public int proverbsNormal = 0;
	public int proverbsHard = 0;
	public int idiomsEasy = 0;
	public int idiomsNormal = 0;
	public int idiomsHard = 0;
	public int proverbsSolved = 0;
	public int idiomsSolved = 0;
	public int bookmarksSolved = 0;
	public int proverbsPerfect = 0;
	public int idiomsPerfect = 0;

	public int bookmarksPerfect = 0;
	public int bookmarksEasy = 0;
	public int bookmarksNormal = 0;
	public int bookmarksHard = 0;
	public SharedPreferences preferences = null;
	public PhraseRepository helper = null;
	public boolean restored = false;

	public ServiceHolder billingHolder;
	public boolean adsRemoved = false;
	public boolean adsRemovedPending = false;
	public boolean initialized = false;
	public String label;

	public SoundPlayer soundManager = null;

	public boolean signedIn = false;

	public boolean achievementsShown;

	public boolean consentDisabled;

	public boolean gameValues = false;
	public boolean active;
	public boolean adsEnabled = false;

    public AdView adView;
    public boolean adViewCreated = false;

    /**
     * A view can have only one parent, and adding one that already has a parent throws, so the
     * banner is added only when it is currently detached.
     */
    public final void attachAdView(final RelativeLayout layout) {
        if(adView != null) {
            if (adView.getParent() == null)
                layout.addView(adView);
        }
    }

    /**
     * Returns early when ads are disabled or a banner already exists, so repeated calls create no
     * second AdView; adViewCreated is set only after loading has started.
     */
    public final void loadAd() {
        if(!adsEnabled){
            return;
        }
        if(adViewCreated){
            return;
        }

        String ads_id=getResources().getString(R.string.banner_ad_unit_id);

        // Create an ad
        adView = new AdView(this);

        adView.setAdListener(new AdLoadedListener(this));
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // The adaptive banner size needs the width in density-independent pixels, for example 1080
        // px at density 2.75 gives 392 dp after the cast truncates.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);

        adView.setAdUnitId(ads_id);

        adView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        adViewCreated = true;
    }

    /**
     * Blocks the calling thread while it polls, so a caller waits up to about five seconds.
     */
    public final void restorePurchases() {
        // Query the in-app purchases and wait up to five seconds for the result
        BillingService billingService = this.billingHolder.billingService;
        Boolean result = Boolean.FALSE;
        billingService.startConnection();
        String[] skus = (String[]) billingService.skuList.toArray(new String[0]);
        billingService.purchases = new LinkedList<>();
        // The ready flag and the list are reset before the query so the loop below waits for this
        // query's result, not one left over from an earlier call.
        billingService.purchasesReady = false;
        billingService.billingClient.queryPurchasesAsync("inapp", new PurchaseQuery(billingService, skus, 6, false));
        // At most 25 waits of 200 ms each, 5000 ms in total; the loop stops early once the query
        // callback marks the purchases ready.
        for (int attempt = 1; !billingService.purchasesReady && attempt <= 25; attempt++) {
            try {
                TimeUnit.MILLISECONDS.sleep(200L);
            } catch (Exception ex) {
                Log.e("FunPhrases:BillingService", "getPurchases() Error occurred: " + ex.getMessage());
            }
        }
        List<Purchase> current = billingService.purchases;
        if (current != null) {
            current.isEmpty();
            Iterator<Purchase> iterator = billingService.purchases.iterator();
            while (iterator.hasNext()) {
                Arrays.toString(iterator.next().a().toArray());
            }
        }
        // Cleared again so the next call starts from a not-ready state.
        billingService.purchasesReady = false;
        LinkedList<Purchase> purchases = billingService.purchases;
        (purchases == null ? "null" : Integer.valueOf(purchases.size())).toString();
        // result becomes true only if some purchase's list contains the product string; with no
        // match it stays false, so a purchase that is no longer reported turns adsRemoved off.
        for (Purchase purchase : purchases) {
            if (purchase != null) {
                Arrays.toString(purchase.a().toArray());
            }
            purchase.a().contains("nbonoads");
            if (purchase.a().contains("nbonoads")) {
                result = Boolean.TRUE;
            }
        }
        adsRemoved = result;
    }

    public final void detachAdView(final RelativeLayout layout) {
        layout.removeView(adView);
    }

    public int proverbLastOrder = 0;
	public int idiomLastOrder = 0;
	public int pageCounter = 0;
	public int counterU = 0;
	
   @Override
   public final void onCreate() {
       super.onCreate();

       // Created first because restorePurchases reads billingService from this holder.
       billingHolder = new ServiceHolder(this);
       preferences = this.getSharedPreferences("MyPreferences", MODE_PRIVATE);

       this.getSharedPreferences("MyPreferences", MODE_PRIVATE);
       helper = new PhraseRepository();
       String sound = preferences.getString("sound","On");
       soundManager = new SoundPlayer(this, sound);

	   // Start initialization asynchronously
	   Handler handlerOnCreate = new Handler();
	   // The task is posted to this thread's queue, so it runs only after onCreate returns, after
	   // initialized has already been set.
	   handlerOnCreate.post(new StartupTask(this, 1, handlerOnCreate));
	   loadAd();
       // Marks that onCreate has completed; an activity that resumes and finds this false
       // schedules a relaunch and exits the process.
       initialized=true;
   }
}
