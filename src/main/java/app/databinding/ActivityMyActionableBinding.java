/*
 * Holds the progress bar, item list and next text of the actionables screen together with its list
 * state, and leaves setListState to a subclass. The constructor stores the views and reserves one
 * observable slot with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.committee.MyActionableViewModel;

/**
 * The views and values of the layout that ProgressToolbarBinding binds.
 */
public abstract class ActivityMyActionableBinding extends ViewDataBinding {
    public final ProgressBar pbHorizontal;
    public final RecyclerView itemList;
    public final AppCompatTextView tvNext;

    /**
     * Not assigned in this class; null until set.
     */
    public MyActionableViewModel listState;

    public ActivityMyActionableBinding(Object bindingComponent, View root, ProgressBar pbHorizontal, RecyclerView itemList, AppCompatTextView tvNext) {
        super(bindingComponent, root, 1);
        this.pbHorizontal = pbHorizontal;
        this.itemList = itemList;
        this.tvNext = tvNext;
    }

    public abstract void setListState(MyActionableViewModel listState);
}
