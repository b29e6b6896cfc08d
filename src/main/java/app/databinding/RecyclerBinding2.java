/*
 * Abstract binding around a single recycler view, plus a view model that subclasses set through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seldaren.SeldaRenViewModel2;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    /** Binding fields */
    public final RecyclerView recyclerView;
    public SeldaRenViewModel2 viewModel;

    public RecyclerBinding2(Object component, View root, RecyclerView recyclerView) {
        // Unlike the row bindings, this reserves one local observable field slot, so a subclass
        // can register one observable.
        super(component, root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SeldaRenViewModel2 viewModel);
}
