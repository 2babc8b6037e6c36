/*
 * Statistics screen that draws a title and a box image holding ten lines of solved-puzzle counts
 * read from app. onSizeChanged scales both source bitmaps, which must be set beforehand, and
 * onDraw rebuilds the text box on every frame. Any touch-down is forwarded to
 * StatsActivity.instance.onScreenTouch().
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import util.LayoutUtil;

import com.welrania.funphrases.App;
import com.welrania.funphrases.StatsActivity;

import java.util.ArrayList;

public final class StatsView extends View {
    public Context context;
    public App app;
    public Bitmap titleSource, boxSource, titleImage, boxImage;
    public int viewWidth, viewHeight;

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawBitmap(titleImage, LayoutUtil.offset(titleImage, viewWidth, 2), (int) (viewHeight * 0.1f), null); // Title.
        // Box: the statistics are written onto a mutable copy of the box image.
        ArrayList<String> lines = new ArrayList<>();
        Resources resources = context.getResources();
        // Large and extra-large screen layouts get 1.5 times the density factor for text.
        float scale = HangmanView.isLargeScreen(context)
                ? resources.getDisplayMetrics().density * 1.5f : resources.getDisplayMetrics().density;
        // Base text size is 13 below density 2.0 and 16 at or above it, then multiplied by scale:
        // density 3.0 on a normal screen gives 48 pixels, and density 2.0 on a large screen gives
        // 16 * 3.0 = 48 as well.
        int textSize = resources.getDisplayMetrics().density < 2.0 ? 13 : 16;
        Bitmap.Config config = boxImage.getConfig();
        // copy(..., true) yields a mutable bitmap a Canvas can draw on and leaves boxImage free of
        // text, so each frame starts from the blank box; RGB_565 is used when the config is
        // unknown.
        Bitmap box = boxImage.copy(config == null ? Bitmap.Config.RGB_565 : config, true);
        Canvas boxCanvas = new Canvas(box);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(61, 61, 61));
        paint.setTextSize((int) (textSize * scale));
        paint.setShadowLayer(1.0f, 0.0f, 1.0f, Color.DKGRAY);
        Rect bounds = new Rect();
        lines.add("Solved " + app.gamesWon + " puzzles in total.");
        lines.add("Solved " + app.proverbsEasy + " proverbs in Easy mode.");
        lines.add("Solved " + app.proverbsNormal + " proverbs in Normal mode.");
        lines.add("Solved " + app.proverbsHard + " proverbs in Hard mode.");
        lines.add("Solved " + app.idiomsEasy + " idioms in Easy mode.");
        lines.add("Solved " + app.idiomsNormal + " idioms in Normal mode.");
        lines.add("Solved " + app.idiomsHard + " idioms in Hard mode.");
        lines.add("Solved " + (app.proverbsPerfect + app.idiomsPerfect) + " puzzles in total without any mistake.");
        lines.add("Solved " + app.proverbsPerfect + " proverbs without any mistake.");
        lines.add("Solved " + app.idiomsPerfect + " idioms without any mistake.");
        int size = lines.size();
        for (int index = 0; index < size; index++) {
            paint.getTextBounds(lines.get(index), 0, lines.get(index).length(), bounds);
            // Centers each line horizontally using its measured text width.
            int x = (box.getWidth() - bounds.width()) / 2;
            double boxHeight = box.getHeight();
            // Baselines start at 5% of the box height and step down 7% per line, so on a
            // 1500-pixel box they fall at 75, 180 and so on, up to 1020 for the tenth line.
            boxCanvas.drawText(lines.get(index), x, (int) ((index * 0.07 + 0.05) * boxHeight), paint);
        }
        canvas.drawBitmap(box, LayoutUtil.offset(box, viewWidth, 2), (int) (viewHeight * 0.25f), null); // Box.
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        // The title is scaled to 90% by 12% of the view and the box to 90% by 78%.
        titleImage = Bitmap.createScaledBitmap(titleSource, (int) (width * 0.9), (int) (height * 0.12), true); // Title.
        boxImage = Bitmap.createScaledBitmap(boxSource, (int) (viewWidth * 0.9), (int) (viewHeight * 0.78), true); // Box.
    }

    // Press StatsView.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // StatsActivity.instance must be set whenever this view can receive touches.
            StatsActivity.instance.onScreenTouch();
        }
        // Every event, moves included, triggers a full redraw, which rebuilds the box text.
        invalidate();
        return true;
    }

    public StatsView(Context context) {
        super(context);
    }
}
