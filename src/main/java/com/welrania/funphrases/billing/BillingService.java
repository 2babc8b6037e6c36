/*
 * Wraps a BillingClient to load product details, read current purchases and turn each purchase
 * into a per-SKU state published through LiveData. The constructor registers a state holder and a
 * details holder for every SKU, and startConnection leads to onBillingSetupFinished. On failure
 * that method retries with a growing delay; otherwise it queries details and purchases. Detail
 * responses arrive in onSkuDetailsResponse, and purchase updates pass through processPurchases,
 * which checks signatures, posts SKU states via acknowledgeIfNeeded, and submits consume or
 * acknowledge requests. resume re-queries purchases once connected while skuLiveData is not TRUE.
 */
package com.welrania.funphrases.billing;

import purchases.SkuDetailsLiveData;
import purchases.QueryListener;
import purchases.ResponseListener;
import purchases.RetryRunnable;
import purchases.SkuState;

import billingclient.BillingConstants;
import billingclient.BillingEvents;
import billingclient.TokenRequest;
import billingclient.TokenRequestTask;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.async.StartupTask;

import callbacks.PurchaseTask;

import security.SignatureUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.internal.play_billing.zzb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.tasks.TaskListener;

/**
 * Service designed to handle the In App Billing (IAP) 
 * related functionality for FunPhrases
 */
public class BillingService implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener {

    private static final String TAG = "FunPhrases:BillingService";
    /**
     * Starting and reset value of retryDelay, in milliseconds.
     */
    private static final long DEFAULT_UI_STATE_CHANGE_DELAY_MILLIS = 1000L;
    /**
     * Four hours, or 14,400,000 ms. lastSkuQueryTime starts one interval in the past and falls
     * back to that value after a failed details query.
     */
    private static final long MIN_SKU_QUERY_INTERVAL = TimeUnit.HOURS.toMillis(4L);
    public final BillingClient billingClient;
    /**
     * In-app SKUs from the constructor, as a fixed-size list backed by the given array.
     */
    public final List skuList;
    /**
     * Subscription SKUs; the constructor starts this list empty.
     */
    public final List subSkus;
    /**
     * Maps each SKU to a MutableLiveData of SkuState. A SKU missing here is logged as unknown by
     * processPurchases, setSkuState and acknowledgeIfNeeded.
     */
    public final HashMap skuStates = new HashMap();
    /**
     * Maps each SKU to its details holder. onSkuDetailsResponse posts each product's SkuDetails to
     * the entry matching its productId.
     */
    public final HashMap skuListeners = new HashMap();
    public static volatile BillingService instance;
    /**
     * Bound to the main looper, so retry runnables run on the main thread whichever thread
     * delivered the setup result.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set after the first successful setup; until then resume does nothing.
     */
    public boolean connected = false;
    /**
     * Purchases already sent for consumption, checked before submitting so the same purchase seen
     * again is not consumed twice.
     */
    public final HashSet handledPurchases = new HashSet();
    /**
     * SKUs whose purchases are consumed rather than acknowledged; starts empty.
     */
    public final HashSet consumableSkus;
    /**
     * Boolean that starts as FALSE. Failed purchase updates post FALSE, and resume re-queries
     * purchases while the value is not TRUE.
     */
    public final MutableLiveData skuLiveData = new MutableLiveData();
    public long retryDelay;
    public long lastSkuQueryTime;
    public LinkedList purchases;
    public boolean purchasesReady;

	/**
	 * Must run on the main thread, because skuLiveData.setValue requires it. A null application
	 * throws IllegalArgumentException before the client is created, although the SKU lists and
	 * sets are already built by then.
	 */
	public BillingService(Application c, String[] iapSkus) {
		this.retryDelay = DEFAULT_UI_STATE_CHANGE_DELAY_MILLIS;
		this.lastSkuQueryTime = -MIN_SKU_QUERY_INTERVAL;
		this.purchases = new LinkedList();

        this.skuList = Arrays.asList(iapSkus);
        this.subSkus = new ArrayList();
        this.consumableSkus = new HashSet();
        TaskListener taskListener = new TaskListener(4);

        if(c == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            billingClient = new BillingClient(taskListener, c, this);
            billingClient.setListener(this);
            registerSkus(skuList);
            registerSkus(subSkus);
            skuLiveData.setValue(Boolean.FALSE);
        }
    }

    /**
     * Starts the billing client's connection with this service as its setup listener.
     */
    public final void startConnection() {
        billingClient.startConnection(this);
    }

    /**
     * Each SKU gets a fresh state LiveData and a new SkuDetailsLiveData; the loop's update clause
     * stores the listener after the body runs. A repeated SKU replaces its earlier entries in both
     * maps.
     */
    public final void registerSkus(List skuList) {
        String sku;
        SkuDetailsLiveData skuListener;
        MutableLiveData liveData;
        for(Iterator iterator = skuList.iterator(); iterator.hasNext(); skuListeners.put(sku, skuListener)) {
            sku = (String)iterator.next();
            liveData = new MutableLiveData();
            skuListener = new SkuDetailsLiveData(this);
            skuStates.put(sku, liveData);
        }

    }

	@Override
	public final void onBillingSetupFinished(BillingResult result) {
        // Any code other than 0 schedules a RetryRunnable after the current delay, then doubles
        // the delay up to 900,000 ms. Retries therefore come after 1, 2, 4 … 512 s, then every 900
        // s.
        if(result.responseCode != 0) {
            mainHandler.postDelayed(new RetryRunnable(0, this), retryDelay);
            retryDelay = Math.min(2L * retryDelay, 900000L);
            return;
        }
        // Success resets the delay to 1 s, so a later failure starts backing off from the
        // beginning. connected is set before the queries run.
        retryDelay = DEFAULT_UI_STATE_CHANGE_DELAY_MILLIS;	
        connected = true;
        querySkuDetails();
        queryPurchases();		
	}

	@Override
	public final void onPurchasesUpdated(BillingResult result, List purchaseList) {
		// Only code 0 with a non-null list reaches processPurchases, and it passes no second list,
		// so no SKU is reset to unpurchased. Every other outcome, including 0 with a null list,
		// posts FALSE to skuLiveData.
		int responseCode = result.responseCode;
        switch(responseCode) {
        case 0:
            if(purchaseList != null) {
            	processPurchases(purchaseList, null);
            } else {
                skuLiveData.postValue(Boolean.FALSE);
            }
            break;

        case 1:
            Log.i(TAG, "onPurchasesUpdated: User canceled the purchase");
            skuLiveData.postValue(Boolean.FALSE);
            break;
            
        case 5:
            Log.e(TAG, "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.");
            skuLiveData.postValue(Boolean.FALSE);
            break;

        case 7:
            Log.i(TAG, "onPurchasesUpdated: The user already owns this item");
            skuLiveData.postValue(Boolean.FALSE);
            break;
            
        default:
            skuLiveData.postValue(Boolean.FALSE);
            break;
        }
		
	}

	@Override
	public final void onSkuDetailsResponse(BillingResult result, ArrayList skuDetailsList) {
		int responseCode = result.responseCode;
        String debugMessage = result.debugMessage;
        // default sits before cases 2 to 6, but Java matches cases by value, so only codes outside
        // -1 to 6 reach Log.wtf.
        switch(responseCode) {
        case -1: 
            Log.e(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
            break;
            
        case 0:
        	Log.i(TAG, (new StringBuilder()).append("onSkuDetailsResponse: ").append(responseCode).append(" ").append(debugMessage).toString());
        	if(skuDetailsList == null || skuDetailsList.isEmpty()) {
        		Log.e(TAG, "onSkuDetailsResponse: Found null or empty SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.");
        	} else {
                String sku;
                MutableLiveData detailsLiveData;
                Iterator iterator = skuDetailsList.iterator();
                while(iterator.hasNext()) {
                	SkuDetails skDetails = (SkuDetails)iterator.next();
                	// The productId in each details JSON selects the registered holder. Details
                	// for an unregistered SKU are only logged.
                	sku = skDetails.b.optString("productId");
                	detailsLiveData = (MutableLiveData)skuListeners.get(sku);
                	if(detailsLiveData != null) {
                		detailsLiveData.postValue(skDetails);
                	} else {
                		Log.e(TAG, (new StringBuilder()).append("Unknown sku: ").append(sku).toString());
                	}
                }
            }
        	break;
            
        case 1: 
            Log.i(TAG, (new StringBuilder()).append("onSkuDetailsResponse: ").append(responseCode).append(" ").append(debugMessage).toString());
            break;

        default:
            Log.wtf(TAG, (new StringBuilder()).append("onSkuDetailsResponse: ").append(responseCode).append(" ").append(debugMessage).toString());
            break;
            
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            Log.e(TAG, (new StringBuilder()).append("onSkuDetailsResponse: ").append(responseCode).append(" ").append(debugMessage).toString());
            break;
        }
        // A successful response records the time on the elapsedRealtime clock; any other code sets
        // it back one interval into the past.
        if(responseCode == 0)
        	lastSkuQueryTime = SystemClock.elapsedRealtime();
        else
        	lastSkuQueryTime = -MIN_SKU_QUERY_INTERVAL;	
		
	}

	// process valid purchases
	public final void processPurchases(List purchaseList, List unacknowledgedPurchaseList) {
		// Collects the registered SKUs seen in purchaseList. The second list is read as SKU
		// strings, and at the end each one absent from this set is marked unpurchased. With a null
		// purchaseList the set stays empty, so every SKU in the second list is reset.
		HashSet purchasedSkus = new HashSet();
		if (purchaseList != null) {
			for (Iterator iterator = purchaseList.iterator(); iterator.hasNext();) {
				Purchase purchase = (Purchase) iterator.next();
				for (Iterator iterator1 = purchase.a().iterator(); iterator1.hasNext();) {
					String sku = (String) iterator1.next();
					if (skuStates.get(sku) != null) {
						purchasedSkus.add(sku);
					} else {
						Log.e(TAG, (new StringBuilder())
								.append("Unknown SKU ").append(sku)
								.append(". Check to make sure SKU matches SKUS in the Play developer console.").toString());
					}
				}
				JSONObject pjObject = purchase.c;
				// A missing purchaseState reads as 1. State 4 takes the final else branch, which
				// only posts states through acknowledgeIfNeeded, where it maps to pending. Every
				// other value must pass the signature check first.
				int purchaseState = pjObject.optInt("purchaseState", 1);
				int purchaseCategory;
				if (purchaseState != 4) {
					purchaseCategory = 1;
				} else {
					purchaseCategory = 2;
				}
				if (purchaseCategory == 1) {
					boolean verificationPassed;
					String purchaseData = purchase.a;
					// Verification passes only with non-empty purchase data and signature and a
					// successful SignatureUtils check. An IOException while building the key
					// counts as failure and is logged.
					boolean purchaseDataIsValid = !TextUtils.isEmpty(purchaseData);
					if (purchaseDataIsValid) {
						String publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
						String purchaseSignature = purchase.b;
						if (!TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(purchaseSignature)) {
							try {
								verificationPassed = SignatureUtils.verifySignature(SignatureUtils.generatePublicKey(), purchaseData, purchaseSignature);
							} catch (IOException ioe) {
								verificationPassed = false;
								Log.e("IABUtil/Security", (new StringBuilder())
										.append("Error generating PublicKey from encoded key: ").append(ioe.getMessage()).toString());
							}
						} else {
							verificationPassed = false;
						}
					} else {
						verificationPassed = false;
					}
					// A failed check leaves the purchase with no state update and no consume or
					// acknowledge request.
					if (!verificationPassed) {
						Log.e(TAG, "Invalid signature on purchase. Check to make sure your public key is correct.");
					} else {
						// States are posted before any request is sent, so an unacknowledged
						// purchase first shows as purchased rather than purchased and
						// acknowledged.
						acknowledgeIfNeeded(purchase);
						boolean isConsumable = false;
						boolean purchaseHasConsumable;
						Iterator iterator1;
						String sku;
						purchaseHasConsumable = false;
						iterator1 = purchase.a().iterator();
						// a mixed purchase stops the scan and is not treated as consumable
						while (true) {
							if (!iterator1.hasNext()) {
								// isConsumable is assigned only when the scan runs out of SKUs.
								// The mixed-item break skips this line, leaving it false.
								isConsumable = purchaseHasConsumable;
								break;
							}
							sku = (String) iterator1.next();
							if (consumableSkus.contains(sku)) {
								purchaseHasConsumable = true;
								continue;
							}
							if (purchaseHasConsumable) {
								Log.e(TAG, (new StringBuilder())
										.append("Purchase cannot contain a mixture of consumable").append("and non-consumable items: ").append(purchase.a().toString()).toString());
								break;
							}
						}
						BillingClient billingClient = this.billingClient;
						if (isConsumable) {
							// The purchase is recorded before submitting, so a repeat sighting is
							// skipped even if this consume fails.
							if (!handledPurchases.contains(purchase)) {
								handledPurchases.add(purchase);
								String pollToken = pjObject.optString("token", pjObject.optString("purchaseToken"));
								if (pollToken == null)
									throw new IllegalArgumentException("Purchase token must be set");
								TokenRequest tr = new TokenRequest(1);
								tr.token = pollToken;
								ResponseListener responseListener = new ResponseListener(this, purchase);
								// When the client is not ready, the disconnected result goes
								// straight to the listener. When submitTask returns null, the
								// client's error result is reported instead.
								if (!billingClient.isReady()) {
									BillingResult result2 = BillingConstants.serviceDisconnected;
									billingClient.logEvent(BillingEvents.create(2, 4, result2));
									responseListener.onConsumeResult(result2);
								} else {
									if (billingClient.submitTask(new TokenRequestTask(billingClient, tr, responseListener, 0), new PurchaseTask(billingClient, responseListener, tr, 3, false), billingClient.getHandler()) == null) {
										BillingResult result3 = billingClient.getErrorResult();
										billingClient.logEvent(BillingEvents.create(25, 4, result3));
										responseListener.onConsumeResult(result3);
									}
								}
							}
						} else if (!pjObject.optBoolean("acknowledged", true)) {
							// Reached only for non-consumables whose JSON says acknowledged is
							// false; a missing field defaults to true and skips the request.
							String ackToken = pjObject.optString("token", pjObject.optString("purchaseToken"));
							if (ackToken == null)
								throw new IllegalArgumentException("Purchase token must be set");
							TokenRequest tr2 = new TokenRequest(0);
							tr2.token = ackToken;
							ResponseListener responseListener2 = new ResponseListener(this, purchase);
							// The checks run in order: client ready, non-empty token,
							// subscriptions supported. The first failure is logged as an event and
							// passed to onAcknowledgeResult, and only when all three pass is the
							// task submitted.
							if (!billingClient.isReady()) {
								BillingResult result2 = BillingConstants.serviceDisconnected;
								billingClient.logEvent(BillingEvents.create(2, 3, result2));
								responseListener2.onAcknowledgeResult(result2);
							} else if (TextUtils.isEmpty(tr2.token)) {
								zzb.zzk("BillingClient", "Please provide a valid purchase token.");
								BillingResult result3 = BillingConstants.emptyToken;
								billingClient.logEvent(BillingEvents.create(26, 3, result3));
								responseListener2.onAcknowledgeResult(result3);
							} else if (!billingClient.subscriptionsSupported) {
								BillingResult result3 = BillingConstants.subscriptionsNotSupported;
								billingClient.logEvent(BillingEvents.create(27, 3, result3));
								responseListener2.onAcknowledgeResult(result3);
							} else {
								if (billingClient.submitTask(new TokenRequestTask(billingClient, tr2, responseListener2, 2), new StartupTask(billingClient, responseListener2, 9, false), billingClient.getHandler()) == null) {
									BillingResult result4 = billingClient.getErrorResult();
									billingClient.logEvent(BillingEvents.create(25, 3, result4));
									responseListener2.onAcknowledgeResult(result4);
								}
							}
						}
					}
				} else {
					// State-4 purchases skip verification and requests; they only have their SKU
					// states posted.
					acknowledgeIfNeeded(purchase);
				}
			}
		}
		// Runs even when purchaseList is null; see the note at the top of this method.
		if (unacknowledgedPurchaseList != null) {
			String sku;
			for (Iterator iterator2 = unacknowledgedPurchaseList.iterator(); iterator2.hasNext();) {
				sku = (String) iterator2.next();
				if (!purchasedSkus.contains(sku)) {
					setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED);
				}
			}
		}
	}

	// query for skus
    public final void querySkuDetails() {
        // In-app and subscription SKUs are queried separately, each with a copy of its list, and
        // both answers return to onSkuDetailsResponse. An empty list sends no query.
        BillingClient billingClient = this.billingClient;
        if(skuList != null && !skuList.isEmpty()) {
        	SkuDetailsParams params2 = new SkuDetailsParams(7);
        	params2.productType = "inapp";
        	params2.skuList = new ArrayList(skuList);
        	billingClient.querySkuDetailsAsync(params2, this);
        }
        if(subSkus != null && !subSkus.isEmpty()) {
        	SkuDetailsParams subkParams = new SkuDetailsParams(7);
        	subkParams.productType = "subs";
        	subkParams.skuList = new ArrayList(subSkus);
        	billingClient.querySkuDetailsAsync(subkParams, this);
        }
    }

    // query for purchases
    public final void queryPurchases() {
        // Two async queries, in-app then subscriptions, each with a QueryListener tagged 0 or 1.
        billingClient.queryPurchasesAsync("inapp", new QueryListener(this, 0));
        billingClient.queryPurchasesAsync("subs", new QueryListener(this, 1));
    }
	
    /**
     * Uses postValue rather than setValue, so it may be called off the main thread; observers
     * receive the value later on the main thread.
     */
    public final void setSkuState(String sku, SkuState skuState) {
        MutableLiveData liveData = (MutableLiveData)skuStates.get(sku);
        if(liveData == null)
            Log.e(TAG, (new StringBuilder()).append("Unknown SKU ").append(sku).append(". Check to make sure SKU matches SKUS in the Play developer console.").toString());
        else
            liveData.postValue(skuState);
    }

	/**
	 * Only posts a SkuState for each registered SKU in the purchase and sends nothing to the
	 * billing client. The switch key is 2 when purchaseState is 4, giving pending; otherwise it is
	 * 1, and the acknowledged field, defaulting to true, picks acknowledged or plain purchased.
	 */
	public final void acknowledgeIfNeeded(Purchase purchase) {
        for(Iterator iterator = purchase.a().iterator(); iterator.hasNext();) {
            String sku = (String)iterator.next();
            MutableLiveData liveData = (MutableLiveData)skuStates.get(sku);
            if(liveData == null)
                Log.e(TAG, (new StringBuilder()).append("Unknown SKU ").append(sku).append(". Check to make sure SKU matches SKUS in the Play developer console.").toString());
            else
                switch(purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) {
                default:
                    Log.e(TAG, (new StringBuilder()).append("Purchase in unknown state: ").append(purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2).toString());
                    break;

                case 0:
                    liveData.postValue(SkuState.SKU_STATE_UNPURCHASED);
                    break;

                case 1:
                    if(purchase.c.optBoolean("acknowledged", true))
                        liveData.postValue(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED);
                    else
                        liveData.postValue(SkuState.SKU_STATE_PURCHASED);
                    break;

                case 2:
                    liveData.postValue(SkuState.SKU_STATE_PENDING);
                    break;
                }
        }

    }
	
	/**
	 * Runs when an observed lifecycle resumes. Before the first successful setup it does nothing;
	 * afterwards it re-queries purchases unless skuLiveData holds TRUE.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        Boolean bool;
        if(connected) {
            if((bool = (Boolean) skuLiveData.getValue()) == null || !bool.booleanValue())
            	queryPurchases();
        }
    }
}
