package com.welrania.funphrases;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.welrania.funphrases.billing.BillingService;

import consent.PrivacyOptionsStatus;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Drives the app's screens as a person would: touches, then a frame, as the device draws after
 * each event. The stand-in services keep their state in statics, so each test leaves them as the
 * app finds them on a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @After
    public void resetServices() {
        // Every value reset here is static and outlives the test. Without this, a failing setup
        // code, an owned purchase, a REQUIRED status or a signed-in account would carry into the
        // next test.
        BillingClient.setupResponseCode = 0;
        BillingClient.clearOwnedPurchases();
        BillingService.instance = null;
        zzj.setPrivacyOptionsRequirementStatus(PrivacyOptionsStatus.NOT_REQUIRED);
        GoogleSignIn.signInForTest(null);
    }

    static App app() {
        // Throws ClassCastException if the test application is not App.
        return (App) RuntimeEnvironment.getApplication();
    }

    static <T extends android.app.Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the main-looper tasks due now, so work posted during setup is done before the test
        // checks.
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        // Moves the main looper's clock on by millis and runs every task that falls due. 0 runs
        // only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void frame(View view) {
        // A view of zero width or height makes createBitmap throw.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    static void touch(View view, int action, float x, float y) {
        // Down and event time are 0 and there is no meta state. x and y are in the view's own
        // coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        frame(view);
    }

    /** Press and release at one point, with a frame after each. */
    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Taps the middle of a bitmap drawn at (left, top). */
    static void tapOn(View view, Bitmap image, float left, float top) {
        // A 200x100 bitmap at (440, 850) is tapped at (540, 900).
        tap(view, left + image.getWidth() / 2f, top + image.getHeight() / 2f);
    }

    static Intent nextScreen(android.app.Activity activity) {
        // Waits 150 ms for screen starts posted with a delay. A start due later than that is
        // missed.
        idle(150);
        return shadowOf(activity).getNextStartedActivity();
    }
}
