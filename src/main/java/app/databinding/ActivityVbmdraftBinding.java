/*
 * Connects the drafts layout to a JalvaNorViewModel. The constructor hands the title, list and
 * footer to TextListBinding2 and binds the toolbar, and executeBindings keeps the title's
 * visibility in step with hasData. Flags are copied and cleared under the lock before the view
 * model is read, so a change arriving during a pass schedules another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.jalvanor.JalvaNorViewModel;
import app.util.ViewUtils;

/**
 * The venue drafts screen (activity_vbmdraft): the "no record" text (textTitle) is shown while
 * viewModel.hasData is false; the list and the "load more" footer are driven by the screen.
 * Dirty bits: 0x1 hasData, 0x2 view model, 0x4 full rebind.
 */
public final class ActivityVbmdraftBinding extends TextListBinding2 {
    /**
     * Only the toolbar is mapped by id (slot 4); slots 1 to 3 come from binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
    }

    public ActivityVbmdraftBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private ActivityVbmdraftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, 2 the list and 3 the footer, in the parent's parameter order.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (RecyclerView) bindings[2], (AppCompatTextView) bindings[3]);
        if (bindings[4] != null) {
            ViewUtils.bind((View) bindings[4]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.textTitle.setTag(null);
        this.recyclerItems.setTag(null);
        this.textFooter.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(JalvaNorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cytalia.iwdms.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of slot 0 as a whole marks hasData dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JalvaNorViewModel viewModel = this.viewModel;
        // Any of 0x1, 0x2 or 0x4 recomputes the title; setViewModel gives 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> hasData = viewModel != null ? viewModel.hasData : null;
            // Moves the slot 0 watch to the current model's hasData, or drops it when there is
            // none.
            updateRegistration(0, hasData);
            // A missing model, field or value unboxes to false, so the title stays visible until
            // hasData is true.
            boolean hasDataValue = ViewDataBinding.safeUnbox(hasData != null ? hasData.get() : null);
            this.textTitle.setVisibility(hasDataValue ? View.GONE : View.VISIBLE);
        }
    }
}
