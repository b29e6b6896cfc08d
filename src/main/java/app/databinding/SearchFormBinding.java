/*
 * Abstract base for a form with an edit field and two text views, with an
 * AppointmentSchedulerViewModel as its bindable previewFile variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class SearchFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @Bindable
    public AppointmentSchedulerViewModel previewFile;

    /**
     * The arguments come root first and component last, and are passed to ViewDataBinding in its
     * own order with one observable slot.
     */
    public SearchFormBinding(View _root, AppCompatEditText inputField, AppCompatTextView labelText,
            AppCompatTextView valueText, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        // The fields are assigned in a different order than the parameters; since each is final
        // and set once, the order has no effect.
        this.labelText = labelText;
        this.valueText = valueText;
        this.inputField = inputField;
    }

    public abstract void setPreviewFile(@Nullable AppointmentSchedulerViewModel previewFile);

}
