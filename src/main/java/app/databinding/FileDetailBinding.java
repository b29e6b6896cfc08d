/*
 * Picks the label of secondRadio from the FileActionViewModel's contentText: exactly "File"
 * selects the noting string, and anything else, including null or a missing model, selects
 * remarks_sheet. setModel and a contentText change only set dirty bits and request a rebind;
 * executeBindings reads and clears the bits under the lock, re-registers the listener on
 * contentText and writes the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.util.ViewUtils;
import app.viewmodel.FileActionViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

/**
 * Binds a FileActionViewModel. Only the text of secondRadio is bound. Dirty bits: 1
 * contentText, 2 model replaced, 4 full rebind.
 */
public final class FileDetailBinding extends SegmentedFilterBinding {

    /**
     * Slots in the mapBindings array for views that have an id but no binding expression; slots 0
     * and 1 are the root LinearLayout and secondRadio.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.llRecall, 3);
        sViewsWithIds.put(R.id.tlFileDetail, 4);
        sViewsWithIds.put(R.id.rbAttachment, 5);
        sViewsWithIds.put(R.id.rbFileProperties, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
    }

    public FileDetailBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, sViewsWithIds));
    }

    private FileDetailBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots 3, 5, 1 and 4 go to the base class as llRecall, rbAttachment, secondRadio and
        // tlFileDetail; rbFileProperties (6) and the frame layout (7) are not kept.
        super(bindingComponent, rootView, (LinearLayout) bindings[3], (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[1], (SegmentedGroup) bindings[4]);
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        LinearLayout llRecall = (LinearLayout) bindings[3];
        AppCompatRadioButton rbAttachment = (AppCompatRadioButton) bindings[5];
        AppCompatRadioButton rbFileProperties = (AppCompatRadioButton) bindings[6];
        AppCompatRadioButton secondRadio = (AppCompatRadioButton) bindings[1];
        SegmentedGroup tlFileDetail = (SegmentedGroup) bindings[4];
        Object toolbar = bindings[2];
        // The toolbar slot may be null, so setup runs only when the layout has one.
        if (toolbar != null) {
            ViewUtils.setupToolbar((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.secondRadio.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String string;
        synchronized (this) {
            // Copying and zeroing the flags under the lock keeps a change that arrives mid-pass
            // for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FileActionViewModel fileActionViewModel = this.model;
        // Any of the three documented bits triggers the same work, since only one view is bound.
        long fieldsDirty =j & 7;


        if (fieldsDirty != 0) {
            ObservableField field;
            if (fileActionViewModel != null) {
                field = fileActionViewModel.contentText;
            } else {
                field = null;
            }
            updateRegistration(0, field);
            String contentText = field != null ? (String) field.get() : null;
            // The comparison is case-sensitive: "File" gives noting, while "file" or null gives
            // remarks_sheet.
            boolean isFile = contentText != null && contentText.equals("File");
            if ((j & 7) != 0) {
                long mask;
                if (isFile) {
                    mask = 16L;
                } else {
                    mask = 8L;
                }
                // Bits 16 and 8 only mark the chosen branch in the local copy.
                j |= mask;
            }
            if (isFile) {
                string = this.secondRadio.getResources().getString(R.string.noting);
            } else {
                string = this.secondRadio.getResources().getString(R.string.remarks_sheet);
            }
        } else {
            string = null;
        }

        if ((j & 7) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.secondRadio, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Bit 4 alone makes mask 7 match on the next pass, so the label is recomputed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 (contentText) with change id 0 marks the binding dirty; anything else returns
     * false and leaves the flags alone.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ObservableField<?> observable = (ObservableField) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Sets bit 2 so the next pass registers on the new model's contentText, reports property 38
     * changed and schedules the pass.
     */
    @Override

    public final void setModel(FileActionViewModel fileActionViewModel) {
        this.model = fileActionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

}
