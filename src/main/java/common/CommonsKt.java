package common;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Binding helpers shared by the layouts.
 */
public final class CommonsKt {
    /** Shows the text in the given style (Typeface.NORMAL, BOLD, ...), keeping its font family. */
    public static void applyTypeface(TextView view, int style) {
        view.setTypeface(Typeface.create(view.getTypeface(), style));
    }
}
