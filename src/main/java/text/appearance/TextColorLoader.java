/*
 * Resolves color state lists and drawables from styled attributes. A referenced resource loaded
 * through AppCompatResources is preferred, and otherwise the TypedArray's own value is returned.
 * Also reports whether the configured font scale counts as large.
 */
package text.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class TextColorLoader {

    /**
     * A nonzero resource id that AppCompatResources loads wins. A raw color value gives id 0, and
     * it falls through to array.getColorStateList, which yields a single-color list for a plain
     * color and null when the attribute is unset.
     */
    public static ColorStateList getColorStateListFromAttr(Context context, TypedArray array, int index) {
        ColorStateList stateList;

        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            stateList = resId != 0 ? AppCompatResources.getColorStateList(context, resId) : null;
            if (stateList != null) {
                return stateList;
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * Same order as getColorStateListFromAttr: a nonzero id from getResourceId that loads wins,
     * otherwise array.getColorStateList(index).
     */
    public static ColorStateList getColorStateListFromCompat(Context context, TintTypedArray array, int index) {
        ColorStateList stateList;

        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            stateList = resId != 0 ? AppCompatResources.getColorStateList(context, resId) : null;
            if (stateList != null) {
                return stateList;
            }
        }
        return array.getColorStateList(index);
    }

    public static Drawable getDrawableFromAttr(Context context, TypedArray array, int index) {
        Drawable drawable;

        // Same order for drawables: a referenced id is loaded through AppCompatResources first,
        // and array.getDrawable is used otherwise.
        if (array.hasValue(index)) {
            int resId = array.getResourceId(index, 0);
            drawable = resId != 0 ? AppCompatResources.getDrawable(context, resId) : null;
            if (drawable != null) {
                return drawable;
            }
        }
        return array.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        // The threshold is inclusive: a scale of 1.3 counts as large, while 1.15 does not.
        return fontScale >= 1.3f;
    }
}
