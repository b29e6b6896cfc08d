/*
 * Connects the inbox layout to InboxViewModel. Two observable fields drive visibility: listVisible
 * shows or hides the list, and loading shows or hides the progress bar. Spinner selections and
 * filter-button clicks go back to the model through FilterSpinnerHandler and ClickHandler
 * callbacks that are created once and attached on the first full pass. Changes to observable
 * fields and setViewModel only set dirty bits; executeBindings applies them.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.binding.adapters.SpinnerBindingAdapter;
import app.callback.ClickHandler;
import app.callback.FilterSpinnerHandler;
import app.pritaren.InboxViewModel;
import app.util.ViewUtils;

/**
 * Binds the work desk inbox (activity_pritaren_inbox) to InboxViewModel: the type spinner reloads
 * the inbox for the chosen type, listVisible switches the list, loading shows the progress bar and
 * the filter button posts its id on messageId. Dirty bits: 1 listVisible, 2 loading, 4 view model,
 * 8 full rebind.
 */
public final class ToolbarFilterBinding extends FabListBinding3 implements FilterSpinnerHandler.CallbackListener, ClickHandler.ClickCallback {
    /**
     * Maps view ids that carry no binding tag to array slots 4 to 7, so that mapBindings can find
     * them.
     */
    public static final SparseIntArray viewIdIndexes;
    public final FilterSpinnerHandler spinnerCallback;
    public final ClickHandler fabCallback;
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 4);
        viewIdIndexes.put(R.id.pbHorizontal, 5);
        viewIdIndexes.put(R.id.tvNext, 6);
        viewIdIndexes.put(R.id.tvSearchClear, 7);
    }

    public ToolbarFilterBinding(DataBindingComponent component, View root) {
        // 8 slots: the root layout at 0, the tagged spinner, list and button at 1 to 3, and the
        // ids from viewIdIndexes at 4 to 7.
        this(component, root, mapBindings(component, root, 8, null, viewIdIndexes));
    }

    private ToolbarFilterBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each argument is cast from its slot, so changing viewIdIndexes or the layout tags
        // changes what these casts receive.
        super(component, root, (FloatingActionButton) bindings[3], (ProgressBar) bindings[5], (RecyclerView) bindings[2],
                (AppCompatSpinner) bindings[1], (AppCompatTextView) bindings[6]);
        // The toolbar slot is null when the inflated layout has no such id, so it is bound only
        // when present.
        if (bindings[4] != null) {
            ViewUtils.bind((View) bindings[4]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.fab.setTag(null);
        this.recyclerView.setTag(null);
        this.spinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callbacks take ids 1 and 2 and must exist before invalidateAll, whose pass attaches
        // them.
        this.spinnerCallback = new FilterSpinnerHandler(this, 1);
        this.fabCallback = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (listVisible) and slot 1 (loading) are registered, and only a whole-value
        // change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to bit 1 and slot 1 to bit 2, matching the masks 13 and 14 below.
            this.dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InboxViewModel model = this.viewModel;
        // 13 is 8, 4 and 1 together. Example: a new view model gives dirty 4; 4 & 13 and 4 & 14
        // are both nonzero, so both visibilities are refreshed, while 4 & 8 is zero, so the
        // listeners are not re-attached.
        if ((dirty & 13L) != 0L) {
            ObservableField<Boolean> listVisible = model != null ? model.listVisible : null;
            // Moves observation in slot 0 to the current model's field; a null model drops it.
            updateRegistration(0, listVisible);
            // A null view model or value counts as false, which hides the list.
            boolean visible = safeUnbox(listVisible != null ? listVisible.get() : null);
            this.recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 14L) != 0L) {
            ObservableField<Boolean> loading = model != null ? model.loading : null;
            // Same for slot 1, which backs the progress bar.
            updateRegistration(1, loading);
            boolean busy = safeUnbox(loading != null ? loading.get() : null);
            this.progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        }
        // The listeners are attached on a full rebind only.
        if ((dirty & 8L) != 0L) {
            SpinnerBindingAdapter.setSpinnerSelectionListener(this.spinner, this.spinnerCallback);
            this.fab.setOnClickListener(this.fabCallback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone matches all three masks, so a full pass refreshes both visibilities and
            // attaches the listeners.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setViewModel(InboxViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 refreshes both visibilities from the new model's fields without re-attaching
            // the listeners.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    /** A type chosen in the spinner: the list is emptied and its first page loaded for that type. */
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position) {
        InboxViewModel model = this.viewModel;
        if (model != null) {
            // A fresh list replaces the old one so items of the previous type are not kept
            // alongside the new results.
            model.inboxItems = new ArrayList<>();
            // position indexes itemTypes directly, so the spinner's entries must line up with that
            // array.
            model.selectedType.set(model.itemTypes[position]);
            // The four empty strings are passed as the remaining loadInbox arguments, alongside
            // the chosen type.
            model.loadInbox(model.itemTypes[position], "", "", "", "");
        }
    }

    /** The filter button: its id goes on messageId, which opens the filter screen. */
    @Override
    public final void onClick(View view, int sourceId) {
        InboxViewModel model = this.viewModel;
        // Without a model or a view there is nothing to post, and the click is ignored.
        if (model != null && view != null) {
            model.messageId.setValue(view.getId());
            model.messageId.clear();
        }
    }
}
