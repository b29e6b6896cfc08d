package fontstate;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The typeface a text view is to show. A new typeface is stored first and shown on refresh.
 */
public final class TextFontState {
    public final TextView view;
    public Typeface typeface;

    public TextFontState(TextView view) {
        this.view = view;
    }

    /**
     * Stores typeface and tells whether it differs from the one stored before.
     */
    public boolean updateTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    /**
     * Shows the stored typeface; relayout also measures the view again at once.
     */
    public void refresh(boolean relayout) {
        view.setTypeface(typeface);
        if (relayout) {
            view.requestLayout();
        }
    }
}
