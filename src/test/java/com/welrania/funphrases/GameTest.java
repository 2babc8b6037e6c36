package com.welrania.funphrases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.CatGameView;
import app.ui.GameFileCodec;
import app.ui.HangmanView;
import app.ui.OptionsView;
import app.ui.PhraseRepository;
import app.ui.SoundPlayer;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * NATIVE mode runs the real Android graphics code, so the views' bitmaps and drawing behave as on
 * a device.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest extends ScreenTest {

    /**
     * A letter's index in this string is its key index in GameData's bitmap lists.
     */
    static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz";

    static View content(android.app.Activity activity) {
        // The first child of the content frame is the root view the activity set.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static SharedPreferences preferences() {
        // Opens the same store, in private mode, that MainActivity reads.
        return app().getSharedPreferences("MyPreferences", 0);
    }

    /** From the menu, as the app starts, opens the game in a mode and draws its first frame. */
    static HangmanView play(String mode) {
        // An empty proverb order means MainActivity has not run in this test, so it is started
        // once to load the lists and orders.
        if (app().helper.proverbOrder.isEmpty()) {
            start(MainActivity.class, new Intent());
        }
        HangmanView game = (HangmanView) content(start(GameActivity.class, new Intent().putExtra("game_mode", mode)));
        frame(game);
        return game;
    }

    static void guess(HangmanView game, char letter) {
        int index = ALPHABET.indexOf(letter);
        // Keyboard rows hold 7, 6, 7 and 6 keys (a to g, h to m, n to t, u to z) at 50, 59.5, 69
        // and 78.5 percent of the height. Example: p has index 15, so its row starts at 13, holds
        // 7 keys, and p is the third key in it.
        int rowStart = index < 7 ? 0 : index < 13 ? 7 : index < 20 ? 13 : 20;
        double top = index < 7 ? 0.5 : index < 13 ? 0.595 : index < 20 ? 0.69 : 0.785;
        Bitmap key = game.gameData.getKey(index);
        int keysInRow = rowStart == 0 || rowStart == 13 ? 7 : 6;
        // The row is centred, (viewWidth minus key width times keys in the row) / 2, and each
        // earlier column adds one key width.
        int left = (game.viewWidth - key.getWidth() * keysInRow) / 2 + key.getWidth() * (index - rowStart);
        tapOn(game, key, left, (int) (game.viewHeight * top));
    }

    /** The bottom bar: slot 1 reveal or second hint, 11 hint, 21 retry or next. */
    static void press(HangmanView game, Bitmap button, int slot) {
        // viewWidth is divided by 30 first, so slots 1, 11 and 21 fall at whole thirtieths of the
        // width; the bar sits at 91 percent of the height.
        tapOn(game, button, game.viewWidth / 30 * slot, (int) (game.viewHeight * 0.91f));
    }

    static void solve(HangmanView game) {
        // Guessing every letter of the phrase, repeats included, fills all blanks; spaces and
        // punctuation are skipped.
        for (char letter : game.wordUpper.toLowerCase().toCharArray()) {
            if (Character.isLetter(letter)) {
                guess(game, letter);
            }
        }
    }

    static char missingLetter(HangmanView game, int skip) {
        for (char letter : ALPHABET.toCharArray()) {
            // skip counts down, so the call returns the (skip + 1)th letter of the alphabet that
            // is absent from the phrase; skip 0 gives the first.
            if (game.wordLower.toLowerCase().indexOf(letter) < 0 && skip-- == 0) {
                return letter;
            }
        }
        throw new AssertionError("no letter missing");
    }

    @Test
    public void theCategoryScreenOpensTheGameWithProverbsOrIdioms() {
        GameCatActivity category = start(GameCatActivity.class, new Intent());
        CatGameView view = (CatGameView) category.layout.getChildAt(0);
        // Option 1 is centred at 30 percent of the height and option 2 at 45 percent.
        tapOn(view, view.option1Bitmap, (view.viewWidth - view.option1Bitmap.getWidth()) / 2, (int) (view.viewHeight * 0.3));
        assertEquals("P", nextScreen(category).getStringExtra("game_mode"));
        tapOn(view, view.option2Bitmap, (view.viewWidth - view.option2Bitmap.getWidth()) / 2, (int) (view.viewHeight * 0.45));
        Intent game = nextScreen(category);
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("I", game.getStringExtra("game_mode"));
    }

    @Test
    public void solvingAProverbCountsTheWinAndSavesTheRecordAndTheNextPosition() throws Exception {
        HangmanView game = play("P");
        // The drawn phrase and its first hint must match one loaded proverb's "phrase|hint" text,
        // ignoring case.
        assertTrue(app().helper.proverbs.stream().anyMatch(entry -> entry.toString()
                .equalsIgnoreCase(game.wordLower + "|" + game.hintOne)));
        char first = game.wordLower.charAt(0);
        guess(game, first);
        // A right letter shows in wordLower upper-cased and costs no retry, so the Normal limit of
        // 5 remains.
        assertTrue(game.wordLower.indexOf(Character.toUpperCase(first)) >= 0);
        assertEquals(5, game.retries);

        solve(game);
        App app = app();
        assertTrue(game.won);
        assertEquals(1, app.gamesPlayed);
        assertEquals(1, app.gamesWon);
        assertEquals(1, app.proverbsSolved);
        assertEquals(1, app.proverbsNormal);
        assertEquals(1, app.proverbsPerfect);
        // The saved position moves to 1, so the next game opens the following phrase.
        assertEquals(1, preferences().getInt("pLastOrder", 0));
        String[] record = GameFileCodec.decode(preferences().getString("gameValues", "")).split("\\|");
        // Fields 1 to 4 are games played, games won, proverbs easy and proverbs normal, in the
        // order loadSavedGame reads them back.
        assertEquals(Arrays.asList("1", "1", "0", "1"), Arrays.asList(record).subList(1, 5));
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aWrongLetterCostsOneRetryOnceAndSpoilsThePerfectCount() {
        HangmanView game = play("P");
        char wrong = missingLetter(game, 0);
        guess(game, wrong);
        // A wrong letter guessed a second time is ignored: retries stay at 4 and guessedLetters
        // holds it once.
        assertEquals(4, game.retries);
        guess(game, wrong);
        assertEquals(4, game.retries);
        assertEquals(String.valueOf(wrong), game.guessedLetters);

        solve(game);
        assertEquals(1, app().gamesWon);
        assertEquals(0, app().proverbsPerfect);
    }

    @Test
    public void aPerfectEasyIdiomCountsOnce() {
        // Set before play so the new game reads Easy; idioms on Easy allow 9 retries.
        preferences().edit().putString("difficulty", "Easy").commit();
        HangmanView game = play("I");
        assertEquals(9, game.maxRetries);
        solve(game);
        assertEquals(1, app().idiomsEasy);
        assertEquals(1, app().idiomsPerfect);
        assertEquals(1, preferences().getInt("iLastOrder", 0));
    }

    @Test
    public void aNewViewSizeRebuildsTheKeyboardAtThatSize() {
        HangmanView game = play("P");
        // Halving the layout and drawing again rebuilds all 26 keys, each 12 percent of the new
        // width wide.
        game.layout(0, 0, game.viewWidth / 2, game.viewHeight / 2);
        frame(game);
        assertEquals(26, game.gameData.getKeys().size());
        assertEquals((int) (game.viewWidth * 0.12f), game.gameData.getKey(0).getWidth());
    }

    @Test
    public void losingShowsRetryWhichReplaysThePhrase() {
        HangmanView game = play("P");
        String phrase = game.wordUpper;
        for (int wrong = 0; wrong < 5; wrong++) {
            // Five different absent letters use up all 5 retries.
            guess(game, missingLetter(game, wrong));
        }
        assertTrue(game.lost);
        assertTrue(game.showRetry);
        assertEquals(1, app().gamesPlayed);
        assertEquals(0, app().gamesWon);
        assertEquals(0, game.retries);

        // Retry resets the count to 5 and replays the same phrase.
        press(game, game.retryButton, 21);
        assertFalse(game.lost);
        assertEquals(5, game.retries);
        assertEquals(phrase, game.wordUpper);
    }

    @Test
    public void hintRevealAndNextButtons() {
        HangmanView game = play("P");
        press(game, game.hintButton, 11);
        assertTrue(game.hintShown);
        assertNotNull(game.hintRendered);
        // The hint button toggles, so a second press hides the hint again.
        press(game, game.hintButton, 11);
        assertFalse(game.hintShown);

        for (int wrong = 0; wrong < 5; wrong++) {
            guess(game, missingLetter(game, wrong));
        }
        // Slot 1 after a loss reveals the whole phrase: the view counts as won, but gamesWon stays
        // 0.
        press(game, game.retryBottomButton, 1);
        assertEquals(game.wordUpper, game.wordLower);
        assertTrue(game.won);
        assertEquals(0, app().gamesWon);

        String revealed = game.wordUpper;
        // Next advances orderIndex to 1 and loads a different phrase.
        press(game, game.nextButton, 21);
        assertEquals(1, game.orderIndex);
        assertNotEquals(revealed, game.wordUpper);
        assertFalse(game.won);
    }

    @Test
    public void optionsSaveDifficultyAndSoundAndTheRetryLimitFollows() {
        OptionActivity options = start(OptionActivity.class, new Intent());
        OptionsView view = (OptionsView) options.layout.getChildAt(0);
        // Easy is tapped at one thirtieth of the width and 33 percent of the height, Sound Off at
        // three quarters of the spare width and 53 percent of the height.
        tapOn(view, view.easySelectedImage, view.viewWidth / 30, (int) (view.viewHeight * 0.33f));
        tapOn(view, view.soundOffSelectedImage, (view.viewWidth - view.soundOffSelectedImage.getWidth()) / 4 * 3,
                (int) (view.viewHeight * 0.53f));
        assertEquals("Easy", preferences().getString("difficulty", ""));
        assertEquals("Off", preferences().getString("sound", ""));
        assertFalse(app().soundManager.active);

        // Limits seen here are 7 for Easy proverbs, 9 for Easy idioms and 3 for Hard proverbs.
        assertEquals(7, play("P").maxRetries);
        assertEquals(9, play("I").maxRetries);
        preferences().edit().putString("difficulty", "Hard").commit();
        assertEquals(3, play("P").maxRetries);
    }

    @Test
    public void touchingTheAboutAndStatsScreensPlaysTheClick() {
        AboutActivity about = start(AboutActivity.class, new Intent());
        touch(content(about), MotionEvent.ACTION_DOWN, 10, 10);
        // Each screen must play the same sound resource on ACTION_DOWN.
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(2131689477));

        StatsActivity stats = start(StatsActivity.class, new Intent());
        // clearPlayed empties the pool's record, so the next check sees only the stats screen's
        // sound.
        shadowOf(SoundPlayer.soundPool).clearPlayed();
        touch(stats.layout.getChildAt(0), MotionEvent.ACTION_DOWN, 10, 10);
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(2131689477));
    }

    @Test
    public void wrapTextBreaksAtTheLastSpaceOrCutsHard() {
        // wrapText breaks at the last space that fits the width, cuts a word longer than the
        // width, drops the space at a break and returns the text whole for width 0; empty text
        // gives no lines.
        assertEquals(Arrays.asList("hello big", "world"), PhraseRepository.wrapText(10, "hello big world"));
        assertEquals(Arrays.asList("abcdefghij", "klm"), PhraseRepository.wrapText(10, "abcdefghijklm"));
        assertEquals(Arrays.asList("abcdefghij", "klm"), PhraseRepository.wrapText(10, "abcdefghij klm"));
        assertEquals(Arrays.asList("hello", "a"), PhraseRepository.wrapText(6, "hello a"));
        assertEquals(Arrays.asList("a b c"), PhraseRepository.wrapText(0, "a b c"));
        assertTrue(PhraseRepository.wrapText(10, "").isEmpty());
    }
}
