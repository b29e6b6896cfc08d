/*
 * Binds a recall screen with a segmented tab group of three radio buttons. Views are found by
 * resource id through tabIds, and the toolbar is set up once if the layout has one. The tab group,
 * the recall layout and the properties button are passed to SegmentedGroupBinding. With no bound
 * expressions, a rebind only clears the dirty flag.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.filemodel.action.GoiViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

public final class RecallTabBinding extends SegmentedGroupBinding {
    /**
     * Maps each view id to its slot in the eight-entry bindings array; slot 0 is the tagged root.
     */
    public static final SparseIntArray tabIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        tabIds.put(R.id.toolbar, 1);
        tabIds.put(R.id.llRecall, 2);
        tabIds.put(R.id.tlGOIDetail, 3);
        tabIds.put(R.id.rbProperties, 4);
        tabIds.put(R.id.rbRemarkSheet, 5);
        tabIds.put(R.id.rbDocument, 6);
        tabIds.put(R.id.frameLayout, 7);
    }

    public RecallTabBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The layout has no included layouts, so null is passed for them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, tabIds));
    }

    private RecallTabBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[2], (AppCompatRadioButton) bindings[4], (SegmentedGroup) bindings[3]);
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        LinearLayout recallLayout = (LinearLayout) bindings[2];
        AppCompatRadioButton rbDocument = (AppCompatRadioButton) bindings[6];
        AppCompatRadioButton rbProperties = (AppCompatRadioButton) bindings[4];
        AppCompatRadioButton rbRemarkSheet = (AppCompatRadioButton) bindings[5];
        SegmentedGroup tabGroup = (SegmentedGroup) bindings[3];
        Object toolbar = bindings[1];
        // mapBindings leaves a slot null when the layout has no view with that id; in that case
        // the toolbar setup is skipped.
        if (toolbar != null) {
            ViewUtils.setupToolbar((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; no view is written.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field change, so no observed change starts a rebind.
        return false;
    }

    @Override
    public final void setUiState(GoiViewModel uiState) {
    }
}
