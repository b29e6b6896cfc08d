/*
 * An abstract binding for a layout with a single list. Subclasses pass in the root view and the
 * RecyclerView. getItem returns that RecyclerView and getViewModel returns mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvanor.JalvaNorViewModel;

/**
 * Holds one RecyclerView and a JalvaNorViewModel that subclasses set through setViewModel.
 */
public abstract class ListBaseBinding extends ViewDataBinding {

    public final RecyclerView mRecyclerView;
    public JalvaNorViewModel mViewModel;

    public ListBaseBinding(View root, RecyclerView rvMyJalvaNor, Object bindingComponent) {
        // The parameter order here differs from the base constructor's order. 1 is the number of
        // observable-field slots reserved.
        super(bindingComponent, root, 1);
        this.mRecyclerView = rvMyJalvaNor;
    }
    public abstract void setViewModel(JalvaNorViewModel viewModel);

    /**
     * Returns null until mViewModel is assigned, which nothing in this class does.
     */
    public JalvaNorViewModel getViewModel() { return mViewModel; }

    public RecyclerView getItem() { return mRecyclerView; }

}
