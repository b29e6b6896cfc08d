/*
 * Abstract binding base holding a layout's RecyclerView and the LaqViewModel that subclasses set
 * through setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.LaqViewModel;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public LaqViewModel viewModel;

    public RecyclerBinding4(View view, RecyclerView recyclerView, Object bindingCmp) {
        // Declares one observable slot for subclasses to register.
        super(bindingCmp, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(LaqViewModel mode);
}
