/*
 * Keeps the cancel remarks input and the view model's fromTime field in step in both directions,
 * and sends submit and close taps to the view model. The dirty bits are 0x1 for a fromTime change,
 * 0x2 for a new view model and 0x4 for a full rebind. Any of them re-reads fromTime into the
 * input, but only 0x4 attaches the click listeners and the text watcher. Typed text flows back
 * through inputFieldChanged, and changes to fromTime come in through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

/**
 * Binding of activity_appiontment_cancel: the remarks field is bound both ways to fromTime (the
 * field the cancel handler checks), and the submit and close clicks go to onViewClick.
 */
public final class CancelReasonBinding extends CancelAppointmentBinding implements ClickHandler.ClickCallback {
    /**
     * The toolbar and reason spinner are found by id into slots 4 and 5. mapBindings places slots
     * 1 to 3 (input, submit, close) from the layout's binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.spCancelReason, 5);
    }

    public long dirtyFlags = -1L;
    public final ClickHandler submitClickHandler;
    public final ClickHandler closeClickHandler;

    /**
     * Without a view model or a fromTime field, the typed text is dropped rather than stored.
     */
    public final InverseBindingListener inputFieldChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            AppointmentSchedulerViewModel model = viewModel;
            if (model != null && model.fromTime != null) {
                model.fromTime.set(TextViewBindingAdapter.getTextString(inputField));
            }
        }
    };

    public CancelReasonBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 to 3 are the bound views, 4 is the toolbar and 5 is
        // the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private CancelReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (MaterialSpinner) bindings[5]);
        // The toolbar slot can be null, so it goes to ViewUtils.bind only when it was found.
        if (bindings[4] != null) {
            ViewUtils.bind((View) bindings[4]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        inputField.setTag(null);
        submitView.setTag(null);
        closeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The two handlers carry ids 1 and 2, but onClick ignores that id and uses the tapped
        // view's own id.
        submitClickHandler = new ClickHandler(this, 1);
        closeClickHandler = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        AppointmentSchedulerViewModel model = viewModel;
        String remarks = null;
        if ((flags & 0x7L) != 0) {
            ObservableField<String> field = model != null ? model.fromTime : null;
            // Slot 0 watches the current fromTime field. Passing null when there is no view model
            // or field drops the old watch, so a replaced view model's field no longer marks this
            // binding dirty.
            updateRegistration(0, field);
            remarks = field != null ? field.get() : null;
        }
        // Listeners are attached on a full rebind only. Example: invalidateAll leaves 0x4, so the
        // pass attaches both click handlers and the watcher and writes fromTime. A later
        // fromTime.set leaves 0x1, so only the text is rewritten.
        if ((flags & 0x4L) != 0) {
            submitView.setOnClickListener(submitClickHandler);
            closeView.setOnClickListener(closeClickHandler);
            TextViewBindingAdapter.setTextWatcher(inputField, inputFieldChanged);
        }
        if ((flags & 0x7L) != 0) {
            TextViewBindingAdapter.setTextIfChanged(inputField, remarks);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the fromTime registration, and fieldId 0 is the whole-field change that
        // ObservableField.set reports. Any other pair is not handled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AppointmentSchedulerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The new view model takes effect in the next pass, through mask 0x7.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void onClick(View view, int sourceId) {
        AppointmentSchedulerViewModel model = viewModel;
        // Taps with no view model are ignored. Submit and close both reach onViewClick, which
        // tells them apart by the view id.
        if (model != null && view != null) {
            model.onViewClick(view.getId());
        }
    }
}
