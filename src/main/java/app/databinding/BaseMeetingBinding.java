/*
 * Abstract data-binding base for a screen with a title, a floating action button, a radio group
 * holding two radio buttons, a list and a "next" label, each held as a public final reference
 * fixed in the constructor. Subclasses supply setViewModel for an AppointmentSchedulerViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseMeetingBinding extends ViewDataBinding {

    /**
     * Left non-final so a subclass's setViewModel can replace it after construction.
     */
    public AppointmentSchedulerViewModel viewModel;
    public final FloatingActionButton fab;
    public final AppCompatTextView tvTitle;
    public final AppCompatRadioButton rbtnFirst;
    public final AppCompatRadioButton rbtnSecond;
    public final RadioGroup rgInboxType;
    public final RecyclerView rvList;
    public final AppCompatTextView tvNext;

    public BaseMeetingBinding(Object obj, View view, FloatingActionButton fab,
                              AppCompatTextView tvTitle, AppCompatRadioButton rbtnFirst, AppCompatRadioButton rbtnSecond,
                              RadioGroup rgInboxType, RecyclerView rvList, AppCompatTextView tvNext) {
        // The 2 reserves two local observable-field slots, which are the ids later passed to
        // updateRegistration.
        super(obj, view, 2);
        this.fab = fab;
        this.tvTitle = tvTitle;
        this.rbtnFirst = rbtnFirst;
        this.rbtnSecond = rbtnSecond;
        this.rgInboxType = rgInboxType;
        this.rvList = rvList;
        this.tvNext = tvNext;
    }

    public abstract void setViewModel(AppointmentSchedulerViewModel viewModel);
}
