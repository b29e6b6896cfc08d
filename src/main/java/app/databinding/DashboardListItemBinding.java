/*
 * Fills a drawer row from a ModelFragmentListDashboard and reports clicks through the view model.
 * Each setter marks one bit and requests a rebind. executeBindings swaps the flags to zero under
 * the lock, rebinds icon and title when the model changed or a full rebind is pending, and sets
 * the row's click listener only on a full rebind. The listener reads the view model and count when
 * it fires, so a row reused with new values needs no new listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelFragmentListDashboard;

import app.callback.ClickHandler;
import app.viewmodel.DashboardViewModel;

/**
 * Binds a drawer row: icon and title from the model; a click posts the row's position on
 * countData, which opens that module. Dirty bits: 0x1 view model, 0x2 model, 0x4 count, 0x8 all.
 */
public final class DashboardListItemBinding extends DashboardListBinding2 implements ClickHandler.ClickCallback {
    public final ClickHandler rowClickListener = new ClickHandler(this, 1);
    /**
     * Stays -1 after construction, because invalidateAll only ORs 0x8 into it.
     */
    public long dirtyFlags = -1;

    public DashboardListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DashboardListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        mViewModel = viewModel;
        markDirty(0x1);
    }

    @Override
    public void setModel(ModelFragmentListDashboard model) {
        mModel = model;
        markDirty(0x2);
    }

    @Override
    public void setCount(int count) {
        mCount = count;
        // This count is the value posted on click, and nothing on screen is redrawn from it.
        markDirty(0x4);
    }

    /**
     * OR-ing lets several setters called before the next pass share a single rebind.
     */
    private void markDirty(long bit) {
        synchronized (this) {
            dirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty(0x8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row registers no observables, so no field change can dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ModelFragmentListDashboard model = mModel;
        // 0xA = 0x2 | 0x8, meaning a new model or a full rebind; a null model leaves the old icon
        // and title in place.
        if ((dirty & 0xA) != 0 && model != null) {
            iconView.setImageResource(model.getImage());
            titleView.setText(model.getName());
        }
        if ((dirty & 0x8) != 0) {
            // Attached only on a full rebind, and it stays for the life of the row.
            getRoot().setOnClickListener(rowClickListener);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        DashboardViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Posts the last count set; for example, setCount(5) followed by a tap posts 5.
            viewModel.countData.setValue(mCount);
        }
    }
}
