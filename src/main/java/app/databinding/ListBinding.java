/*
 * Abstract base for a layout that holds a RecyclerView and a title text; subclasses pass both
 * views in, and the base only keeps them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ListBinding(Object componentObj, View rootView,
                       RecyclerView recyclerView,
                       AppCompatTextView titleText) {
        // The 0 is the count of local observable fields, the same as LOCAL_FIELD_COUNT.
        super(componentObj, rootView, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
