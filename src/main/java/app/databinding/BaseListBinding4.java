/*
 * Abstract binding for a title text and one list; it takes the view first and the binding
 * component last, then passes them to the library in its usual order with one local observable
 * slot reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding4 extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final RecyclerView listView;

    public BaseListBinding4(View view, AppCompatTextView appCompatTextView, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, view, 1);
        this.titleView = appCompatTextView;
        this.listView = recyclerView;
    }
}
