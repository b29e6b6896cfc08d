/*
 * Turns a tap on the title text into a value posted to the view model. The click handler is
 * attached on a full rebind, and onClick posts the tapped view's id on statusData. Setting a view
 * model only flags bit 0x1, because onClick reads viewModel when the tap arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.viewmodel.StatusViewModel;

/**
 * Binds the update screen (activity_app_update): a click on its "update now" text posts that
 * view's id on statusData. Dirty bits: 0x1 the model, 0x2 all.
 */
public final class ClickableRowBinding extends BaseTextBinding implements ClickHandler.ClickCallback {
    /**
     * Initialised with the fields, after the superclass constructor and before this constructor's
     * body runs invalidateAll.
     */
    public final ClickHandler clickListener = new ClickHandler(this, 1);
    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x2.
     */
    public long dirtyFlags = -1;

    public ClickableRowBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots and no id map, so the root layout and the title text both come from the
        // layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ClickableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(StatusViewModel statusViewModel) {
        viewModel = statusViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 0x2) != 0) {
            titleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        StatusViewModel model = viewModel;
        // With no view model the tap is dropped. sourceId is not used, and only the view id is
        // posted.
        if (model != null) {
            model.statusData.setValue(view.getId());
        }
    }
}
