package styleable;

import com.cytalia.iwdms.R;

/**
 * Attribute sets of a text appearance style, in the order TextAppearance reads them by index.
 */
public final class TextAppearanceStyleable {
    public static final int[] TEXT_APPEARANCE = {
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
            android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
            android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
            android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
            R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps
    };
    public static final int[] LETTER_SPACING = {android.R.attr.letterSpacing};
}
