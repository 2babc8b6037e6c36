/*
 * Shows the category picker, a CatGameView with two options drawn from the proverbs and idioms
 * images, inside a RelativeLayout that may also hold a banner ad. The layout's child count records
 * whether the ad is attached: the view is the first child, so a count of 2 means the ad is
 * present. onCreate attaches the ad unless ads are removed, onResume restores purchases and
 * attaches or detaches it to match, and onPause and Back detach it.
 */
package com.welrania.funphrases;

import app.ui.CatGameView;
import app.ui.SoundPlayer;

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

public class GameCatActivity extends Activity 
{
	public App app;
	public RelativeLayout layout;
	
	/**
	 * Static, so each onCreate replaces the SoundPlayer built by the previous one, and other code
	 * reaches the latest one through the class name.
	 */
	public static SoundPlayer soundManager;
	
	@Override
	public final void onBackPressed()
	{
		super.onBackPressed();
		
		overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
		
		// A count of 2 means the ad is still attached beside the view, so it is detached as the
		// screen goes away.
		if (layout.getChildCount() == 2)
		{
			app.detachAdView(layout);
		}
	}
	
    @Override
    public final void onCreate(Bundle savedInstanceState) 
    { 		 
		SharedPreferences preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
		// Built before super.onCreate from the stored "sound" setting, which is "On" when nothing
		// has been stored.
		soundManager = new SoundPlayer(GameCatActivity.this, preferences.getString("sound", "On"));
		
		super.onCreate(savedInstanceState);
		
        app = ((App)getApplicationContext());
                
        CatGameView hv = new CatGameView(this);
                
        hv.context = this;       
        hv.option1Pressed = false;
        hv.option2Pressed = false;        
        
        // These images are decoded with default options, unlike the RGB_565 settings used on the
        // game screen.
        hv.titleImage = BitmapFactory.decodeResource(hv.getResources(), R.drawable.category_title);        
		hv.option1Image = BitmapFactory.decodeResource(hv.getResources(), R.drawable.proverbs);
        hv.option1SelectedImage = BitmapFactory.decodeResource(hv.getResources(), R.drawable.proverbs_pressed);
        hv.option2Image = BitmapFactory.decodeResource(hv.getResources(), R.drawable.idioms);
        hv.option2SelectedImage = BitmapFactory.decodeResource(hv.getResources(), R.drawable.idioms_pressed);

        hv.setKeepScreenOn(true);
        
        hv.setBackgroundResource(R.drawable.category_background);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        getResources().getString(R.string.banner_ad_unit_id); 
		layout = new RelativeLayout(this);
		layout.addView(hv);		
		
        // The view is added first, so an ad attached here becomes the second child; the count
        // check keeps a second ad from being added.
        if (!app.adsRemoved && layout.getChildCount() < 2)
        {
        	app.attachAdView(layout);
        }
		
		setContentView(layout);
    }
    
	@Override
	public final void onResume() {
		super.onResume();	
		
		// Same restart path as the game screen, with this class's log tag; when it ends the
		// process, the purchase handling below never runs.
		if (!app.initialized)
		{
			Context context = this.getApplicationContext();
			
			try 
			{
			    if (context != null) 
			    {
				    PackageManager pm = context.getPackageManager();
				    if (pm != null)
				    {
					    Intent mStartActivity = pm.getLaunchIntentForPackage(context.getPackageName());				    
					    if (mStartActivity != null) 
					    {
					    	mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					        final int mPendingIntentId = 223344;
					        final PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
					        final AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
					        Runtime.getRuntime().exit(0);
					    } 
					    else
					    {
					    	Log.e("GameCatActivity", "Was not able to restart application, mStartActivity null");
					    }
				    } 
				    else 
				    {
				    	Log.e("GameCatActivity", "Was not able to restart application, PM null");
				    }
			    } 
			    else 
			    {
			    	Log.e("GameCatActivity", "Was not able to restart application, Context null");
			    }
			}
			catch (Exception e) {
				Log.e("GameCatActivity", "Was not able to restart application");
			}   
		}
		
		// Comparing adsRemoved before and after restorePurchases detects a removal that the
		// refresh did not confirm; a restore that throws counts as not removed.
		boolean wasRemoved = app.adsRemoved;
		
		try
		{
			app.restorePurchases();
		}
		catch (Exception e)
		{
			app.adsRemoved = false;
		}
		
		boolean isRemoved = app.adsRemoved;
		
		// This method never clears adsRemovedPending, and while it is true the ad stays off even
		// though adsRemoved is false. For example, if ads were removed and the restore then
		// throws, wasRemoved is true and isRemoved is false, so pending becomes true and the ad is
		// detached.
		if (app.adsRemovedPending || (wasRemoved && !isRemoved))
        {
        	app.adsRemovedPending = true;
        }
				
		if (isRemoved || app.adsRemovedPending)
		{
			if (layout.getChildCount() == 2)
			{
				app.detachAdView(layout);
			}
		}
        else if (!isRemoved && !app.adsRemovedPending && layout.getChildCount() < 2)
        {
        	// Reached only while ads are shown and no ad child exists yet, so at most one ad is
        	// attached.
        	app.attachAdView(layout);
        }
	}		
	
	@Override
	public final void onPause() {
		super.onPause();	
		
		// Detaching on pause pairs with onResume, which attaches the ad again if ads are still
		// shown.
		if (layout.getChildCount() == 2)
		{
			app.detachAdView(layout);
		}
	}	
}
