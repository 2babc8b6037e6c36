/*
 * Builds and shows the full-screen phrase-guessing game screen. onCreate sets up a HangmanView by
 * writing its public fields directly. It resets the view's game state and picks the number of
 * allowed wrong guesses from the game_mode extra and the stored difficulty. It then sizes the text
 * paint for the screen, decodes the button, tile and keyboard bitmaps, and sets the starting
 * phrase position from counters on the App object. The window is made full screen before the view
 * becomes the content. onResume restarts the whole process through the launch intent whenever the
 * App reports it is not initialized, and Back runs the achievement check before leaving.
 */
package com.welrania.funphrases;

import data.GameData;
import app.ui.HangmanView;
import app.ui.PhraseRepository;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

public class GameActivity extends Activity 
{
	/**
	 * Shared by all instances and reassigned on every onCreate; it is null until the first
	 * GameActivity in the process has been created, so any code reading it through the class name
	 * depends on that having happened.
	 */
	public static SharedPreferences preferences;
		
	/**
	 * The process-wide Application object; the cast in onCreate throws ClassCastException unless
	 * the manifest declares App as the application class.
	 */
	public App app;
	
	@Override
	public final void onBackPressed()
	{
		// Achievements are checked while this activity is still running, before the default Back
		// handling finishes it.
		PhraseRepository.checkAchievements(GameActivity.this);

		super.onBackPressed();
		
		// The platform applies a pending transition only when it is requested right after the
		// finish that super.onBackPressed triggers, so this call must stay after that one.
		overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
	}
	
    @Override
    public final void onCreate(Bundle savedInstanceState) 
    { 		 
    	// Assigned first, so the static field already holds the preference file when the
    	// difficulty lookup below reads it through the class name.
    	preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    	
		super.onCreate(savedInstanceState);

		app = ((App)getApplicationContext());
        
        // Everything the view needs is written into its public fields below, before it is attached
        // as the content view at the end of this method.
        HangmanView hv = new HangmanView(this);
                
        // Fresh empty collections and flags put the view into a new-game state; barsVisible and
        // restartRequested are the only flags that start true.
        hv.wordList = new ArrayList<>();
        hv.gameData = new GameData(2);
        hv.gameData.keys = new ArrayList<>();
        hv.gameData.correctKeys = new ArrayList<>();
        hv.gameData.wrongKeys = new ArrayList<>();
        hv.context = this;  
        hv.app = app;
        hv.keyPressed = false;
        hv.barsVisible = true;
        hv.hintShown = false;   
        hv.modeToggleAvailable = false;
        hv.infoRevealed = false;
    	hv.hintToggled = false;
    	hv.nextPressed = false;
    	hv.won = false;
    	hv.restartRequested = true;
    	hv.wordSolved = false;
    	
		hv.orderIndex = 0;
		hv.retries = hv.maxRetries;
    	hv.currentGuess = '_';
    	hv.guessedLetters = "";
    	hv.guessResults = "";
    	

        Bundle extras = getIntent().getExtras();
        
        // Used when the intent carries no extras; an empty mode falls into the non-"I" retry
        // table, the plain retry images and the proverbLastOrder start position.
        hv.gameMode = "";
        
        if (extras != null) {
        	hv.gameMode = extras.getString("game_mode");
        }

        // "Normal" is returned when no difficulty has been stored yet.
        hv.difficulty = GameActivity.preferences.getString("difficulty", "Normal");

        // Mode "I", matched in any case, allows two more wrong guesses than other modes at each
        // difficulty: Easy 9 against 7, Normal 7 against 5, Hard 5 against 3. Difficulty is
        // compared case-sensitively, so any value other than exactly "Easy" or "Hard" takes the
        // middle setting. For example, mode "i" with "Hard" gives maxRetries 5, and mode "Q" with
        // "Easy" gives 7.
        if (hv.gameMode.equalsIgnoreCase("I")){
    		if (hv.difficulty.equals("Easy")){
    			hv.maxRetries = 9;
    		}
    		else if (hv.difficulty.equals("Hard")){
    			hv.maxRetries = 5;
    		}
    		else{
    			hv.maxRetries = 7;
    		}
        }
        else{
    		if (hv.difficulty.equals("Easy")){
    			hv.maxRetries = 7;
    		}
    		else if (hv.difficulty.equals("Hard")){
    			hv.maxRetries = 3;
    		}
    		else{
    			hv.maxRetries = 5;
    		}
        }  
        
        // Text size is 14 scaled by the display density, and by a further 1.5 on screens that
        // HangmanView.isLargeScreen accepts: at density 2.0 that gives 28 px on a normal screen
        // and 14 × 3.0 = 42 px on a large one.
        float fontScale = 14;
        float imageScale = getResources().getDisplayMetrics().density;
	    if (HangmanView.isLargeScreen(this))
	    {
	        imageScale *= 1.5f;
	    }     

        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // Initialize drawing objects.
        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        
        // Initialize the paint object for the text.
        hv.paint = new Paint();
    	hv.paint.setAntiAlias(true);
		hv.paint.setColor(Color.BLACK);
		hv.paint.setStyle(Style.FILL);
		hv.paint.setTextAlign(Paint.Align.LEFT);
		// Paint text size is in pixels, so the density factor computed above keeps the text about
		// the same physical size across screens.
		hv.paint.setTextSize(fontScale * imageScale);
		
        // Initialize bitmap settings.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false; //Disables Dithering mode 
        options.inPreferredConfig = Bitmap.Config.RGB_565; //Sets the config to Bitmap.Config.RGB_565 as btimap uses 2 Byte per pixel in this setting 
        
		// The same drawable is decoded twice, which gives two distinct Bitmap objects rather than
		// one shared between both fields.
		hv.hintRawSource = BitmapFactory.decodeResource(hv.getResources(), R.drawable.hint_panel, options);
		hv.hintFrame = BitmapFactory.decodeResource(hv.getResources(), R.drawable.hint_panel, options);        
		
        // Mode "Q", matched in any case, gets the bookmark variant of the retry buttons; every
        // other mode, including an empty one, gets the plain pair.
        if (hv.gameMode.equalsIgnoreCase("Q")) 
        {
    		hv.retryRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.retry_bookmarks, options);
        	hv.retryPressedRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.retry_bookmarks_pressed, options);
        }
        else
        {
    		hv.retryRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.retry, options);
        	hv.retryPressedRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.retry_pressed, options);
        }
        
		hv.modeRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.hint_two, options);
		hv.modePressedRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.hint_two_pressed, options);
		
		hv.hintRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.hint, options);
		hv.hintPressedRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.hint_pressed, options);

		hv.nextRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.next, options);
        hv.nextPressedRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.next_pressed, options);
        // The retryBottom fields are loaded from the reveal drawables, not from retry artwork.
        hv.retryBottomRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.reveal, options);
        hv.retryBottomPressedRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.reveal_pressed, options);
        
        // Tiles are decoded with a separate options object that has the same two settings as the
        // first one; a third such object follows for the keyboard.
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inDither = false; //Disables Dithering mode 
        options2.inPreferredConfig = Bitmap.Config.RGB_565; //Sets the config to Bitmap.Config.RGB_565 as btimap uses 2 Byte per pixel in this setting 
        
		// Covers a space tile, a blank tile and tiles for apostrophe, hyphen, period, comma,
		// slash, both parentheses and semicolon, followed by one tile per letter from A to Z.
		hv.spaceTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_space, options2);
		hv.blankTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_blank, options2);
		hv.apostropheTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_apostrophe, options2);
		hv.hyphenTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_hyphen, options2);
		hv.periodTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_period, options2);
		hv.commaTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_comma, options2);
		hv.slashTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_slash, options2);
		hv.openParenTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_open_paren, options2);
		hv.closeParenTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_close_paren, options2);
		hv.semicolonTileRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_semicolon, options2);
		hv.tileARaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_a, options2);
		hv.tileBRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_b, options2);
		hv.tileCRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_c, options2);
		
		hv.tileDRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_d, options2);
		hv.tileERaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_e, options2);
		hv.tileFRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_f, options2);
		hv.tileGRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_g, options2);
		hv.tileHRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_h, options2);
		hv.tileIRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_i, options2);
		hv.tileJRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_j, options2);
		hv.tileKRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_k, options2);
		hv.tileLRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_l, options2);
		hv.tileMRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_m, options2);
		hv.tileNRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_n, options2);
		hv.tileORaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_o, options2);
		hv.tilePRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_p, options2);
		hv.tileQRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_q, options2);
		hv.tileRRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_r, options2);
		hv.tileSRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_s, options2);
		hv.tileTRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_t, options2);
		hv.tileURaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_u, options2);
		hv.tileVRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_v, options2);
		hv.tileWRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_w, options2);
		hv.tileXRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_x, options2);
		hv.tileYRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_y, options2);
		hv.tileZRaw = BitmapFactory.decodeResource(hv.getResources(), R.drawable.tile_z, options2);
        
        BitmapFactory.Options options3 = new BitmapFactory.Options();
        options3.inDither = false; //Disables Dithering mode 
        options3.inPreferredConfig = Bitmap.Config.RGB_565; //Sets the config to Bitmap.Config.RGB_565 as btimap uses 2 Byte per pixel in this setting 
        // Each letter has three key bitmaps, a plain, a correct and a wrong one, so 78 keyboard
        // images are decoded here. All of them are decoded eagerly on the main thread during
        // onCreate, so every added drawable lengthens screen start-up.
        hv.keyA = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_a, options3);
        hv.keyB = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_b, options3);
        hv.keyC = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_c, options3);
        hv.keyD = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_d, options3);
        hv.keyE = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_e, options3);
        hv.keyF = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_f, options3);
        hv.keyG = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_g, options3);
        hv.keyH = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_h, options3);
        hv.keyI = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_i, options3);
        hv.keyJ = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_j, options3);
        hv.keyK = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_k, options3);
        hv.keyL = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_l, options3);
        hv.keyM = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_m, options3);
        hv.keyN = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_n, options3);
        hv.keyO = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_o, options3);
        hv.keyP = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_p, options3);
        
        hv.keyQ = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_q, options3);
        hv.keyR = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_r, options3);
        hv.keyS = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_s, options3);
        
        hv.keyT = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_t, options3);
        hv.keyU = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_u, options3);
        hv.keyV = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_v, options3);
        hv.keyW = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_w, options3);
        hv.keyX = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_x, options3);
        hv.keyY = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_y, options3);
        hv.keyZ = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_z, options3);
        
        hv.correctKeyA = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_a_correct, options3);
        hv.correctKeyB = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_b_correct, options3);
        hv.correctKeyC = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_c_correct, options3);
        hv.correctKeyD = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_d_correct, options3);
        hv.correctKeyE = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_e_correct, options3);
        hv.correctKeyF = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_f_correct, options3);
        hv.correctKeyG = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_g_correct, options3);
        hv.correctKeyH = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_h_correct, options3);
        hv.correctKeyI = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_i_correct, options3);
        
        hv.correctKeyJ = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_j_correct, options3);
        hv.correctKeyK = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_k_correct, options3);
        hv.correctKeyL = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_l_correct, options3);
        hv.correctKeyM = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_m_correct, options3);
        hv.correctKeyN = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_n_correct, options3);
        hv.correctKeyO = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_o_correct, options3);
        
        hv.correctKeyP = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_p_correct, options3);
        hv.correctKeyQ = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_q_correct, options3);
        hv.correctKeyR = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_r_correct, options3);
        
        hv.correctKeyS = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_s_correct, options3);
        
        hv.correctKeyT = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_t_correct, options3);
        hv.correctKeyU = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_u_correct, options3);
        hv.correctKeyV = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_v_correct, options3);
        hv.correctKeyW = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_w_correct, options3);
        hv.correctKeyX = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_x_correct, options3);
        hv.correctKeyY = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_y_correct, options3);
        hv.correctKeyZ = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_z_correct, options3);
        
        hv.wrongKeyA = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_a_wrong, options3);
        hv.wrongKeyB = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_b_wrong, options3);
        hv.wrongKeyC = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_c_wrong, options3);
        
        hv.wrongKeyD = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_d_wrong, options3);
        hv.wrongKeyE = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_e_wrong, options3);
        hv.wrongKeyF = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_f_wrong, options3);
        hv.wrongKeyG = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_g_wrong, options3);
        hv.wrongKeyH = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_h_wrong, options3);
        hv.wrongKeyI = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_i_wrong, options3);
        
        hv.wrongKeyJ = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_j_wrong, options3);
        hv.wrongKeyK = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_k_wrong, options3);
        hv.wrongKeyL = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_l_wrong, options3);
        hv.wrongKeyM = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_m_wrong, options3);
        hv.wrongKeyN = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_n_wrong, options3);
        hv.wrongKeyO = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_o_wrong, options3);
        
        hv.wrongKeyP = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_p_wrong, options3);
        hv.wrongKeyQ = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_q_wrong, options3);
        hv.wrongKeyR = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_r_wrong, options3);
        
        hv.wrongKeyS = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_s_wrong, options3);
        
        hv.wrongKeyT = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_t_wrong, options3);
        hv.wrongKeyU = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_u_wrong, options3);
        hv.wrongKeyV = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_v_wrong, options3);
        hv.wrongKeyW = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_w_wrong, options3);
        hv.wrongKeyX = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_x_wrong, options3);
        hv.wrongKeyY = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_y_wrong, options3);
        hv.wrongKeyZ = BitmapFactory.decodeResource(hv.getResources(), R.drawable.key_z_wrong, options3);
        
        ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        
		// Mode "Q" keeps the order index at 0.
		if (hv.gameMode.equals("I")) 
		{
			// The starting position comes from a counter kept on the App object, so it carries
			// over between launches of this screen within the same process: idiomLastOrder for mode "I",
			// proverbLastOrder for other modes except "Q".
			hv.orderIndex = hv.app.idiomLastOrder;
		}
		else if (!hv.gameMode.equals("Q")) 
		{
			// These mode checks use equals, which is case-sensitive, while the retry table and
			// retry images above ignore case; a lowercase "i" therefore starts from
			// proverbLastOrder.
			hv.orderIndex = hv.app.proverbLastOrder;
		}
		
        hv.setBackgroundResource(R.drawable.game_background);
        
        // Keeps the display from dimming or sleeping while this view is shown.
        hv.setKeepScreenOn(true);
          
        // Window features must be requested before any content is added, so this has to stay ahead
        // of setContentView; the platform throws if it is requested afterward.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        // Hardware volume keys adjust the music stream rather than the ringer while this screen is
        // in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setContentView(hv);
    }
    
	@Override
	public final void onResume() {
		// super.onResume comes first as the platform requires; the check below runs on every
		// resume, not only the first.
		super.onResume();	
		
		// When the App reports it is not initialized, this screen does not carry on: it schedules
		// the app's launch intent and ends the process, so the app starts again from its launch
		// activity.
		if (!app.initialized)
		{
			Context context = this.getApplicationContext();
			
			try 
			{
			    // Each missing piece only logs an error and leaves the activity running with the
			    // uninitialized App; nothing is rethrown.
			    if (context != null) 
			    {
				    PackageManager pm = context.getPackageManager();
				    if (pm != null)
				    {
					    Intent mStartActivity = pm.getLaunchIntentForPackage(context.getPackageName());				    
					    if (mStartActivity != null) 
					    {
					    	// CLEAR_TOP makes the relaunched launch activity remove any activities
					    	// stacked above it in its task.
					    	mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					        final int mPendingIntentId = 223344;
					        // FLAG_CANCEL_CURRENT cancels an earlier matching pending intent with
					        // this request code before creating the new one, so repeated restarts
					        // leave only the newest pending.
					        final PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
					        final AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
					        // The alarm is set on wall-clock time 100 ms ahead and must be
					        // registered before the exit below; AlarmManager holds it after the
					        // process is gone and then fires the launch intent.
					        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
					        // Ends the whole process with status 0, so none of this activity's
					        // later lifecycle callbacks run.
					        Runtime.getRuntime().exit(0);
					    } 
					    else
					    {
					    	Log.e("GameActivity", "Was not able to restart application, mStartActivity null");
					    }
				    } 
				    else 
				    {
				    	Log.e("GameActivity", "Was not able to restart application, PM null");
				    }
			    } 
			    else 
			    {
			    	Log.e("GameActivity", "Was not able to restart application, Context null");
			    }
			}
			catch (Exception e) {
				// Any exception on this path is logged without its details, and the activity keeps
				// running.
				Log.e("GameActivity", "Was not able to restart application");
			}   
		}
	}	
}
