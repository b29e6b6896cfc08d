/*
 * Finds six views with mapBindings, hands the progress bar, list and next text to
 * ProgressRecyclerBinding, and shows either the title or the list depending on the hasCommittees
 * field of the CommitteeViewModel held in summary. setSummary and onFieldChange only set dirty
 * bits and request a rebind. executeBindings registers hasCommittees in slot 0 and applies both
 * visibilities together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.CommitteeViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

public final class ProgressNextBinding extends ProgressRecyclerBinding {

    /**
     * Slots for views without binding expressions: toolbar 3, tvNext 4, pbHorizontal 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvNext, 4);
        sViewsWithIds.put(R.id.pbHorizontal, 5);
    }

/**
 * Bit 1 hasCommittees changed, bit 2 new summary, bit 4 full invalidate; read and cleared under
 * this binding's monitor.
 */
public long mDirtyFlags;
public final AppCompatTextView tvTitle;

  public ProgressNextBinding(DataBindingComponent bindingComponent, View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

private ProgressNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  super(bindingComponent, root
                        ,(ProgressBar) bindings[5]
        ,(RecyclerView) bindings[2]
        ,(AppCompatTextView) bindings[4]
        );
        // bind the included toolbar layout
        if (bindings[3] != null) {
            ViewUtils.bind((View) bindings[3]);
        }
        // -1 is overwritten with 4 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;

        LinearLayout parent = (LinearLayout) bindings[0];
        parent.setTag(null);

        this.tvTitle = (AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
        }

@Override
public final void executeBindings(){
        long dirtyFlags = 0;

        boolean DATA_BINDING_getIsLoading = false;

        int recyclerViewVisibility = 0;
        int tvTitleVisibility = 0;
        ObservableField loadingBinding = null;

        synchronized(this) {
                        dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommitteeViewModel hasCommittees = this.summary;
        // Any of bits 1, 2 and 4 reruns the read and re-registers slot 0 against the current
        // summary.
        if ((dirtyFlags & 7) != 0) {
                // read summary != null && summary.hasCommittees
                if (hasCommittees != null) {
                        loadingBinding = hasCommittees.hasCommittees;
                }
        updateRegistration(0, loadingBinding);

        // This holds summary.hasCommittees, with a null summary or null value read as false.
        // Example: true gives title GONE and list VISIBLE; false gives title VISIBLE and list
        // GONE.
        DATA_BINDING_getIsLoading = ViewDataBinding.safeUnbox(loadingBinding != null ? (Boolean) loadingBinding.get() : null);
        if ((dirtyFlags & 7) != 0) { if (DATA_BINDING_getIsLoading) { dirtyFlags |= 16; dirtyFlags |= 64; } else { dirtyFlags |= 8; dirtyFlags |= 32; } }
        tvTitleVisibility = (DATA_BINDING_getIsLoading) ? View.GONE : View.VISIBLE;
        recyclerViewVisibility = (DATA_BINDING_getIsLoading) ? View.VISIBLE : View.GONE;
        }

        // Both views are written in the same pass with opposite values, so exactly one of them is
        // visible afterwards.
        if ((dirtyFlags & 7) != 0) {

        // Set the text visibility
        this.tvTitle.setVisibility(tvTitleVisibility);
          // Set the list visibility
        this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        }


/**
 * Only slot 0 with field id 0 marks bit 1 and requests a rebind; every other combination returns
 * false.
 */
@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isRequest = false;
final ObservableField _observable;
switch (localFieldId ) {
        case 0:
        _observable = (ObservableField)object;
        switch (fieldId) {
        case 0:
        synchronized(this) {
        this.mDirtyFlags |= 1;
        }
        isRequest = true;
        break;
default: isRequest = false;
        }
        break;
default:
        }
        return isRequest;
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


/**
 * Assigns rather than ORs, dropping pending bits, but 4 alone still passes the mask in
 * executeBindings.
 */
@Override
public final void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 4L;
        }
        requestRebind();
        }


/**
 * Bit 2 makes the next pass read hasCommittees from the new summary and move the slot 0
 * registration to it.
 */
@Override
public final void setSummary(CommitteeViewModel summary) {
        this.summary = summary;
        synchronized(this) {
        mDirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
        }
        }
