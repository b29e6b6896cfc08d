/*
 * Binds a search form layout to an AppointmentSchedulerViewModel: inputField mirrors the view
 * model's remarks in both directions, and two text views forward clicks to the view model.
 * executeBindings reads and registers remarks and pushes its text into the field, while
 * inputFieldListener writes edits back into remarks. The click listeners and the text watcher are
 * installed only on a full invalidate, which the constructor triggers once. dirtyFlags holds
 * pending bits under the object lock: 1 for a remarks change, 2 for a new view model, 4 for a full
 * invalidate.
 */
package binding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import app.databinding.SearchFormBinding;

public final class FormBindingImpl extends SearchFormBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    // Writes the edited text back into the view model (two-way binding).
    public InverseBindingListener inputFieldListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(FormBindingImpl.this.inputField);
            // previewFile is read at edit time, so edits go to whichever view model is current;
            // with no view model or no remarks field the edit is dropped.
            AppointmentSchedulerViewModel viewModel = FormBindingImpl.this.previewFile;
            if (viewModel != null) {
                ObservableField<String> inputText = viewModel.remarks;
                if (inputText != null) {
                    // When this changes the stored value, remarks notifies slot 0, a rebind
                    // follows and the same text is handed back to setTextIfChanged.
                    inputText.set(text);
                }
            }
        }
    };
    public long dirtyFlags = -1L;
    public final ClickHandler firstClickCallback;
    public final ClickHandler secondClickCallback;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                bindToolbar(ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS), 4));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (AppCompatEditText) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], bindingComponent);
        labelText.setTag(null);
        valueText.setTag(null);
        inputField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 come back through onClick, which treats both the same way.
        firstClickCallback = new ClickHandler(this, 1);
        secondClickCallback = new ClickHandler(this, 2);
        // Bit 4 makes the first pass install both click handlers and the text watcher.
        invalidateAll();
    }

    // Binds the included toolbar before the views are handed to the base class.
    private static Object[] bindToolbar(Object[] bindings, int index) {
        Object toolbar = bindings[index];
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppointmentSchedulerViewModel viewModel = this.previewFile;
        // A remarks change, a new view model or a full invalidate each cause remarks to be
        // re-read; with no view model the field is given null.
        long textChanged = 7L & dirty;
        String text = null;
        if (textChanged != 0L) {
            ObservableField<String> inputText;
            if (viewModel != null) {
                inputText = viewModel.remarks;
            } else {
                inputText = null;
            }
            updateRegistration(0, inputText);
            if (inputText != null) {
                text = inputText.get();
            }
        }
        // setPreviewFile sets only bit 2 and so skips this block; the listeners still work because
        // they look up previewFile each time they run.
        if ((dirty & 4L) != 0L) {
            this.labelText.setOnClickListener(firstClickCallback);
            valueText.setOnClickListener(secondClickCallback);
            TextViewBindingAdapter.setTextWatcher(inputField, inputFieldListener);
        }
        if (textChanged != 0L) {
            TextViewBindingAdapter.setTextIfChanged(inputField, text);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1:
            case 2:
                AppointmentSchedulerViewModel viewModel = this.previewFile;
                // Clicks that arrive before a view model is set are ignored.
                if (viewModel == null || view == null) {
                    return;
                }
                view.getId();
                // Both sources pass the clicked view's id, so the view model tells the two text
                // views apart by id.
                viewModel.onViewClick(view.getId());
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> inputText = (ObservableField<?>) object;
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setPreviewFile(AppointmentSchedulerViewModel viewModel) {
        this.previewFile = viewModel;
        synchronized (this) {
            // Bit 2 is inside the 7 mask, so the next pass moves the registration to the new view
            // model's remarks and shows its text.
            dirtyFlags |= 2L;
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(38);
        requestRebind();
    }
}
