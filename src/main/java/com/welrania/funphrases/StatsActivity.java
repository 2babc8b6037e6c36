/*
 * Shows the statistics screen: it creates the click-sound player from the stored sound preference,
 * decodes the title and box bitmaps for a StatsView, and hosts that view full screen in a
 * RelativeLayout that may also hold an ad view. A counter kept on App advances on each creation
 * and wraps after three visits; when it equals its trigger value and ads are not removed, a
 * delayed TaskRunner is posted. onResume mirrors the options screen: it relaunches an
 * uninitialized app, refreshes purchases, adds or removes the ad, and updates the static premium
 * flag.
 */
package com.welrania.funphrases;

import app.ui.SoundPlayer;
import app.ui.StatsView;
import app.ui.TaskRunner;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class StatsActivity extends Activity {
	/**
	 * Static and replaced with a new SoundPlayer on each onCreate; it is null until the first
	 * creation.
	 */
	public static SoundPlayer soundManager;
    public RelativeLayout layout;
    public App app;
	/**
	 * Mirrors app.adsRemoved. It is copied in onCreate and again at the end of each onResume.
	 */
	public static boolean premium;
	public static StatsActivity instance;

	/**
	 * StatsView passes every touch down here; it plays the click, as the about screen does.
	 */
	public final void onScreenTouch() {
		// Relies on the player built in onCreate, so it must not run before this activity has been
		// created once.
		soundManager.playSoundClick();
	}
	
	@Override
    public final void onCreate(Bundle savedInstanceState) {
		SharedPreferences sharedPrefs = getSharedPreferences("MyPreferences", MODE_PRIVATE);
		// Built before super.onCreate so the player exists before anything else in the activity
		// runs. The default "On" matches the options screen.
		String storedSound = sharedPrefs.getString("sound", "On");
		soundManager = new SoundPlayer(this, storedSound);
		super.onCreate(savedInstanceState);
		instance = this;
		
		// initialize app
    	app = (App) getApplicationContext();
		premium = app.adsRemoved;
		StatsView view = new StatsView(this);
		view.context = this;
		view.app = app;
		
		// fetch imgages
		view.titleSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.stats_title);
    	view.boxSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.stats_box);
    	
    	// ad view (shown when the page counter reaches the trigger value)
    	if (view.app.pageCounter == 99) {
    		if (!premium) {
				// new Handler() binds to the current thread's looper, the main thread inside
				// onCreate. The task runs 1.5 s later, and only for users without premium.
				new Handler().postDelayed(new TaskRunner(1, view), 1500); 
    		}
    	}
    	// The counter advances after the trigger check and wraps at 3. For example, 2 becomes 3,
    	// which resets to 0, so the next visit starts again from 0.
    	view.app.pageCounter += 1;
    	if (view.app.pageCounter >= 3) {
    		view.app.pageCounter = 0;
    	}
    	
        view.setKeepScreenOn(true);
        view.setBackgroundResource(R.drawable.background);
        // Called before setContentView, because Android rejects feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				             WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// create the adview
		layout = new RelativeLayout(this);
		layout.addView(view);
		// The layout is new and holds only the stats view, so the ad is attached without the
		// child-count check the other methods use.
		if (!app.adsRemoved) {
		    app.attachAdView(layout);
		}
		setContentView(layout);
    }

	@Override
	public final void onResume() {
		super.onResume();
		
		// restart the application if the app state was not initialized
		if (!app.initialized) {
			Context mContext = getApplicationContext(); 
	        try { 
	        	if (mContext != null) {
	        		PackageManager pm = mContext.getPackageManager();
	        	    if (pm != null) {
	        	        Intent mStartActivity = pm.getLaunchIntentForPackage(mContext.getPackageName());
	        	        if (mStartActivity != null) {
	        	            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	            int mPendingIntentId = 223344;
	        	            PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
	        	            AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
	        	            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
	        	            Runtime.getRuntime().exit(0);
	        	        } else {
	        	            Log.e(StatsActivity.class.getSimpleName(), "Was not able to restart application, mStartActivity null");
	        	        }
	        	    } else {
	        	        Log.e(StatsActivity.class.getSimpleName(), "Was not able to restart application, PM null");
	        	    }
	        	} else {
	        	    Log.e(StatsActivity.class.getSimpleName(), "Was not able to restart application, Context null");
	        	}
	        } catch (Exception ex) { 
	            Log.e(StatsActivity.class.getSimpleName(), "Was not able to restart application");
	        }
		}
		
		boolean adsRemoved = app.adsRemoved;
		try {
			app.restorePurchases();
		} catch (Exception e) {
			app.adsRemoved = false;
		}
    	// Same pending logic as the options screen. Ads that were removed before restorePurchases
    	// but not after are marked pending, and pending hides the ad just like a completed
    	// removal.
    	if (app.adsRemovedPending ||
    	  (adsRemoved && !app.adsRemoved)) {
    		app.adsRemovedPending = true;
    	}

    	if (app.adsRemoved || app.adsRemovedPending) {
    		if (layout.getChildCount() == 2) {
    		    app.detachAdView(layout);
    		}
    	} else {
    		if (layout.getChildCount() < 2) {
    		    app.attachAdView(layout);
    		}
    	}
    	// Refreshed last, so it holds adsRemoved as left by restorePurchases or by the exception
    	// path above.
    	premium = app.adsRemoved;
	}
	
	@Override
	public final void onPause() {
	    super.onPause();
    	// Detaching on pause makes the next resume see a single child and rebuild the ad state
    	// from scratch.
    	if (layout.getChildCount() == 2) {
            app.detachAdView(layout);
    	}
	}
	
	@Override
	public final void onBackPressed() {
	    super.onBackPressed();
		overridePendingTransition(R.anim.hold, R.anim.fadeout);
    	if (layout.getChildCount() == 2) {
            app.detachAdView(layout);
    	}
	}
}
