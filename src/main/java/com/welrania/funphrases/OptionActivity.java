/*
 * Builds the options screen: it reads the stored difficulty and sound choices from shared
 * preferences, turns them into selection flags and bitmaps on an OptionsView, and shows that view
 * full screen inside a RelativeLayout that may also hold an ad view from App. The lifecycle
 * methods share one piece of state, the layout's child count. The options view is always the first
 * child, so a second child is read as the attached ad. onResume relaunches the process when App
 * reports it is not initialized, then refreshes the purchase state and adds or removes the ad to
 * match. onPause and onBackPressed remove the ad.
 */
package com.welrania.funphrases;

import app.ui.OptionsView;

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
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class OptionActivity extends Activity {
    public RelativeLayout layout;
    public App app;
    /**
     * Points at the private "MyPreferences" file, the same file StatsActivity opens to read the
     * "sound" key; it is reassigned on every onCreate.
     */
    public static SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
		// check storage
		preferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
		super.onCreate(savedInstanceState);
		
		// initialize app
    	app = (App) getApplicationContext();
		OptionsView view = new OptionsView(this);
		view.difficulty = "";
		view.sound = "";
		view.context = this;
		view.app = app;

		// load settings if any (use non-null defaults)
		view.difficulty = preferences.getString("difficulty", "Normal");
		// A missing key reads as "Normal". Matching is case-insensitive, so "easy" or "EASY"
		// selects Easy. A value that matches none of the three leaves the easy, normal and hard
		// flags untouched by this method.
		if (view.difficulty.equalsIgnoreCase("Easy")) {
			view.easy = true;
			view.normal = false;
			view.hard = false;
		} else if (view.difficulty.equalsIgnoreCase("Normal")) {
			view.easy = false;
			view.normal = true;
			view.hard = false;
		} else if (view.difficulty.equalsIgnoreCase("Hard")) {
			view.easy = false;
			view.normal = false;
			view.hard = true;
		}
		// Only "Off", in any letter case, turns sound off. Any other stored string, including the
		// default "On", counts as on, so exactly one of soundOn and soundOff ends up true.
		view.sound = preferences.getString("sound", "On");
		if (view.sound.equalsIgnoreCase("Off")) {
			view.soundOn = false;
			view.soundOff = true;
		} else {
			view.soundOn = true;
			view.soundOff = false;
		}
		
		// fetch imgages
		view.titleSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.title);
    	view.subtitleSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.category);
    	view.playSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.play);
    	view.soundOnSelectedSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.sound_on_selected);
    	view.soundOnSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.sound_on);
    	view.soundOffSelectedSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.sound_off_selected);
    	view.soundOffSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.sound_off);
    	view.easySelectedSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.easy_selected);
    	view.easySource = BitmapFactory.decodeResource(view.getResources(), R.drawable.easy);
    	view.normalSelectedSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.normal_selected);
    	view.normalSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.normal);
    	view.hardSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.hard);
    	view.hardSelectedSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.hard_red);
    	view.statsSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.stats);
    	view.statsSelectedSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.stats_selected);
    	view.rateSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.rate);
    	view.rateSelectedSource = BitmapFactory.decodeResource(view.getResources(), R.drawable.rate_selected);
    	
        view.setKeepScreenOn(true);
        view.setBackgroundResource(R.drawable.background);
        // This must come before setContentView below, because Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				             WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// create the adview
		layout = new RelativeLayout(this);
		layout.addView(view);
        // The new layout holds only the options view at this point, so with ads not removed the
        // count check passes and the ad becomes the second child.
        if (!app.adsRemoved) {
		    if (layout.getChildCount() < 2) {
			    app.attachAdView(layout);
		    }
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
	        	            // Schedules the launch intent 100 ms ahead with AlarmManager and then
	        	            // ends the process, so the relaunch comes from the alarm after this
	        	            // process is gone. FLAG_CANCEL_CURRENT replaces any pending intent
	        	            // left from an earlier attempt with the same request code.
	        	            PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
	        	            AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
	        	            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
	        	            Runtime.getRuntime().exit(0);
	        	        } else {
	        	            Log.e(OptionActivity.class.getSimpleName(), "Was not able to restart application, mStartActivity null");
	        	        }
	        	    } else {
	        	        Log.e(OptionActivity.class.getSimpleName(), "Was not able to restart application, PM null");
	        	    }
	        	} else {
	        	    Log.e(OptionActivity.class.getSimpleName(), "Was not able to restart application, Context null");
	        	}
	        } catch (Exception ex) { 
	            // A failure at any step is only logged, and onResume then goes on to the purchase
	            // checks with the app still uninitialized.
	            Log.e(OptionActivity.class.getSimpleName(), "Was not able to restart application");
	        }
		}

		// check IAP
    	boolean adsRemoved = app.adsRemoved;
		try {
			app.restorePurchases();
		} catch (Exception e) {
			app.adsRemoved = false;
		}
    	// The snapshot taken before restorePurchases lets a change be noticed. If adsRemoved was
    	// true before and is false after, the removal is marked pending, which keeps the ad hidden
    	// instead of showing it again. A throwing restore forces adsRemoved false, so with an
    	// earlier true it also sets pending. Once set, pending stays set here.
    	if (app.adsRemovedPending ||  
    	  (adsRemoved && !app.adsRemoved)) {
    		app.adsRemovedPending = true;
    	}

    	// Either flag hides the ad. Otherwise the ad is added only when no second child exists, so
    	// repeated resumes do not stack ad views.
    	if (app.adsRemoved || app.adsRemovedPending) {
		    if (layout.getChildCount() == 2) {
    		    app.detachAdView(layout);
		    }
    	} else {
		    if (layout.getChildCount() < 2) {
    		    app.attachAdView(layout);
		    }
    	}
	}
	
	@Override
	public final void onPause() {
	    // Removing the ad on pause means each resume starts from a layout holding only the options
	    // view, and the resume logic decides afresh.
	    super.onPause();

		// detach ad view
	    if (layout.getChildCount() == 2) {
    		app.detachAdView(layout);
	    }
	}
	
	@Override
	public final void onBackPressed() {
	    // super.onBackPressed finishes the activity first. The hold and fadeout animations are
	    // then applied to that finish, and the ad is detached if present.
	    super.onBackPressed();

	    // animate transition
		overridePendingTransition(R.anim.hold, R.anim.fadeout);
		
		// detach ad view
	    if (layout.getChildCount() == 2) {
    		app.detachAdView(layout);
	    }
	}
}
