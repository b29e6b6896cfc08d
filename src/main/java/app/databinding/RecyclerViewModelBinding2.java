/*
 * Abstract binding for a single RecyclerView list that the concrete binding drives from a
 * PritaRenRouteViewModel passed to setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.PritaRenRouteViewModel;

public abstract class RecyclerViewModelBinding2 extends ViewDataBinding {
    public final RecyclerView itemList;
    public PritaRenRouteViewModel mViewModel;

    public abstract void setViewModel(PritaRenRouteViewModel vm);

    public RecyclerViewModelBinding2(View view, RecyclerView recyclerView, Object obj) {
        // The component arrives as the last parameter but goes first to ViewDataBinding, with two
        // observable field slots.
        super(obj, view, 2);
        this.itemList = recyclerView;
    }
}
