/*
 * Declares a binding whose layout holds a RecyclerView, with setModel for a SeldaRenViewModel2
 * left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seldaren.SeldaRenViewModel2;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {

    public RecyclerViewBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // The 1 reserves one observable slot, local field 0, for the subclass to register through
        // updateRegistration.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(SeldaRenViewModel2 model);

    public final RecyclerView recyclerView;

    public SeldaRenViewModel2 model;

}
