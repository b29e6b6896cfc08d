/*
 * Concrete data binding for a record management layout with a segmented radio group. It observes
 * no fields and writes no data, so each of its passes only clears the dirty flags.
 */
package app.databinding;

import app.presenter.ActionPresenter;
import app.util.ViewUtils;

public final class RecordManagementBinding2 extends app.databinding.SegmentedRadioBinding {

    /**
     * Every non-root view is untagged and takes a fixed slot: toolbar 1, segmented group 2, the
     * three radio buttons 3 to 5 and frameLayout 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cytalia.iwdms.R.id.toolbar, 1);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.tlRecordManagementViewDetail, 2);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.rbRecordManagementNoting, 3);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.rbRecordManagementEncloser, 4);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.rbRecordManagementProperties, 5);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.frameLayout, 6);
    }

    public RecordManagementBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RecordManagementBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Only slots 3 and 2 are handed to the superclass by position. Slots 4 to 6 are mapped but
        // not kept.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (com.cytalia.iwdms.utility.segmentttab.SegmentedGroup) bindings[2]
            );
        // The toolbar slot is bound only when the layout contains that view.
        if (bindings[1] != null) {
            ViewUtils.bind((android.view.View) bindings[1]);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.cytalia.iwdms.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag. It keeps the first pass pending until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass touches no view. It only empties the flags, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void setViewState(ActionPresenter presenter) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
