/*
 * Draws a title and two option images stacked down the view and turns a tap on either option into
 * a game launch. onSizeChanged rebuilds every drawn bitmap as a scaled copy of its source image,
 * so onDraw and onTouchEvent only work after the first layout, and the source images must be set
 * before it. ACTION_DOWN inside an option marks it pressed, so onDraw shows its selected image;
 * ACTION_UP shows a toast, plays a click and posts a GameModeLauncher for that option, then clears
 * both marks.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.welrania.funphrases.GameCatActivity;

import util.LayoutUtil;

public final class CatGameView extends View {
    /**
     * The *Bitmap fields hold the scaled copies that are drawn and hit-tested; the matching *Image
     * fields are their unscaled sources.
     */
    public Bitmap titleBitmap;
    public Bitmap titleImage;
    public Bitmap option1Bitmap;
    public Bitmap option1Image;
    public Bitmap option1SelectedBitmap;
    public Bitmap option1SelectedImage;
    public Bitmap option2Bitmap;
    public Bitmap option2Image;
    public Bitmap option2SelectedBitmap;
    public Bitmap option2SelectedImage;
    /**
     * Set on ACTION_DOWN inside an option and cleared on every ACTION_UP; onDraw picks the
     * selected image while set.
     */
    public boolean option1Pressed = false;
    public boolean option2Pressed = false;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Used for toasts and cast to Activity by GameModeLauncher, so it must be an Activity.
     */
    public Context context = null;

    public CatGameView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap = this.titleBitmap;
        // Rows sit at 10%, 30% and 45% of the height; e.g. height 1000 puts the title at y 100,
        // option 1 at 300 and option 2 at 450, with x from LayoutUtil.offset.
        canvas.drawBitmap(bitmap, LayoutUtil.offset(bitmap, this.viewWidth, 2), (int) (this.viewHeight * 0.1d), null);
        if (this.option1Pressed) {
            Bitmap bitmap2 = this.option1SelectedBitmap;
            canvas.drawBitmap(bitmap2, LayoutUtil.offset(bitmap2, this.viewWidth, 2), (int) (this.viewHeight * 0.3d), null);
        } else {
            Bitmap bitmap3 = this.option1Bitmap;
            canvas.drawBitmap(bitmap3, LayoutUtil.offset(bitmap3, this.viewWidth, 2), (int) (this.viewHeight * 0.3d), null);
        }
        if (this.option2Pressed) {
            Bitmap bitmap4 = this.option2SelectedBitmap;
            canvas.drawBitmap(bitmap4, LayoutUtil.offset(bitmap4, this.viewWidth, 2), (int) (this.viewHeight * 0.45d), null);
            return;
        }
        Bitmap bitmap5 = this.option2Bitmap;
        canvas.drawBitmap(bitmap5, LayoutUtil.offset(bitmap5, this.viewWidth, 2), (int) (this.viewHeight * 0.45d), null);
    }

    @Override // android.view.View
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        this.viewWidth = width;
        this.viewHeight = height;
        // The title becomes 60% by 10% of the view and each option 50% by 8%; e.g. 1080 by 1920
        // gives a 648 by 192 title and 540 by 153 options, since 153.6 truncates.
        this.titleBitmap = Bitmap.createScaledBitmap(this.titleImage, (int) (width * 0.6f), (int) (height * 0.1f), true);
        this.option1Bitmap = Bitmap.createScaledBitmap(this.option1Image, (int) (this.viewWidth * 0.5f), (int) (this.viewHeight * 0.08f), true);
        this.option1SelectedBitmap = Bitmap.createScaledBitmap(this.option1SelectedImage, (int) (this.viewWidth * 0.5f), (int) (this.viewHeight * 0.08f), true);
        this.option2Bitmap = Bitmap.createScaledBitmap(this.option2Image, (int) (this.viewWidth * 0.5f), (int) (this.viewHeight * 0.08f), true);
        this.option2SelectedBitmap = Bitmap.createScaledBitmap(this.option2SelectedImage, (int) (this.viewWidth * 0.5f), (int) (this.viewHeight * 0.08f), true);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            // Bounds are strict, so edge pixels miss. Option 1 spans 0.30 to 0.38 of the height
            // and option 2 spans 0.45 to 0.53, so one press marks at most one option.
            if (x > LayoutUtil.offset(this.option1Bitmap, this.viewWidth, 2) && x < this.option1Bitmap.getWidth() + LayoutUtil.offset(this.option1Bitmap, this.viewWidth, 2)) {
                int i = this.viewHeight;
                if (y > ((int) (i * 0.3d)) && y < this.option1Bitmap.getHeight() + ((int) (i * 0.3d))) {
                    this.option1Pressed = true;
                }
            }
            if (x > LayoutUtil.offset(this.option2Bitmap, this.viewWidth, 2) && x < this.option2Bitmap.getWidth() + LayoutUtil.offset(this.option2Bitmap, this.viewWidth, 2)) {
                int i2 = this.viewHeight;
                if (y > ((int) (i2 * 0.45d)) && y < this.option2Bitmap.getHeight() + ((int) (i2 * 0.45d))) {
                    this.option2Pressed = true;
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // The lift position is not tested, so a press that began on an option launches it
            // wherever the finger comes up.
            if (this.option1Pressed) {
                Toast.makeText(this.context, "Loading, please wait...", Toast.LENGTH_SHORT).show();
                GameCatActivity.soundManager.playSoundClick();
                // new Handler() posts to this thread's looper; the launch runs 100 ms later, with
                // mode 0 for option 1 and 1 for option 2.
                new Handler().postDelayed(new GameModeLauncher(this, 0), 100L);
            }
            if (this.option2Pressed) {
                Toast.makeText(this.context, "Loading, please wait...", Toast.LENGTH_SHORT).show();
                GameCatActivity.soundManager.playSoundClick();
                new Handler().postDelayed(new GameModeLauncher(this, 1), 100L);
            }
            // Both marks are cleared on every lift so the next press starts unselected.
            this.option1Pressed = false;
            this.option2Pressed = false;
        }
        // Every event redraws, so a change between selected and normal images shows at once.
        invalidate();
        // Returning true on ACTION_DOWN is what makes the matching ACTION_UP reach this view.
        return true;
    }
}
