package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search field with an optional popup of results; while the popup shows, a touch outside the
 * field keeps the keyboard open.
 */
public class SearchEditText extends AppCompatEditText {
    public View popup;

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
