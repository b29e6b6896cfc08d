/*
 * Declares the views of a form with a description input, option spinner, start and end date rows,
 * from and to time rows, a characters-remaining counter and two action buttons, plus a
 * JalvaNorViewModel variable. A concrete binding implements setViewModel and connects them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.jalvanor.JalvaNorViewModel;

/**
 * The views and values of the layout that MeetingFormBinding binds.
 */
public abstract class ApproveBinding extends ViewDataBinding {
    public final AppCompatTextView actionButton;
    public final AppCompatTextView secondaryActionButton;
    /**
     * The text typed here is what the characters-remaining view reports on, if the layout binds
     * them together.
     */
    public final AppCompatEditText descriptionInput;
    public final RelativeLayout startDateLayout;
    public final RelativeLayout endDateLayout;
    public final RelativeLayout toTimeLayout;
    public final RelativeLayout fromTimeLayout;
    public final AppCompatTextView detailTextView;
    public final AppCompatSpinner optionSpinner;
    public final AppCompatTextView charactersRemainingView;
    public final AppCompatTextView fromTimeView;
    public final AppCompatTextView toTimeView;

    /**
     * Holds the view model passed to setViewModel, and the implementing binding reads this field
     * when it binds.
     */
    public JalvaNorViewModel viewModel;

    public ApproveBinding(Object bindingComponent, View root, AppCompatTextView actionButton, AppCompatTextView secondaryActionButton, AppCompatEditText descriptionInput, RelativeLayout startDateLayout, RelativeLayout endDateLayout, RelativeLayout toTimeLayout, RelativeLayout fromTimeLayout, AppCompatTextView detailTextView, AppCompatSpinner optionSpinner, AppCompatTextView charactersRemainingView, AppCompatTextView fromTimeView, AppCompatTextView toTimeView) {
        // The local field count is 8, so up to eight observable fields can be tracked;
        // onFieldChange in the implementing binding maps each id to a dirty bit.
        super(bindingComponent, root, 8);
        this.actionButton = actionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.descriptionInput = descriptionInput;
        this.startDateLayout = startDateLayout;
        this.endDateLayout = endDateLayout;
        this.toTimeLayout = toTimeLayout;
        this.fromTimeLayout = fromTimeLayout;
        this.detailTextView = detailTextView;
        this.optionSpinner = optionSpinner;
        this.charactersRemainingView = charactersRemainingView;
        this.fromTimeView = fromTimeView;
        this.toTimeView = toTimeView;
    }

    /**
     * Abstract, so the dirty-bit handling and rebind request live in the subclass.
     */
    public abstract void setViewModel(JalvaNorViewModel viewModel);
}
