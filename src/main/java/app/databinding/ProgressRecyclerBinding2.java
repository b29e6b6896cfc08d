/*
 * Abstract data-binding base holding a progress bar, a list and a next text, plus a
 * SentItemViewModel field; the subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.office.SentItemViewModel;

/**
 * The views and values of the layout that ProgressListBinding4 binds.
 */
public abstract class ProgressRecyclerBinding2 extends ViewDataBinding {
    public final ProgressBar pbHorizontal;
    public final RecyclerView recyclerList;
    public final AppCompatTextView tvNext;

    /**
     * Starts null; the constructor does not set it.
     */
    public SentItemViewModel itemViewModel;

    public ProgressRecyclerBinding2(Object bindingComponent, View root, ProgressBar pbHorizontal, RecyclerView recyclerList, AppCompatTextView tvNext) {
        // Reserves one observable-field slot for the subclass to register.
        super(bindingComponent, root, 1);
        this.pbHorizontal = pbHorizontal;
        this.recyclerList = recyclerList;
        this.tvNext = tvNext;
    }

    public abstract void setViewModel(SentItemViewModel viewModel);
}
