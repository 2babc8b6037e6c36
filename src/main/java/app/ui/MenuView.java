/*
 * Draws a menu screen from bitmaps and turns taps on it into actions. onSizeChanged rescales each
 * source bitmap to fractions of the new size, so the source fields, app, host and context must be
 * set before the first layout and before any draw or touch. onDraw places a header, three stacked
 * buttons and a bottom row at fixed fractions of the height, and onTouchEvent repeats the same
 * geometry to hit-test a press. On ACTION_UP it plays a click and posts navigation, opens
 * achievements or sign-in, or shows a consent form.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.consent_sdk.zza;
import com.welrania.funphrases.App;
import com.welrania.funphrases.MainActivity;

import util.LayoutUtil;
import app.support.ServiceHolder;
import app.tasks.TaskListener;

/**
 * Main menu drawn from bitmaps scaled to the view size. Each tappable area has a flag that is set
 * on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL, so its pressed image shows while the
 * finger is down.
 */
public final class MenuView extends View {

   /**
    * Its flags, read on every draw and touch, decide whether the second bottom button exists. Its
    * soundManager, achievementsClient and signedIn are used on release.
    */
   public App app;
   /**
    * Cast to Activity when the consent form is shown, so it must be one.
    */
   public Context context;
   /**
    * Its target is cast to MainActivity to start sign-in.
    */
   public ServiceHolder host;

   /**
    * Fields without Source are scaled copies rebuilt from the matching Source field in
    * onSizeChanged, e.g. soundOn from soundOnSource. Only the scaled copies are drawn and
    * hit-tested.
    */
   public Bitmap header;
   public Bitmap headerSource;
   public Bitmap gamesButton, gamesSource;
   public Bitmap achievementsPressed, achievementsSource;
   public Bitmap leaderboardButton, leaderboardSource;
   public Bitmap settingsPressed, settingsSource;
   public Bitmap helpButton, helpSource;
   public Bitmap helpPressed, helpPressedSource;
   public Bitmap soundOff, soundOnSource;
   public Bitmap soundOn, soundOffSource;
   public Bitmap musicOff, musicOnSource;
   public Bitmap musicOn, musicOffSource;
   public Bitmap extraSource;

   /**
    * Zero until the first onSizeChanged; every position and hit box is derived from them.
    */
   public int viewWidth;
   public int viewHeight;

   /**
    * Each flag is set by a press inside its box: first, second and third cover the rows at 40%,
    * 55% and 70% of the height, while signIn and consent cover the two bottom slots at 85%.
    */
   public boolean firstTapped;
   public boolean secondTapped;
   public boolean thirdTapped;
   public boolean signInTapped;
   public boolean consentTapped;

   public MenuView(Context context) {
      super(context);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // Example at 1080 x 1920: the header top is at y 192, the button rows at 768, 1056 and 1344,
      // and the bottom row at 1632. Each x comes from LayoutUtil.offset with the view width.
      canvas.drawBitmap(header,
                        LayoutUtil.offset(header, viewWidth, 2),
                        (int)(0.1 * viewHeight), null);
      canvas.drawBitmap(gamesButton,
                        LayoutUtil.offset(gamesButton, viewWidth, 2),
                        (int)(0.4 * viewHeight), null);
      canvas.drawBitmap(leaderboardButton,
                        LayoutUtil.offset(leaderboardButton, viewWidth, 2),
                        (int)(0.55 * viewHeight), null);
      canvas.drawBitmap(helpButton,
                        LayoutUtil.offset(helpButton, viewWidth, 2),
                        (int)(0.7 * viewHeight), null);
      // achievementsPressed has the same slot and scaled size as gamesButton, so the pressed image
      // lines up with it.
      if (firstTapped) {
         canvas.drawBitmap(achievementsPressed,
                           LayoutUtil.offset(achievementsPressed, viewWidth, 2),
                           (int)(0.4 * viewHeight), null);
      }
      else {
         canvas.drawBitmap(gamesButton,
                           LayoutUtil.offset(gamesButton, viewWidth, 2),
                           (int)(0.4 * viewHeight), null);
      }
      if (secondTapped) {
         canvas.drawBitmap(settingsPressed,
                           LayoutUtil.offset(settingsPressed, viewWidth, 2),
                           (int)(0.55 * viewHeight), null);
      }
      else {
         canvas.drawBitmap(leaderboardButton,
                           LayoutUtil.offset(leaderboardButton, viewWidth, 2),
                           (int)(0.55 * viewHeight), null);
      }
      if (thirdTapped) {
         canvas.drawBitmap(helpPressed,
                           LayoutUtil.offset(helpPressed, viewWidth, 2),
                           (int)(0.7 * viewHeight), null);
      }
      else {
         canvas.drawBitmap(helpButton,
                           LayoutUtil.offset(helpButton, viewWidth, 2),
                           (int)(0.7 * viewHeight), null);
      }
      
      // when true, the consent button is hidden and the sign-in button is centred
      boolean f = !app.adsRemoved && !app.consentDisabled &&
         app.adsEnabled ? false : true;
      // Integer division runs before the multiply. At width 1080 the small bitmaps are 167 wide,
      // so x1 = 913 / 8 * 3 = 342 and x3 = 114 * 5 = 570, which sets the two bottom buttons side
      // by side.
      float x1 = (viewWidth - soundOn.getWidth()) / 8 * 3;
      float x2 = LayoutUtil.offset(soundOn, viewWidth, 2);
      float x3 = (viewWidth - musicOn.getWidth()) / 8 * 5;
      float x4 = LayoutUtil.offset(musicOn, viewWidth, 2);
      // The first bottom slot is drawn whatever f is, with only its x changing; soundOn shows
      // while signInTapped is set.
      if (signInTapped) {
         canvas.drawBitmap(soundOn, f ? x2 : x1,
                           (int)(0.85 * viewHeight), null);
      }
      else {
         canvas.drawBitmap(soundOff, f ? x2 : x1,
                           (int)(0.85 * viewHeight), null);
      }
      // With f true the second slot is not drawn at all, and onTouchEvent refuses it too, so it
      // cannot be pressed.
      if (consentTapped && !f) {
         canvas.drawBitmap(musicOn, f ? x4 : x3,
                           (int)(0.85 * viewHeight), null);
      }
      else if (!f) {
         canvas.drawBitmap(musicOff, f ? x4 : x3,
                           (int)(0.85 * viewHeight), null);
      }
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldW, int oldH) {
      super.onSizeChanged(w, h, oldW, oldH);
      this.viewWidth = w;
      this.viewHeight = h;
      // Example at 1080 x 1920: the header is 918 x 480, each row button 432 x 192 and each small
      // button 167 x 192. The hit boxes use these same sizes.
      header = Bitmap.createScaledBitmap(headerSource,
                                         (int)(0.85 * w),
                                         (int)(0.25 * h),
                                         true);
      gamesButton = Bitmap.createScaledBitmap(gamesSource,
                                              (int)(0.4 * viewWidth),
                                              (int)(0.1 * viewHeight),
                                              true);
      achievementsPressed = Bitmap.createScaledBitmap(achievementsSource,
                                                      (int)(0.4 * viewWidth),
                                                      (int)(0.1 * viewHeight),
                                                      true);
      leaderboardButton = Bitmap.createScaledBitmap(leaderboardSource,
                                                    (int)(0.4 * viewWidth),
                                                    (int)(0.1 * viewHeight),
                                                    true);
      settingsPressed = Bitmap.createScaledBitmap(settingsSource,
                                                  (int)(0.4 * viewWidth),
                                                  (int)(0.1 * viewHeight),
                                                  true);
      helpButton = Bitmap.createScaledBitmap(helpSource,
                                             (int)(0.4 * viewWidth),
                                             (int)(0.1 * viewHeight),
                                             true);
      helpPressed = Bitmap.createScaledBitmap(helpPressedSource,
                                              (int)(0.4 * viewWidth),
                                              (int)(0.1 * viewHeight),
                                              true);
      soundOff = Bitmap.createScaledBitmap(soundOffSource,
                                           (int)(0.155 * viewWidth),
                                           (int)(0.1 * viewHeight),
                                           true);
      soundOn = Bitmap.createScaledBitmap(soundOnSource,
                                          (int)(0.155 * viewWidth),
                                          (int)(0.1 * viewHeight),
                                          true);
      musicOff = Bitmap.createScaledBitmap(musicOffSource,
                                           (int)(0.155 * viewWidth),
                                           (int)(0.1 * viewHeight),
                                           true);
      musicOn = Bitmap.createScaledBitmap(musicOnSource,
                                          (int)(0.155 * viewWidth),
                                          (int)(0.1 * viewHeight),
                                          true);
      Bitmap.createScaledBitmap(extraSource,
                                (int)(0.155 * viewWidth),
                                (int)(0.1 * viewHeight),
                                true);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent e) {
      // getAction is compared whole, so a second finger's pointer events and ACTION_MOVE match no
      // case and only trigger the redraw below.
      int action = e.getAction();
      int X = (int)e.getX();
      int Y = (int)e.getY();
      switch (action) {
      case MotionEvent.ACTION_DOWN:
         // Bounds are strict, so edge pixels miss. At 1080 x 1920 a press must have Y strictly
         // between 768 and 960, and X inside the 432-wide span that starts at the offset.
         if (X > LayoutUtil.offset(gamesButton, viewWidth, 2)
            && X < LayoutUtil.offset(gamesButton, viewWidth, 2) + 
            gamesButton.getWidth() &&
            Y > (int)(0.4 * viewHeight) &&
            Y < (int)(0.4 * viewHeight) + gamesButton.getHeight()) {
            firstTapped = true;
         }
         if (X > LayoutUtil.offset(leaderboardButton, viewWidth, 2)
            && X < LayoutUtil.offset(leaderboardButton, viewWidth, 2) +
            leaderboardButton.getWidth() &&
            Y > (int)(0.55 * viewHeight) &&
            Y < (int)(0.55 * viewHeight) +
            leaderboardButton.getHeight()) {
            secondTapped = true;
         }
         if (X > LayoutUtil.offset(helpButton, viewWidth, 2) &&
            X < LayoutUtil.offset(helpButton, viewWidth, 2) +
            helpButton.getWidth() &&
            Y > (int)(0.7 * viewHeight) &&
            Y < (int)(0.7 * viewHeight) + helpButton.getHeight()) {
            thirdTapped = true;
         }
         // Recomputed with the same rule and x positions as onDraw, so each bottom hit box matches
         // where that button was drawn.
         boolean f = !app.adsRemoved && !app.consentDisabled &&
            app.adsEnabled ? false : true;
         float x1 = (viewWidth - soundOn.getWidth()) / 8 * 3;
         float x2 = LayoutUtil.offset(soundOn, viewWidth, 2);
         float x3 = (viewWidth - musicOn.getWidth()) / 8 * 5;
         float x4 = LayoutUtil.offset(musicOn, viewWidth, 2);
         if (X > (f ? x2 : x1) &&
            X < (f ? x2 : x1) + soundOff.getWidth() &&
            Y > (int)(0.85*viewHeight) &&
            Y < (int)(0.85*viewHeight) + soundOff.getHeight()) {
            signInTapped = true;
         }
         if (X > (f ? x4 : x3) &&
            X < (f ? x4 : x3) + musicOff.getWidth() &&
            Y > (int)(0.85*viewHeight) &&
            Y < (int)(0.85*viewHeight) + musicOff.getHeight() &&
            !app.consentDisabled && !app.adsRemoved && !f) {
            consentTapped = true;
         }
         break;
      // Release does no hit test, so any flag set on ACTION_DOWN fires its action even if the
      // finger moved off the button.
      case MotionEvent.ACTION_UP:
         if (firstTapped) {
            app.soundManager.playSoundClick();
            // The navigation runs 100 ms later on a Handler bound to the current thread's looper.
            // NavigationRunnable gets this view and the row index 0, 1 or 2.
            new Handler().postDelayed(new NavigationRunnable(this, 0), 100);
         }
         if (secondTapped) {
            app.soundManager.playSoundClick();
            new Handler().postDelayed(new NavigationRunnable(this, 1), 100);
         }
         if (thirdTapped) {
            app.soundManager.playSoundClick();
            new Handler().postDelayed(new NavigationRunnable(this, 2), 100);
         }
         if (signInTapped) {
            // When signed in, the achievements intent is requested asynchronously, with a
            // ServiceHolder on success. achievementsShown is set at once, before the task
            // finishes.
            if (app.signedIn) {
               app.achievementsClient.getAchievementsIntent()
                  .addOnSuccessListener(new ServiceHolder(4, this))
                  .addOnFailureListener(
                       new TaskListener(3))
                  .addOnCompleteListener(
                          new TaskListener(2));
               app.achievementsShown = true;
            }
            else {
               // Otherwise sign-in is started and the signed-in state is read back right away and
               // saved under autologin. commit writes synchronously on this thread.
               MainActivity mainActivity = (MainActivity)host.target;
               mainActivity.startSignIn();
               mainActivity.app.signedIn = mainActivity.isSignedIn();
               SharedPreferences.Editor editor = mainActivity.preferences.edit();
               editor.putBoolean("autologin", mainActivity.app.signedIn);
               editor.commit();
            }
         }

         if (consentTapped && !app.adsRemoved) {
            // The form request needs an Activity; the cast throws if context is not one.
            Activity activity = (Activity)context;
            zza.zza(activity).zzc().zze(activity, new ConsentFormListener());
         }

         // Clearing after handling makes one release fire each action at most once.
         firstTapped = false;
         secondTapped = false;
         thirdTapped = false;
         signInTapped = false;
         consentTapped = false;
         break;
      // A cancelled gesture runs none of the actions.
      case MotionEvent.ACTION_CANCEL:
         firstTapped = secondTapped = thirdTapped = signInTapped = consentTapped = false;
         break;
      }
      // Redraws after every event so pressed images follow the flags. Returning true keeps the
      // view receiving the rest of the gesture after ACTION_DOWN.
      invalidate();
      return true;
   }
}
