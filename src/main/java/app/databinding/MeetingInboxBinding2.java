/*
 * Binds a layout with a toolbar, a radio group of three buttons, a list, a next label and a
 * progress bar. The layout has no binding expressions, so after construction executeBindings only
 * clears the dirty flags. onFieldChange reports no change for any field, and setModel keeps
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

public final class MeetingInboxBinding2 extends RadioGroupBinding2  {

    /**
     * Slots 1 to 8 for views found by id; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit is set at first. invalidateAll() in the constructor replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rgInboxType, 2);
        sViewsWithIds.put(R.id.rbtnAll, 3);
        sViewsWithIds.put(R.id.rbtnPending, 4);
        sViewsWithIds.put(R.id.rbtnCompleted, 5);
        sViewsWithIds.put(R.id.rvGalvoRiaInbox, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
        sViewsWithIds.put(R.id.pbHorizontal, 8);
    }


    public MeetingInboxBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MeetingInboxBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Only the radio group, list and next label are handed to the base binding.
        super(bindingComponent, root,
                (RadioGroup) bindings[2],
                (RecyclerView) bindings[6],
                (AppCompatTextView) bindings[7]);

        final ProgressBar pbHorizontal = (ProgressBar) bindings[8];
        final AppCompatRadioButton rbtnAll = (AppCompatRadioButton) bindings[3];
        final AppCompatRadioButton rbtnCompleted = (AppCompatRadioButton) bindings[5];
        final AppCompatRadioButton rbtnPending = (AppCompatRadioButton) bindings[4];
        final Object toolbar = bindings[1];
        // A layout without a toolbar leaves slot 1 null, so it is bound only when found.
        if (toolbar != null)
            ViewUtils.bind((View) toolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags is what ends the pending state.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending pass; no code reads bit 2 itself.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable is ever registered, so every change is reported as unhandled.
            default: return false;
        }
    }

    @Override
    public final void setModel(GalvoRiaViewModel Model) {

    }
}
