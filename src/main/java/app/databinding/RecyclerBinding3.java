/*
 * Abstract base binding that holds a single recycler view and an AuditTrackingViewModel reference,
 * reserving one local observable slot; subclasses implement setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.AuditTrackingViewModel;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    public AuditTrackingViewModel model;


    /**
     * Root comes first and the binding component last; super gets them in component, root order.
     */
    public RecyclerBinding3(View _root, RecyclerView recyclerView, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
       this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable AuditTrackingViewModel model);
}
