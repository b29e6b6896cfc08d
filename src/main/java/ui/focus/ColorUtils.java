/*
 * Treats a packed color as dark when its weighted brightness is at most half; gray 127 is dark and
 * gray 128 is not.
 */
package ui.focus;

import android.graphics.Color;

public final class ColorUtils {
    public static boolean isDark(int color) {
        return 1.0d - ((((double) Color.blue(color)) * 0.0722d) + ((((double) Color.green(color)) * 0.7152d) + (((double) Color.red(color)) * 0.2126d))) / 255.0d >= 0.5d;
    }
}
