/*
 * Applies the system font weight adjustment on Android 12 and later. It returns null when there is
 * nothing to adjust, so callers keep their own typeface.
 */
package text.appearance;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.math.MathUtils;

public final class TypefaceWeightAdjuster {

    public static Typeface createWeightAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Integer.MAX_VALUE marks an undefined adjustment and 0 means none. Example: weight
            // 400 with adjustment 300 gives 700, while weight 900 with 300 gives 1200, which is
            // clamped to 1000.
            if (configuration.fontWeightAdjustment != Integer.MAX_VALUE &&
                    configuration.fontWeightAdjustment != 0 &&
                    typeface != null) {
                int weight = typeface.getWeight() + configuration.fontWeightAdjustment;
                int weight2 = MathUtils.clamp(weight, 1, 1000);
                boolean italic = typeface.isItalic();

                return Typeface.create(typeface, weight2, italic);
            }
        }

        return null;
    }
}
