package com.welrania.funphrases;

import app.ui.AboutTouchView;
import app.ui.SoundPlayer;
import app.ui.TaskRunner;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen that shows the about page through an AboutTouchView and checks at each resume whether the
 * no-ads purchase still stands.
 */
public class AboutActivity extends Activity {
	public boolean adsRemoved = false;
	public SoundPlayer soundManager = null;
	public App app;

	@Override
	public final void onBackPressed() {
	    super.onBackPressed();
	    // Plays the reverse slide animation when leaving, so this screen slides back out the way
	    // it came in.
	    overridePendingTransition(R.anim.leftonback, R.anim.rightonback);
	}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
       /**
        * Get a reference to the app's shared preferences file
        */
       SharedPreferences preferences = getSharedPreferences("MyPreferences", MODE_PRIVATE);
       // Falls back to "On" when the sound setting was never saved.
       String sound = preferences.getString("sound", "On");
       soundManager = new SoundPlayer(this, sound);

       super.onCreate(savedInstanceState);
       app = (App) getApplicationContext();
       adsRemoved = app.adsRemoved;


       /**
        * Create the custom touch screen view
        */
       AboutTouchView mTouch = new AboutTouchView(this);
       mTouch.app = app;
       mTouch.activity = this;
       
   	    //the page counter cycles through 0..2; a value of 99 schedules a delayed task on the view
   	    // The counter is shared through the App object, so every creation of this screen advances
   	    // it by one.
   	    int value =  app.pageCounter;
   	    // Counting 0, 1, 2 and then wrapping never yields 99, so this branch runs only if other
   	    // code sets the counter to 99.
   	    if(value == 99){
   	    	if (!adsRemoved){
	   	    	new Handler().postDelayed(new TaskRunner(0, mTouch), 1500);
	  	    	}
   	    }
   	    // Any value that reaches 3 or more, including 99 plus one, wraps to 0.
   	    value++;
   	    if (value >=3)
   	    	value=0;
   	    app.pageCounter = value;	


       mTouch.setKeepScreenOn(true);

       mTouch.setBackgroundResource(R.drawable.background);

       //Request to remove the title bar
       requestWindowFeature(Window.FEATURE_NO_TITLE);

       //Force pressing the Volume controls to registry on the music channel
       setVolumeControlStream(AudioManager.STREAM_MUSIC);

       //Remove the status bar and display a full screen window
       getWindow().setFlags(
               WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);

       //Set our view to be the touch view
       setContentView(mTouch);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // A false flag means App.onCreate has not completed in this process, so the app restarts
        // itself through its launch intent.
        if (!app.initialized){
        	//restart app

            try {

                Context mContext = getApplicationContext();
                if(mContext != null) {


                    PackageManager mPackageManager = mContext.getPackageManager();
                    if(mPackageManager != null) {

                        Intent mStartActivity = mPackageManager.getLaunchIntentForPackage(mContext.getPackageName());
                        if(mStartActivity != null) {
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // A fixed request code, together with FLAG_CANCEL_CURRENT, replaces
                            // any earlier pending restart instead of adding a second one.
                            int mPendingIntentId = 223344;
                            PendingIntent mPendingIntent = PendingIntent.getActivity(mContext, mPendingIntentId, mStartActivity,
                                    PendingIntent.FLAG_CANCEL_CURRENT);
                            AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                            // The alarm fires 100 ms after the process exits, which lets the new
                            // launch start from a fresh process.
                            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                            Runtime.getRuntime().exit(0);
                        } else {
                            Log.e("AboutActivity", "Was not able to restart application, mStartActivity null");
                        }
                    } else {
                        Log.e("AboutActivity", "Was not able to restart application, PM null");
                    }
                } else {
                    Log.e("AboutActivity", "Was not able to restart application, Context null");
                }
            } catch(Exception ex) {
                Log.e("AboutActivity", "Was not able to restart application");
            }
        }

    	//first get status
		boolean previous = app.adsRemoved;
	    try{
	    	// Blocks this thread for up to about five seconds while the purchase query runs.
	    	app.restorePurchases();
	    }catch (Exception exception){
	    	// Any failure during the check shows ads again.
	    	app.adsRemoved = false;
	    }
	    adsRemoved = app.adsRemoved;
		// Once pending is set, it stays set; it is also set whenever ads were removed before this
		// check and are no longer removed.
		if (app.adsRemovedPending || (previous && !adsRemoved))
			app.adsRemovedPending = true;
    }
}
