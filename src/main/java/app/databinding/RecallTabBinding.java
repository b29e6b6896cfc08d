package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import a0.ViewUtils;
import app.filemodel.action.GoiViewModel;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

/**
 * Recall screen with three tab buttons. It binds no data, so a pass only clears the flags.
 */
public final class RecallTabBinding extends SegmentedGroupBinding {
    /**
     * Maps view ids to slots in an 8-slot array whose slot 0 is the root layout. Indices here must
     * match the casts in the constructor.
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

    public RecallTabBinding(androidx.databinding.e_2 component, View view) {
        Object[] bindings = ViewDataBinding.o(component, view, 8, null, tabIds);
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        LinearLayout recallLayout = (LinearLayout) bindings[2];
        AppCompatRadioButton rbDocument = (AppCompatRadioButton) bindings[6];
        AppCompatRadioButton rbProperties = (AppCompatRadioButton) bindings[4];
        AppCompatRadioButton rbRemarkSheet = (AppCompatRadioButton) bindings[5];
        SegmentedGroup tabGroup = (SegmentedGroup) bindings[3];
        Object toolbar = bindings[1];
        // The toolbar slot may be empty, so setup runs only when the view was found.
        if (toolbar != null) {
            ViewUtils.setupToolbar((View) toolbar);
        }
        super(component, view, recallLayout, rbProperties, tabGroup);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        m();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            // Any nonzero value makes l() report pending work until g() clears it.
            this.dirtyFlags = 2L;
        }
        r();
    }

    @Override
    public final boolean p(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setUiState(GoiViewModel uiState) {
    }
}
