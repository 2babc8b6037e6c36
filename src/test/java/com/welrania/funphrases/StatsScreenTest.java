/*
 * Checks the statistics screen by reading back the strings it draws. Under legacy graphics, a
 * Canvas shadow records each drawText string and then draws it as usual. The test sets App's
 * counters, starts StatsActivity, draws its first layout child once, and looks for the expected
 * sentences.
 */
package com.welrania.funphrases;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.util.ArrayList;
import java.util.List;

@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = StatsScreenTest.DrawnText.class)
public class StatsScreenTest extends ScreenTest {

    /** Legacy-graphics canvas that also keeps every text drawn on any canvas. */
    @Implements(Canvas.class)
    public static class DrawnText extends ShadowLegacyCanvas {
        static final List<String> texts = new ArrayList<>();

        @Implementation
        @Override
        protected void drawText(String text, float x, float y, Paint paint) {
            // The text is recorded before drawing, so it is kept even if the legacy drawing does
            // nothing visible.
            texts.add(text);
            super.drawText(text, x, y, paint);
        }
    }

    @Test
    public void theStatsScreenListsTheCounters() {
        App app = app();
        app.gamesWon = 3;
        app.idiomsHard = 2;
        app.proverbsPerfect = 2;
        app.idiomsPerfect = 1;
        StatsActivity stats = start(StatsActivity.class, new Intent());
        // Drawing one frame is what runs the stats view's drawText calls.
        frame(stats.layout.getChildAt(0));
        assertTrue(DrawnText.texts.contains("Solved 3 puzzles in total."));
        assertTrue(DrawnText.texts.contains("Solved 2 idioms in Hard mode."));
        // The total without mistakes is proverbsPerfect plus idiomsPerfect: 2 + 1 = 3.
        assertTrue(DrawnText.texts.contains("Solved 3 puzzles in total without any mistake."));
        assertTrue(DrawnText.texts.contains("Solved 1 idioms without any mistake."));
    }
}
