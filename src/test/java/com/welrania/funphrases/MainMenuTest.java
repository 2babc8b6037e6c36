/*
 * Tests the main menu under Robolectric using ScreenTest's helpers. Each test starts MainActivity
 * and taps points worked out from the MenuView's size and its bitmaps. It then checks one of: the
 * screen started next, the values restored into App, the privacy form counter, the sign-in state,
 * achievement unlocks, or the storage permission flow. Tests that change the consent status or the
 * sign-in account rely on ScreenTest's @After to put those statics back.
 */
package com.welrania.funphrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;

import app.ui.MenuView;
import app.ui.PhraseRepository;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import consent.PrivacyOptionsStatus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

public class MainMenuTest extends ScreenTest {

    /**
     * Starts the menu with an empty intent; start runs the full setup and drains the main looper,
     * so work posted during creation has run before the test looks.
     */
    static MainActivity startMenu() {
        return start(MainActivity.class, new Intent());
    }

    static void tapMain(MenuView menu, int button) {
        // The three main buttons are stacked down the centre, and button n's top is (0.4 + 0.15n)
        // of the view height. For a 1000 px view, button 0 sits at 400 and button 2 at 700. The
        // games button bitmap gives the size and centring for all three.
        float top = (float) ((0.4 + 0.15 * button) * menu.viewHeight);
        tapOn(menu, menu.gamesButton, (menu.viewWidth - menu.gamesButton.getWidth()) / 2, top);
    }

    /** The left bottom button: sign-in, or the achievements once signed in. */
    static void tapSignIn(MenuView menu, boolean centred) {
        // Centred places the soundOff bitmap in the middle. Otherwise the left edge is three
        // eighths of the width left beside soundOn, which is the sign-in spot while the privacy
        // button shares the row.
        float left = centred ? (menu.viewWidth - menu.soundOff.getWidth()) / 2
                : (menu.viewWidth - menu.soundOn.getWidth()) / 8 * 3;
        // The bottom row sits at 0.85 of the height, truncated to whole pixels.
        tapOn(menu, menu.soundOff, left, (int) (0.85 * menu.viewHeight));
    }

    @Test
    public void menuButtonsOpenTheCategoryOptionsAndAboutScreens() {
        MainActivity menu = startMenu();
        // The menu view is the container's first child; the banner, when ads are on, is the
        // second.
        assertSame(menu.mainView, menu.adContainer.getChildAt(0));
        Class<?>[] screens = {GameCatActivity.class, OptionActivity.class, AboutActivity.class};
        for (int button = 0; button < 3; button++) {
            tapMain(menu.mainView, button);
            // nextScreen lets 150 ms pass before taking the started intent, and taking it consumes
            // it, so each pass of the loop sees only the screen its own tap opened.
            assertEquals(screens[button].getName(), nextScreen(menu).getComponent().getClassName());
        }
    }

    @Test
    public void savedStatisticsAndPositionsAreBackAfterARestart() {
        App app = app();
        SharedPreferences preferences = app.getSharedPreferences("MyPreferences", 0);
        app.gamesPlayed = 7;
        app.gamesWon = 5;
        app.idiomsHard = 2;
        app.bookmarksHard = 4;
        // Passing false keeps the counters in the preferences only, with no file written.
        PhraseRepository.saveGameValues(app, false, preferences);
        preferences.edit().putInt("pLastOrder", 3).putInt("iLastOrder", 4)
                .putString("pRandomOrder", "11|10|9|8|7|6|5|4|3|2|1|0")
                .putString("iRandomOrder", "2|1|0").commit();
        // Zeroing the fields means any value seen after the restart can only have come from the
        // preferences.
        app.gamesPlayed = app.gamesWon = app.idiomsHard = app.bookmarksHard = 0;

        startMenu();

        assertEquals(7, app.gamesPlayed);
        assertEquals(5, app.gamesWon);
        assertEquals(2, app.idiomsHard);
        assertEquals(4, app.bookmarksHard);
        assertEquals(3, app.proverbLastOrder);
        assertEquals(4, app.idiomLastOrder);
        // The twelve-entry proverb order is kept as stored, so its first element is the 11 written
        // above.
        assertEquals(11, app.helper.proverbOrder.get(0));
        // The idiom order does not match the list, so a new one covering every idiom is saved.
        assertEquals(app.helper.idioms.size(), app.helper.idiomOrder.size());
        assertEquals(app.helper.idioms.size(), preferences.getString("iRandomOrder", "").split("\\|").length);
    }

    @Test
    public void consentEnablesTheAdAndTheRequiredPrivacyButtonShowsTheForm() {
        MainActivity menu = startMenu();
        App app = app();
        // Under the default NOT_REQUIRED status, the ad is on and placed, and the consent button
        // stays disabled.
        assertTrue(app.adsEnabled);
        assertSame(app.adView, menu.adContainer.getChildAt(1));
        assertTrue(app.consentDisabled);

        zzj.setPrivacyOptionsRequirementStatus(PrivacyOptionsStatus.REQUIRED);
        // The second start reuses the same App, so the required status set above decides
        // consentDisabled afresh.
        menu = startMenu();
        assertFalse(app.consentDisabled);
        MenuView view = menu.mainView;
        // The count is read just before the tap, so the check measures only that tap; the privacy
        // button sits at five eighths across on the sign-in row.
        int shown = zza.zza(menu).zzc().privacyFormsShown;
        tapOn(view, view.musicOff, (view.viewWidth - view.musicOn.getWidth()) / 8 * 5, (int) (0.85 * view.viewHeight));
        assertEquals(shown + 1, zza.zza(menu).zzc().privacyFormsShown);

        // Consent given but ads refused: the privacy button hides and sign-in takes the centre.
        app.adsEnabled = false;
        tapSignIn(view, true);
        // The centred tap now reaches sign-in rather than the hidden privacy button, so the form
        // count stays one above its start.
        assertEquals(shown + 1, zza.zza(menu).zzc().privacyFormsShown);
    }

    @Test
    public void signedOutTheButtonSignsIn() {
        MainActivity menu = startMenu();
        assertFalse(app().signedIn);
        tapSignIn(menu.mainView, true);
        Intent signIn = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());

        // The account is set before the result is delivered, so the activity's handling of the
        // result finds a signed-in user.
        GoogleSignIn.signInForTest(new GoogleSignInAccount());
        shadowOf(menu).receiveResult(signIn, android.app.Activity.RESULT_OK, new Intent());
        assertTrue(app().signedIn);
        assertNotNull(app().achievementsClient);
    }

    @Test
    public void signedInTheButtonShowsAchievementsAndWinsUnlockThem() {
        // Signing in before the start makes the menu open signed in, so the centred button shows
        // achievements.
        GoogleSignIn.signInForTest(new GoogleSignInAccount());
        MainActivity menu = startMenu();
        App app = app();
        assertTrue(app.signedIn);

        tapSignIn(menu.mainView, true);
        assertTrue(app.achievementsShown);
        assertNotNull(nextScreen(menu));

        // 24 wins unlocks nothing and 25 unlocks exactly one, so the threshold checked here lies
        // between the two.
        app.gamesWon = 24;
        PhraseRepository.checkAchievements(menu);
        assertTrue(app.achievementsClient.unlocked.isEmpty());
        app.gamesWon = 25;
        PhraseRepository.checkAchievements(menu);
        assertEquals(1, app.achievementsClient.unlocked.size());
        assertEquals(menu.getString(2131755038), app.achievementsClient.unlocked.get(0));
    }

    @Test
    public void theStoragePermissionAnswerReachesSaveGameValues() {
        MainActivity menu = startMenu();
        App app = app();
        assertFalse(app.gameValues);
        // On start the menu asks about storage. Its positive button leads to a permission request
        // with code 22, whose answer the test then delivers by hand.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(22, shadowOf(menu).getLastRequestedPermission().requestCode);

        menu.onRequestPermissionsResult(22, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(app.gameValues);
        // With storage mounted and gameValues now true, saveGameValues writes the file under
        // external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PhraseRepository.saveGameValues(app, app.gameValues, app.getSharedPreferences("MyPreferences", 0));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "edutain_gtp/game.dat").exists());
    }
}
