/*
 * Builds the menu screen in onCreate and keeps the shared App state in step with it. It first
 * restores the phrase orders and statistics from the "MyPreferences" store into App, then fills a
 * MenuView with bitmaps and wraps it in the RelativeLayout that also takes the ad view. After that
 * it starts the consent request, a silent sign-in and the storage question. Sign-in results return
 * through onActivityResult and the permission answer through onRequestPermissionsResult, and both
 * update App's flags. onResume restarts the process when App is not initialized; otherwise it
 * reruns the purchase restore and adds or removes the ad view, which onPause takes off again.
 */
package com.welrania.funphrases;

import app.async.StartupTask;
import app.support.ServiceHolder;
import app.ui.CallbackTask;
import app.ui.CursorMapper;
import app.ui.GameFileCodec;
import app.ui.MenuView;
import app.ui.NoOpDialogListener;
import app.ui.PermissionDialogListener;
import app.ui.SignInCompleteListener;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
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

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: the main menu on a MenuView, with the ad view beside it in one RelativeLayout.
 * It reads back what the game saved, asks for consent, signs in to the games service and asks for
 * the storage permission that the saved statistics need.
 */
public class MainActivity extends Activity {

	/**
	 * Request code for the interactive sign-in intent; onActivityResult matches it to route the
	 * result.
	 */
	public static final int RC_SIGN_IN = 9001;

	/**
	 * The consent information, set in onCreate; the consent listeners read it.
	 */
	public static zzj consentInformation;

	public App app;
	public SharedPreferences preferences;
	public MenuView mainView;
	public RelativeLayout adContainer;
	public GoogleSignInClient signInClient;
	/**
	 * StartupTask kind 2 counts its waits for the purchase restore here.
	 */
	public int retryCount = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Preferences are opened before anything else because loadSavedGame reads and writes them
		// a few lines later.
		preferences = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
		super.onCreate(savedInstanceState);

		// loadSavedGame writes into App, so this reference must be set before it runs.
		app = (App) getApplicationContext();
		loadSavedGame();

		mainView = new MenuView(this);
		mainView.app = app;
		mainView.context = this;
		// ServiceHolder kind 0 only stores the activity; its onSuccess acts for kind 4 alone.
		mainView.host = new ServiceHolder(0, this);
		mainView.headerSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_title);
		mainView.gamesSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_play);
		mainView.achievementsSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_play_pressed);
		mainView.leaderboardSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_options);
		mainView.settingsSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_options_pressed);
		mainView.helpSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_about);
		mainView.helpPressedSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_about_pressed);
		mainView.soundOffSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_signin);
		mainView.soundOnSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_signin_pressed);
		mainView.musicOffSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_privacy);
		mainView.musicOnSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_privacy_pressed);
		mainView.extraSource = BitmapFactory.decodeResource(getResources(), R.drawable.menu_achievements);
		mainView.setKeepScreenOn(true);
		mainView.setBackgroundResource(R.drawable.background);

		// Android requires window features to be requested before setContentView, which is called
		// below; reversing the order throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// While this screen is shown, the hardware volume keys adjust the music stream rather than
		// the ringer.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The MenuView is the first child and the ad view the second, which is why onResume and
		// onPause test the child count against 2.
		adContainer = new RelativeLayout(this);
		adContainer.addView(mainView);
		setContentView(adContainer);

		// Consent first: CallbackTask enables and attaches the ad once the update succeeds.
		consentInformation = zza.zza(this).zzb();
		consentInformation.requestConsentInfoUpdate(this, new CallbackTask(0, this), new CursorMapper(0));

		signInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
		// silentSignIn reuses a previously granted account without showing UI;
		// SignInCompleteListener kind 0 handles its outcome for this activity.
		signInClient.silentSignIn().addOnCompleteListener(this, new SignInCompleteListener(this, 0));

		// When the permission is already held, no dialog is shown and App.gameValues is set
		// directly, so the external copy of the statistics is allowed.
		if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			new AlertDialog.Builder(this)
					.setMessage("Allow Proverbs and Idioms to keep a copy of your statistics on the storage?")
					.setPositiveButton("Allow", new PermissionDialogListener(0, this))
					.setNegativeButton("Not now", new NoOpDialogListener())
					.show();
		} else {
			app.gameValues = true;
		}

		// The ad follows the purchase state, which App's StartupTask kind 1 restores.
		Handler handler = new Handler();
		// Handler() binds to this thread's looper, so StartupTask kind 2 runs on the main thread
		// after onCreate returns and can repost itself, counting its waits in retryCount.
		handler.post(new StartupTask(this, 2, handler));
	}

	/**
	 * Loads both phrase lists and reads back the orders, positions and statistics the game saved.
	 */
	public final void loadSavedGame() {
		// Both lists must be loaded first, because readOrder compares each saved order against the
		// current list size.
		app.helper.loadProverbs(this);
		app.helper.loadIdioms(this);

		SharedPreferences.Editor editor = preferences.edit();
		// A missing or mismatched order is replaced by the string shuffleProverbOrder returns,
		// which is saved; a matching one replaces the helper's order. Example: 120 proverbs but
		// 118 saved indices gives null, so a new shuffle is stored.
		List proverbOrder = readOrder("pRandomOrder", app.helper.proverbs.size());
		if (proverbOrder == null) {
			editor.putString("pRandomOrder", app.helper.shuffleProverbOrder());
		} else {
			app.helper.proverbOrder = proverbOrder;
		}
		List idiomOrder = readOrder("iRandomOrder", app.helper.idioms.size());
		if (idiomOrder == null) {
			editor.putString("iRandomOrder", app.helper.shuffleIdiomOrder());
		} else {
			app.helper.idiomOrder = idiomOrder;
		}
		// commit writes synchronously and runs even when neither order changed, in which case it
		// stores nothing new.
		editor.commit();

		// Position reached within each order; 0 when nothing has been saved yet.
		app.proverbLastOrder = preferences.getInt("pLastOrder", 0);
		app.idiomLastOrder = preferences.getInt("iLastOrder", 0);

		// With no saved record the App counters keep their initial values.
		String gameValues = preferences.getString("gameValues", null);
		if (gameValues == null) {
			return;
		}
		String[] fields;
		try {
			// decode turns the Base64 text back into the UTF-8 record; an IOException leaves every
			// counter untouched.
			fields = GameFileCodec.decode(gameValues).split("\\|");
		} catch (IOException e) {
			return;
		}
		// The label comes first, then the seventeen counters in saveGameValues' order.
		app.gamesPlayed = Integer.parseInt(fields[1]);
		// Each field must be a decimal int, or parseInt throws NumberFormatException; a record
		// with fewer than 18 fields throws ArrayIndexOutOfBoundsException. In both cases the
		// counters set before the failure keep their new values.
		app.gamesWon = Integer.parseInt(fields[2]);
		app.proverbsEasy = Integer.parseInt(fields[3]);
		app.proverbsNormal = Integer.parseInt(fields[4]);
		app.proverbsHard = Integer.parseInt(fields[5]);
		app.idiomsEasy = Integer.parseInt(fields[6]);
		app.idiomsNormal = Integer.parseInt(fields[7]);
		app.idiomsHard = Integer.parseInt(fields[8]);
		app.proverbsSolved = Integer.parseInt(fields[9]);
		app.idiomsSolved = Integer.parseInt(fields[10]);
		app.bookmarksSolved = Integer.parseInt(fields[11]);
		app.proverbsPerfect = Integer.parseInt(fields[12]);
		app.idiomsPerfect = Integer.parseInt(fields[13]);
		app.bookmarksPerfect = Integer.parseInt(fields[14]);
		app.bookmarksEasy = Integer.parseInt(fields[15]);
		app.bookmarksNormal = Integer.parseInt(fields[16]);
		app.bookmarksHard = Integer.parseInt(fields[17]);
	}

	/**
	 * The saved order as indices, or null when it is missing or does not match a list of that size.
	 */
	public final List readOrder(String key, int size) {
		// With no saved key the loop adds nothing, so the size test below returns null.
		String saved = preferences.getString(key, "");
		ArrayList<Integer> order = new ArrayList<>();
		for (String index : saved.split("\\|")) {
			if (!index.isEmpty()) {
				// Example: "3|0|2|1" with size 4 gives [3, 0, 2, 1]; with size 5 the same text
				// gives null.
				order.add(Integer.valueOf(index));
			}
		}
		// size > 0 keeps an empty list from counting as a match when a phrase list is empty.
		return order.size() == size && size > 0 ? order : null;
	}

	/**
	 * The purchase state is known: the menu's buttons depend on it.
	 */
	public final void onBillingReady() {
		mainView.invalidate();
	}

	public final void startSignIn() {
		// The result comes back in onActivityResult under RC_SIGN_IN.
		startActivityForResult(signInClient.getSignInIntent(), RC_SIGN_IN);
	}

	public final boolean isSignedIn() {
		// Reads the account that Google Sign-In cached on the device, without a network call.
		return GoogleSignIn.getLastSignedInAccount(this) != null;
	}

	public final void onSignedIn(GoogleSignInAccount account) {
		// The achievements client is bound to this account and stored on App.
		app.achievementsClient = Games.getAchievementsClient(this, account);
		app.signedIn = true;
		mainView.invalidate();
	}

	public final void updateSignInUi() {
		// Called after a failed interactive sign-in, so the flag follows whatever account is still
		// cached.
		app.signedIn = isSignedIn();
		mainView.invalidate();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RC_SIGN_IN) {
			// getSignedInAccountFromIntent returns a task that is already complete, so
			// isSuccessful can be read at once; a cancelled dialog or an error takes the else
			// branch.
			Task<GoogleSignInAccount> result = GoogleSignIn.getSignedInAccountFromIntent(data);
			if (result.isSuccessful()) {
				onSignedIn(result.getResult());
			} else {
				updateSignInUi();
			}
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// PlatformServices.requestMainActivityPermissions asks with request code 22.
		if (requestCode == 22) {
			// An empty grant array, as with a cancelled request, counts as denied.
			app.gameValues = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		// When App is not initialized, the launch intent is scheduled 100 ms ahead through
		// AlarmManager and the process exits, so the app starts again from its launcher activity.
		// Each null check and any exception only logs, and the activity keeps running.
		if (!app.initialized) {
			Context context = this.getApplicationContext();
			try {
				if (context != null) {
					PackageManager pm = context.getPackageManager();
					if (pm != null) {
						Intent mStartActivity = pm.getLaunchIntentForPackage(context.getPackageName());
						if (mStartActivity != null) {
							mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							// Fixed request code; FLAG_CANCEL_CURRENT replaces any earlier pending
							// intent made with the same code.
							final int mPendingIntentId = 223344;
							final PendingIntent mPendingIntent = PendingIntent.getActivity(context, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
							final AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
							mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
							// exit stops the process at once, so the purchase and ad code below is
							// not reached on this path.
							Runtime.getRuntime().exit(0);
						} else {
							Log.e("MainActivity", "Was not able to restart application, mStartActivity null");
						}
					} else {
						Log.e("MainActivity", "Was not able to restart application, PM null");
					}
				} else {
					Log.e("MainActivity", "Was not able to restart application, Context null");
				}
			} catch (Exception e) {
				Log.e("MainActivity", "Was not able to restart application");
			}
		}

		// Same purchase check as the other screens: a restore failure counts as ads not removed,
		// and a removal that a later restore no longer finds stays pending.
		boolean wasRemoved = app.adsRemoved;
		try {
			app.restorePurchases();
		} catch (Exception e) {
			app.adsRemoved = false;
		}
		// Example: the ads were removed before, but the restore now reports them as not removed;
		// adsRemovedPending becomes true and the ad stays hidden. Once the flag is pending, this
		// check keeps it true.
		if (app.adsRemovedPending || (wasRemoved && !app.adsRemoved)) {
			app.adsRemovedPending = true;
		}
		// A child count of 2 means the ad view is already attached; these tests keep it from being
		// added or removed twice.
		if (app.adsRemoved || app.adsRemovedPending) {
			if (adContainer.getChildCount() == 2) {
				app.detachAdView(adContainer);
			}
		} else if (adContainer.getChildCount() < 2) {
			app.attachAdView(adContainer);
		}
		// Redraw so the menu reflects the purchase and sign-in flags as they now stand.
		mainView.invalidate();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// The ad view comes off whenever the screen leaves the foreground, and onResume adds it
		// back when ads apply.
		if (adContainer.getChildCount() == 2) {
			app.detachAdView(adContainer);
		}
	}
}
