package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that gives up its focus when the user touches outside it.
 */
public class ClearableEditText extends AppCompatEditText {
    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ends editing: the field drops its focus and cursor, and keeps its text.
     */
    public void clear() {
        clearFocus();
    }
}
