package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seldaren.SeldaRenViewModel2;

/**
 * Abstract base whose only child view is recyclerView; a concrete subclass implements setModel and
 * decides how model reaches the list.
 */
public abstract class RecyclerViewBinding3 extends ViewDataBinding {

    public RecyclerViewBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(SeldaRenViewModel2 model);

    public final RecyclerView recyclerView;

    public SeldaRenViewModel2 model;

}
