/*
 * Binds a screen with a segmented tab group to a SeldaRenViewModel2. The model's searchText field
 * fills the second label, and its isEmptyDraft flag decides whether the first label is shown.
 * Clicks on the first label go to the model's onViewClick. Field changes, setTabModel and
 * invalidateAll mark bits that executeBindings reads and clears in one locked step before touching
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;
import app.seldaren.SeldaRenViewModel2;
import app.util.ViewUtils;

/**
 * Binds the office note screen to an SeldaRenViewModel. Dirty bits: 0 headerText, 1
 * isEmptyHeader, 2 model, 3 first binding.
 */
public final class SeldaRenBinding extends SegmentedTabBinding implements ClickHandler.ClickCallback {
    /**
     * Maps ids without binding tags to slots 3 to 8: the toolbar, the tab layout, three radio
     * buttons and a frame layout, hence 9 slots in mapBindings.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ClickHandler clickListener;

    static {
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.tlSeldaRenDetail, 4);
        viewsWithIds.put(R.id.rbSeldaRen, 5);
        viewsWithIds.put(R.id.rbDocument, 6);
        viewsWithIds.put(R.id.rbProperties, 7);
        viewsWithIds.put(R.id.frameLayout, 8);
    }

    public SeldaRenBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewsWithIds));
    }

    private SeldaRenBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives the rbSeldaRen radio button, the segmented group and the tagged
        // text views from slots 2 and 1.
        super(component, view, (AppCompatRadioButton) bindings[5], (SegmentedGroup) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[8];
        AppCompatRadioButton documentButton = (AppCompatRadioButton) bindings[6];
        AppCompatRadioButton propertiesButton = (AppCompatRadioButton) bindings[7];
        // The toolbar slot may be null, so ViewUtils.bind runs only when it exists.
        Object toolbar = bindings[3];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 comes back to onClick, which ignores it and forwards the view id instead.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Copies and resets under the lock, so changes made during this pass set bits for the
            // next one.
            this.dirtyFlags = 0L;
        }
        SeldaRenViewModel2 model = this.model;
        // Starts at 0, View.VISIBLE, which the first label keeps only when isEmptyDraft is true.
        int labelVisibility = 0;
        String header = null;
        if ((0xfL & dirty) != 0L) {
            // 0xd is bits 0, 2 and 3; the searchText field is re-registered at slot 0 so its later
            // changes set bit 0.
            if ((dirty & 0xdL) != 0L) {
                ObservableField headerField = model != null ? model.searchText : null;
                updateRegistration(0, headerField);
                header = headerField != null ? (String) headerField.get() : null;
            } else {
                header = null;
            }
            long emptyHeaderDirty = dirty & 0xeL;
            if (emptyHeaderDirty != 0L) {
                ObservableField emptyHeaderField = model != null ? model.isEmptyDraft : null;
                updateRegistration(1, emptyHeaderField);
                // safeUnbox makes a null flag false, so with no model the first label gets 8,
                // View.GONE.
                boolean emptyHeader = ViewDataBinding.safeUnbox(emptyHeaderField != null ? (Boolean) emptyHeaderField.get() : null);
                if (emptyHeaderDirty != 0L) {
                    dirty |= emptyHeader ? 32L : 16L;
                }
                if (!emptyHeader) {
                    labelVisibility = 8;
                }
            }
        }
        if ((dirty & 0xeL) != 0L) {
            this.firstLabel.setVisibility(labelVisibility);
        }
        // The listener is attached only on a pass that carries bit 3, which invalidateAll sets.
        if ((8L & dirty) != 0L) {
            this.firstLabel.setOnClickListener(this.clickListener);
        }
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.secondLabel, header);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        SeldaRenViewModel2 model = this.model;
        if (model != null && view != null) {
            view.getId();
            model.onViewClick(view.getId());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough because both masks, 0xd and 0xe, include it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setTabModel(SeldaRenViewModel2 model) {
        // Bit 2 is in both masks, so a new model re-registers both observed fields and refreshes
        // both labels.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
