/*
 * Shows either a list or a fallback text view, depending on an AuditParaViewModel's listVisible
 * flag. setViewModel, changes to listVisible and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the flag and sets the visibility of both views, so
 * exactly one of them is visible.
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

import app.audit.AuditParaViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

public final class ActivityAuditParaInboxBinding extends ListFragmentBinding {

    // Bits 0x1: listVisible, 0x2: view model, 0x4: invalidate all; higher bits record the chosen branch.
    public long mDirtyFlags = -1L;
    /**
     * The text view from slot 1, shown only while listVisible is false or missing.
     */
    public final AppCompatTextView mboundView1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.tvNext, 4);
        VIEWS_WITH_IDS.put(R.id.pbHorizontal, 5);
    }

    public ActivityAuditParaInboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindings(bindingComponent, root));
    }

    private ActivityAuditParaInboxBinding(DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // Slots 5, 2 and 4 go to the superclass; slot 2 is the RecyclerView whose visibility this
        // class drives.
        super(bindingComponent, root, ((ProgressBar) bindings[5]),
                ((RecyclerView) bindings[2]),
                ((AppCompatTextView) bindings[4])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = ((AppCompatTextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Builds the 6-slot array and passes slot 3 (toolbar) to ViewUtils.bind when that view was
     * found.
     */
    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS);
        final Object currentViewuncasted = bindings[3];
        if (currentViewuncasted != null) {
            final View currentView = (View) currentViewuncasted;
            ViewUtils.bind(currentView);
        }

        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set while the pass runs survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuditParaViewModel viewModel = ActivityAuditParaInboxBinding.this.viewModel;
        // Visibility of mboundView1: hidden while the list is shown.
        int viewModelListVisibleViewGONEViewVISIBLE = 0;
        // Visibility of recyclerView: shown while the list is shown.
        int viewModelListVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers all three flag bits, so any change rereads listVisible and reapplies
        // both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> viewModelListVisible = null;
            if (viewModel != null) {
                viewModelListVisible = viewModel.listVisible;
            }
            updateRegistration(0, viewModelListVisible);
            // safeUnbox turns a null Boolean into false, and so does a missing field or a missing
            // view model.
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibleGet = ViewDataBinding.safeUnbox(
                    viewModelListVisible != null ? viewModelListVisible.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibleGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // For example, listVisible true gives mboundView1 GONE and recyclerView VISIBLE, while
            // false or null gives the reverse.
            viewModelListVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibleGet) ? (View.GONE) : (View.VISIBLE));
            viewModelListVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelListVisibleViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelListVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void setViewModel(AuditParaViewModel viewModel) {
        // Bit 0x2 makes the next pass move the registration to the new model's listVisible;
        // property id 38 is the one the other setViewModel methods here notify.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, replacing any pending bits; 0x4 alone still passes the 0x7 mask.
                mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object observable, int listenerId) {
        // Only local id 0, the one registered for listVisible, is watched.
        if (localFieldId != 0) { return false; }
            return onChangeViewModelListVisible((ObservableField<Boolean>) observable, listenerId);
    }
    private boolean onChangeViewModelListVisible(ObservableField<Boolean> viewModelListVisible, int listenerId) {
        // Listener id 0 marks bit 0x1 and returns true so that a rebind follows.
        if (listenerId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
