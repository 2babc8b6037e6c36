package util;

import android.graphics.Bitmap;

import data.GameData;

/**
 * Layout arithmetic shared by the app's views.
 */
public final class LayoutUtil {

    /**
     * Left edge that places the bitmap in the middle of the width for a divisor of 2.
     */
    public static int offset(Bitmap bitmap, int width, int divisor) {
        // Integer division: width 1080, bitmap 200, divisor 2 gives 440.
        return (width - bitmap.getWidth()) / divisor;
    }

    /**
     * Left edge of a keyboard key: the row's origin plus one key width per column before it.
     */
    public static int keyLeft(GameData gameData, int index, int column, int leftOrigin) {
        // Origin 30, key width 120, column 3 gives 390.
        return leftOrigin + gameData.getKey(index).getWidth() * column;
    }
}
