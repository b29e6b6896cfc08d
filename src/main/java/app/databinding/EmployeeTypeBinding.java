/*
 * Concrete binding for a screen with a type spinner and a list. It switches between the
 * tvEmployeeType text view and the recycler view using the view model's listVisible flag, and it
 * passes spinner selections to the view model. Dirty bits record what changed: 1 when listVisible
 * fires, 2 when setViewModel is called and 4 from invalidateAll. executeBindings reads and clears
 * these bits under the lock, then applies visibility when any of the three is set and attaches the
 * spinner listener only when bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import java.util.ArrayList;

import app.util.ViewUtils;
import app.binding.adapters.SpinnerBindingAdapter;
import app.pritaren.SentItemViewModel;
import app.callback.FilterSpinnerHandler;

public final class EmployeeTypeBinding extends SpinnerListBinding2 implements FilterSpinnerHandler.CallbackListener {
    public static final SparseIntArray viewIdIndexes;
    /**
     * Constructed with this binding as its listener, so spinner selections arrive in
     * onItemSelected below.
     */
    public final FilterSpinnerHandler callback;
    /**
     * Starts at -1 (every bit set) and is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags;
    public final AppCompatTextView tvEmployeeType;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 4);
        viewIdIndexes.put(R.id.llEmployeeType, 5);
        viewIdIndexes.put(R.id.tvNext, 6);
        viewIdIndexes.put(R.id.pbHorizontal, 7);
    }

    public EmployeeTypeBinding(DataBindingComponent component, View root) {
        // The 8 slots are: 0 root layout, 1 spinner, 2 tvEmployeeType, 3 recycler view, then 4 to
        // 7 for the ids in the table above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdIndexes));
    }

    private EmployeeTypeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ProgressBar) bindings[7], (RecyclerView) bindings[3], (AppCompatSpinner) bindings[1], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        ProgressBar progressBar = (ProgressBar) bindings[7];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) bindings[1];
        Object object = bindings[4];
        // Guarded because mapBindings leaves a slot null when no matching view is found.
        if (object != null) {
            ViewUtils.setupToolbar((View) object);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvEmployeeType = (AppCompatTextView) bindings[2];
        this.tvEmployeeType.setTag(null);
        this.recyclerView.setTag(null);
        this.spinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so it already exists when a scheduled pass attaches it to
        // the spinner.
        this.callback = new FilterSpinnerHandler(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the listVisible field registered in executeBindings, is tracked, so
        // any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelListVisible((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelListVisible(ObservableField<Boolean> observableField, int fieldId) {
        // Id 0 is the whole-value change ObservableField reports on set. Setting bit 1 and
        // returning true tells the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SentItemViewModel sentItemViewModel2 = this.viewModel;
        int i2 = 0;
        // 7 is bits 1, 2 and 4 together, so a listVisible change, a new view model or a full
        // invalidate all recompute visibility.
        if ((j & 7) != 0) {
            ObservableField<Boolean> observableField = sentItemViewModel2 != null ? sentItemViewModel2.listVisible : null;
            // Re-registers local field 0 against the current model's field, replacing any earlier
            // registration when the model changed or became null.
            updateRegistration(0, observableField);
            // A null model, null field or null value all unbox to false.
            boolean safeUnbox = safeUnbox(observableField != null ? observableField.get() : null);
            if ((j & 7) != 0) {
                if (safeUnbox) {
                    j = j | 16 | 64;
                } else {
                    j = j | 8 | 32;
                }
            }
            // For example, listVisible true gives tvEmployeeType 8 (GONE) and the recycler 0
            // (VISIBLE); false, or no model, gives the reverse.
            int i3 = safeUnbox ? 8 : 0;
            if (!safeUnbox) {
                i2 = 8;
            }
            int i4 = i2;
            i2 = i3;
            i = i4;
        } else {
            i = 0;
        }
        if ((j & 7) != 0) {
            this.tvEmployeeType.setVisibility(i2);
            this.recyclerView.setVisibility(i);
        }
        // Bit 4 comes only from invalidateAll, so listVisible and setViewModel updates never
        // reattach the listener.
        if ((j & 4) != 0) {
            SpinnerBindingAdapter.setSpinnerSelectionListener(this.spinner, this.callback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so the constructor's -1 narrows to 4. Bits 1 and 2 are
            // added later as data changes.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // app.databinding.SpinnerListBinding2
    public final void setViewModel(SentItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass read listVisible from the new model and move the field
            // registration to it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.callback.FilterSpinnerHandler.CallbackListener
    public final void onItemSelected(AdapterView adapterView, View view, int integer) {
        SentItemViewModel sentItemViewModel = this.viewModel;
        boolean onItemSelected = false;
        // If no view model has been set yet, a selection is ignored.
        if (sentItemViewModel != null) {
            onItemSelected = true;
        }
        if (onItemSelected) {
            // clear the list and reload it for the chosen employee type, starting at "1"
            sentItemViewModel.sentItems = new ArrayList<>();
            // The spinner position indexes itemTypes directly, so the spinner entries must line up
            // with that array. A position past its end throws ArrayIndexOutOfBoundsException.
            sentItemViewModel.selectedType.set(sentItemViewModel.itemTypes[integer]);
            sentItemViewModel.loadSentItems(sentItemViewModel.itemTypes[integer], "1");
        }
    }
}
