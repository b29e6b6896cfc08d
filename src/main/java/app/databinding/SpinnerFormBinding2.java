/*
 * Links a scheduling form to an AppointmentSchedulerViewModel in both directions. executeBindings
 * copies fromTime into inputField, and a text watcher copies edits from inputField back into
 * fromTime. Bit 0x1 marks a fromTime change, 0x2 a new form model and 0x4 full invalidation, and
 * only 0x4 attaches the two click handlers and the watcher. Clicks on the title and submit views
 * both end in onViewClick with the clicked view's id. The two spinners are located through
 * viewIndexes and passed to the superclass with no values bound to them.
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
import app.callback.ClickHandler;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

public final class SpinnerFormBinding2 extends SpinnerFormBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray viewIndexes;

    public SpinnerFormBinding2(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapViews(bindingComponent, root_));
    }

    private SpinnerFormBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slots 3, 2 and 1 are the views this class binds. The spinners follow as slot 6
        // (spAppointmentProfileName), then slot 5 (spOfficeName).
        super(bindingComponent, root_, (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatEditText) bindings[1], (MaterialSpinner) bindings[6],
                (MaterialSpinner) bindings[5]);

        titleView.setTag(null);
        submitView.setTag(null);
        inputField.setTag(null);
        LinearLayout linearLayout=(LinearLayout)bindings[0];
        linearLayout.setTag(null);
        root_.setTag(R.id.dataBinding, this);

        // Handler id 1 is the submit view and 2 the title view. onClick receives these ids but
        // forwards only the view's own id.
        submitClickHandler = new ClickHandler(this, 1);
        titleClickHandler = new ClickHandler(this, 2);

        invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root_) {
        final Object[] bindings=ViewDataBinding.mapBindings(bindingComponent, root_, 7,
                null, viewIndexes);

        Object oToolbar_ = bindings[4];
        if (oToolbar_ != null) {
            ViewUtils.hideView((View) oToolbar_);
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }

        String timeFrom = null;
        AppointmentSchedulerViewModel itemModel=formModel;

        // 0x7 covers a fromTime change, a new form model and full invalidation. updateRegistration
        // moves the listener for local id 0 to the current fromTime, or removes it when there is
        // none.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> field=itemModel!=null?itemModel.fromTime:null;
            updateRegistration(0,field);
            timeFrom=field!=null?field.get():null;
        }

        // Only bit 0x4 attaches the listeners, since the handlers and the watcher read formModel
        // when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.titleClickHandler);
            this.submitView.setOnClickListener(this.submitClickHandler);
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, this.textListener);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // After a typed edit, the change to fromTime sets bit 0x1, and its new value is passed
            // back into the same field here.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.inputField, timeFrom);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 meets both masks, so the first pass attaches the listeners and reads fromTime.
            this.dirtyFlags = 0x4;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object_, int fieldId) {
        // Only local id 0, registered for fromTime, is handled; any other id is declined.
        switch (localFieldId) {
            case 0:
                return on_ChangeFormModelFromTime((ObservableField<String>) object_, fieldId);
        }

        return false;
    }

    private boolean on_ChangeFormModelFromTime(ObservableField<String> FormModelFromTime, int fieldId) {
        // ObservableField reports with field id 0. Returning true asks the library to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }

    @Override
    public final void setFormModel(AppointmentSchedulerViewModel FormModel) {
        this.formModel = FormModel;
        synchronized(this) {
            // Bit 0x2 makes the 0x7 mask match, so the next pass reads and registers the new
            // model's fromTime. With a null model, inputField receives null.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int fieldId) {
        AppointmentSchedulerViewModel itemModel;
        // The parameter carries the ClickHandler id, not a field id. Both branches behave the same
        // and skip the call when the model or the view is missing.
        switch (fieldId) {
            case 1:
                itemModel = formModel;
                if (itemModel != null) {
                    if (view != null) {
                        view.getId();
                        itemModel.onViewClick(view.getId());
                    }
                }
                break;
            case 2:
                itemModel = formModel;
                if (itemModel != null) {
                    if (view != null) {
                        view.getId();
                        itemModel.onViewClick(view.getId());
                    }
                }
                break;
        }
    }

    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {

            String inputFieldTextString = app.binding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // The qualifier is needed because the local of the same name is already in scope in
            // its own initializer.
            AppointmentSchedulerViewModel formModel = SpinnerFormBinding2.this.formModel;
            boolean formModelIsNotNull = formModel != null;
            if (formModelIsNotNull) {

                ObservableField<String> fromTime = formModel.fromTime;

                boolean fromTimeIsNotNull = fromTime != null;
                if (fromTimeIsNotNull) {
                    fromTime.set(inputFieldTextString);
                }
            }
        }

    };
    /**
     * Starts at -1 so hasPendingBindings is true until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1;
    public final ClickHandler submitClickHandler;
    public final ClickHandler titleClickHandler;

    static {
        // Slots 4 to 6 must stay below the count of 7 given to mapBindings.
        viewIndexes=new SparseIntArray();

        viewIndexes.put(R.id.toolbar,4);
        viewIndexes.put(R.id.spOfficeName,5);
        viewIndexes.put(R.id.spAppointmentProfileName,6);
    }
}
