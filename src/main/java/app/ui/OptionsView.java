/*
 * Custom-drawn options screen with three exclusive difficulty buttons, two exclusive sound
 * buttons, and stats and rate buttons, all placed as fractions of the view size. onSizeChanged
 * scales each source bitmap to the view, so the sources must be assigned before the first layout,
 * and onDraw and onTouchEvent only work after it. A touch-down hit-tests every button and sets
 * selection or pressed flags. The touch-up turns those flags into strings, saves changed choices
 * to OptionActivity.preferences, plays sounds and posts an OptionsActionRunnable for stats or
 * rate, so the flags are state shared between both touch phases and drawing.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import util.LayoutUtil;

import com.welrania.funphrases.App;
import com.welrania.funphrases.OptionActivity;

public final class OptionsView extends View {
    /**
     * Current view size in pixels, set by onSizeChanged; every drawing position and hit box is
     * derived from these.
     */
    public int viewWidth, viewHeight;
    /**
     * Each Source bitmap is supplied from outside and kept unscaled, and the matching Image field
     * holds its copy scaled to the current view size; the Selected variants are drawn while a
     * button is chosen or pressed.
     */
    public Bitmap titleImage, titleSource, subtitleImage, subtitleSource, playImage, playSource, soundOnSelectedImage, soundOnSelectedSource, soundOnImage, soundOnSource, soundOffSelectedImage, soundOffSelectedSource, soundOffImage, soundOffSource, easySelectedImage, easySelectedSource, easyImage, easySource, normalSelectedImage, normalSelectedSource, normalImage, normalSource, hardSelectedImage, hardSelectedSource, hardImage, hardSource, statsImage, statsSource, statsSelectedImage, statsSelectedSource, rateImage, rateSource, rateSelectedImage, rateSelectedSource;
    public Context context;
    public App app;
    /**
     * easy, normal and hard are kept mutually exclusive by onTouchEvent, as are soundOn and
     * soundOff; the Pressed and Changed flags only live from a touch-down to the next touch-up.
     */
    public boolean easy, normal, hard, soundOn, soundOff, statsPressed, ratePressed, difficultyChanged, soundChanged;
    /**
     * Values saved on touch-up: difficulty becomes Easy, Normal or Hard and sound becomes On or
     * Off; each keeps its previous value when no matching flag is set.
     */
    public String difficulty, sound;

    @Override
    public final void onDraw(Canvas canvas) {
        // Rows are placed top-down at 10, 25, 33, 45, 53, 68 and 80 percent of the view height,
        // truncated to int pixels.
        canvas.drawBitmap(titleImage, LayoutUtil.offset(titleImage, viewWidth, 2), (int) (viewHeight * 0.1f), null); // Title.
        canvas.drawBitmap(subtitleImage, LayoutUtil.offset(subtitleImage, viewWidth, 2), (int) (viewHeight * 0.25f), null); // Subtitle.
        // Difficulty.
        if (easy) {
            // The difficulty buttons sit at 1/30, 11/30 and 21/30 of the width using integer
            // division: for a width of 1080, viewWidth / 30 is 36, giving x = 36, 396 and 756, and
            // each button is 302 pixels wide, leaving 58-pixel gaps.
            canvas.drawBitmap(easySelectedImage, viewWidth / 30, (int) (viewHeight * 0.33f), null);
        } else {
            canvas.drawBitmap(easyImage, viewWidth / 30, (int) (viewHeight * 0.33f), null);
        }
        if (normal) {
            canvas.drawBitmap(normalSelectedImage, viewWidth / 30 * 11, (int) (viewHeight * 0.33f), null);
        } else {
            canvas.drawBitmap(normalImage, viewWidth / 30 * 11, (int) (viewHeight * 0.33f), null);
        }
        if (hard) {
            canvas.drawBitmap(hardSelectedImage, viewWidth / 30 * 21, (int) (viewHeight * 0.33f), null);
        } else {
            canvas.drawBitmap(hardImage, viewWidth / 30 * 21, (int) (viewHeight * 0.33f), null);
        }
        canvas.drawBitmap(playImage, LayoutUtil.offset(playImage, viewWidth, 2), (int) (viewHeight * 0.45f), null); // Play.
        // Sound.
        if (soundOn) {
            canvas.drawBitmap(soundOnSelectedImage, LayoutUtil.offset(soundOnSelectedImage, viewWidth, 4), (int) (viewHeight * 0.53f), null);
        } else {
            // The x position comes from soundOnSelectedImage so both states share one spot;
            // onSizeChanged scales both to the same size.
            canvas.drawBitmap(soundOnImage, LayoutUtil.offset(soundOnSelectedImage, viewWidth, 4), (int) (viewHeight * 0.53f), null);
        }
        if (soundOff) {
            // The sound-off x is three quarters of the free width: for width 1080 and a 302-pixel
            // button, (1080 - 302) / 4 is 194 after integer division, and times 3 gives 582.
            canvas.drawBitmap(soundOffSelectedImage, (viewWidth - soundOffSelectedImage.getWidth()) / 4 * 3, (int) (viewHeight * 0.53f), null);
        } else {
            canvas.drawBitmap(soundOffImage, (viewWidth - soundOffSelectedImage.getWidth()) / 4 * 3, (int) (viewHeight * 0.53f), null);
        }
        if (statsPressed) {
            canvas.drawBitmap(statsSelectedImage, LayoutUtil.offset(statsSelectedImage, viewWidth, 2), (int) (viewHeight * 0.68f), null); // Stats.
        } else {
            canvas.drawBitmap(statsImage, LayoutUtil.offset(statsImage, viewWidth, 2), (int) (viewHeight * 0.68f), null);
        }
        if (ratePressed) {
            canvas.drawBitmap(rateSelectedImage, LayoutUtil.offset(rateSelectedImage, viewWidth, 2), (int) (viewHeight * 0.8f), null); // Rate.
        } else {
            canvas.drawBitmap(rateImage, LayoutUtil.offset(rateImage, viewWidth, 2), (int) (viewHeight * 0.8f), null);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Each call rescales from the unscaled sources, so repeated size changes don't compound
        // scaling loss.
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        // The title is scaled to 70% by 11.5% of the view, subtitle and play to 60% by 8%, and
        // every other button to 28% by 7%, which lets three difficulty buttons fit on one row.
        titleImage = Bitmap.createScaledBitmap(titleSource, (int) (width * 0.7), (int) (height * 0.115), true); // Title.
        subtitleImage = Bitmap.createScaledBitmap(subtitleSource, (int) (viewWidth * 0.6f), (int) (viewHeight * 0.08f), true); // Subtitle.
        playImage = Bitmap.createScaledBitmap(playSource, (int) (viewWidth * 0.6f), (int) (viewHeight * 0.08f), true); // Play.
        soundOnSelectedImage = Bitmap.createScaledBitmap(soundOnSelectedSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true); // SoundOn.
        soundOnImage = Bitmap.createScaledBitmap(soundOnSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true);
        soundOffSelectedImage = Bitmap.createScaledBitmap(soundOffSelectedSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true); // SoundOff.
        soundOffImage = Bitmap.createScaledBitmap(soundOffSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true);
        easySelectedImage = Bitmap.createScaledBitmap(easySelectedSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true); // Easy.
        easyImage = Bitmap.createScaledBitmap(easySource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true);
        normalSelectedImage = Bitmap.createScaledBitmap(normalSelectedSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true); // Normal.
        normalImage = Bitmap.createScaledBitmap(normalSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true);
        hardSelectedImage = Bitmap.createScaledBitmap(hardSelectedSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true); // Hard.
        hardImage = Bitmap.createScaledBitmap(hardSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true);
        statsImage = Bitmap.createScaledBitmap(statsSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true); // Stats.
        statsSelectedImage = Bitmap.createScaledBitmap(statsSelectedSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true);
        rateImage = Bitmap.createScaledBitmap(rateSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true); // Rate.
        rateSelectedImage = Bitmap.createScaledBitmap(rateSelectedSource, (int) (viewWidth * 0.28f), (int) (viewHeight * 0.07f), true);
    }

    // Press Options.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // getAction() is not masked, so secondary-pointer down and up events match no case and
        // only trigger the redraw below.
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            // Hit tests use strict inequalities against the same coordinates onDraw uses, so a
            // touch exactly on a button's left or top edge doesn't count.
            case MotionEvent.ACTION_DOWN:
                if (x > viewWidth / 30 && x < viewWidth / 30 + easySelectedImage.getWidth() && y > (int) (viewHeight * 0.33f) && y < (int) (viewHeight * 0.33f) + easySelectedImage.getHeight()) {
                    // The selection switches at touch-down, so the invalidate below shows the
                    // chosen state at once, while difficultyChanged defers saving to touch-up.
                    difficultyChanged = true;
                    easy = true;
                    normal = false;
                    hard = false;
                }
                if (x > viewWidth / 30 * 11 && x < viewWidth / 30 * 11 + normalSelectedImage.getWidth() && y > (int) (viewHeight * 0.33f) && y < (int) (viewHeight * 0.33f) + normalSelectedImage.getHeight()) {
                    difficultyChanged = true;
                    easy = false;
                    normal = true;
                    hard = false;
                }
                if (x > viewWidth / 30 * 21 && x < viewWidth / 30 * 21 + hardSelectedImage.getWidth() && y > (int) (viewHeight * 0.33f) && y < (int) (viewHeight * 0.33f) + hardSelectedImage.getHeight()) {
                    difficultyChanged = true;
                    easy = false;
                    normal = false;
                    hard = true;
                }
                if (x > LayoutUtil.offset(soundOnSelectedImage, viewWidth, 4) && x < LayoutUtil.offset(soundOnSelectedImage, viewWidth, 4) + soundOnSelectedImage.getWidth() && y > (int) (viewHeight * 0.53f) && y < (int) (viewHeight * 0.53f) + soundOnSelectedImage.getHeight()) {
                    soundChanged = true;
                    soundOn = true;
                    soundOff = false;
                }
                if (x > (viewWidth - soundOffSelectedImage.getWidth()) / 4 * 3 && x < (viewWidth - soundOffSelectedImage.getWidth()) / 4 * 3 + soundOffSelectedImage.getWidth() && y > (int) (viewHeight * 0.53f) && y < (int) (viewHeight * 0.53f) + soundOffSelectedImage.getHeight()) {
                    soundChanged = true;
                    soundOn = false;
                    soundOff = true;
                }
                // Stats and rate only mark a press here; the action itself runs at touch-up.
                if (x > LayoutUtil.offset(statsImage, viewWidth, 2) && x < LayoutUtil.offset(statsImage, viewWidth, 2) + statsImage.getWidth() && y > (int) (viewHeight * 0.68f) && y < (int) (viewHeight * 0.68f) + statsImage.getHeight()) {
                    statsPressed = true;
                }
                if (x > LayoutUtil.offset(rateImage, viewWidth, 2) && x < LayoutUtil.offset(rateImage, viewWidth, 2) + rateImage.getWidth() && y > (int) (viewHeight * 0.8f) && y < (int) (viewHeight * 0.8f) + rateImage.getHeight()) {
                    ratePressed = true;
                }
                break;
            // Moves are ignored, so a press that slides off a button still triggers its action at
            // touch-up.
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Converts the exclusive flags into the stored strings; if no flag is set, the
                // field keeps its old value.
                if (easy) {
                    difficulty = "Easy";
                } else if (normal) {
                    difficulty = "Normal";
                } else if (hard) {
                    difficulty = "Hard";
                }
                if (soundOn) {
                    sound = "On";
                } else if (soundOff) {
                    sound = "Off";
                }
                if (difficultyChanged) {
                    // commit() writes synchronously before the sound plays;
                    // OptionActivity.preferences must already be set, or edit() throws
                    // NullPointerException.
                    SharedPreferences.Editor editor = OptionActivity.preferences.edit();
                    editor.putString("difficulty", difficulty);
                    editor.commit();
                    app.soundManager.playSoundError();
                }
                if (soundChanged) {
                    SharedPreferences.Editor editor = OptionActivity.preferences.edit();
                    editor.putString("sound", sound);
                    editor.commit();
                    // The value is read back from preferences rather than from the field, and this
                    // local shadows the field; only a case-insensitive Off turns sound off, and
                    // anything else turns it on.
                    String sound = OptionActivity.preferences.getString("sound", "On");
                    if (sound.equalsIgnoreCase("Off")) {
                        app.soundManager.active = false;
                    } else {
                        app.soundManager.active = true;
                    }
                    app.soundManager.playSoundError();
                }
                if (statsPressed) {
                    app.soundManager.playSoundFlip();
                    // new Handler() binds to the calling thread's looper, here the thread
                    // delivering the touch; the activity starts 100 ms after the flip sound is
                    // triggered.
                    new Handler().postDelayed(new OptionsActionRunnable(this, 0), 100); // StatsActivity.
                }
                if (ratePressed) {
                    app.soundManager.playSoundFlip();
                    new Handler().postDelayed(new OptionsActionRunnable(this, 1), 100); // Store rate.
                }
                // The press and change flags are cleared for the next gesture, while the
                // difficulty and sound selections stay set.
                difficultyChanged = false;
                soundChanged = false;
                statsPressed = false;
                ratePressed = false;
        }
        // Redraws after every event so the pressed and selected images follow the flags.
        invalidate();
        // Returning true claims the gesture; without it, later events such as ACTION_UP would not
        // reach this view.
        return true;
    }

    public OptionsView(Context context) {
        super(context);
    }
}
