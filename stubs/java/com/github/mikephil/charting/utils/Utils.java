// Stand-in for com.github.mikephil.charting.utils.Utils (MPAndroidChart; no registry serves it): unit conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    /**
     * Converts density-independent pixels to pixels of this device's screen.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
