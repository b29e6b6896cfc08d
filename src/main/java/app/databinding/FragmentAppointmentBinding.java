/*
 * Holds the views of an appointment form and the two values a concrete subclass binds to them. The
 * form has a radio group with yes and no buttons, two check boxes, and three lists for receivers,
 * users and groups. The recipient data and the scheduler view model reach the subclass through the
 * abstract setters, while the view references stay fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class FragmentAppointmentBinding extends ViewDataBinding {
    public final RadioGroup rgOptions;
    public final RecyclerView rvReceivers;

    public final CheckBox cbNotify;

    public final CheckBox cbOther;

    public final RecyclerView rvUsers;

    public final RecyclerView rvGroups;

    public final AppCompatRadioButton rbYes;
    public final AppCompatRadioButton rbNo;

    /**
     * Unlike the view fields, these two are public and mutable, and the constructor leaves both
     * null.
     */
    public ModelGetAppiontmentData.TOWhomData mToWhomData;
    public AppointmentSchedulerViewModel mPresenter;

    public FragmentAppointmentBinding(Object o, View rootView, RecyclerView rvReceivers, CheckBox cbNotify, CheckBox cbOther, RecyclerView rvUsers, RecyclerView rvGroups, AppCompatRadioButton rbYes, AppCompatRadioButton rbNo, RadioGroup rgOptions) {
        // A count of 0 means no observable fields are tracked.
        super(o, rootView, 0);
        this.rvReceivers = rvReceivers;
        this.cbNotify = cbNotify;
        this.cbOther = cbOther;
        this.rvUsers = rvUsers;
        this.rvGroups = rvGroups;
        this.rbYes = rbYes;
        this.rbNo = rbNo;
        this.rgOptions = rgOptions;
    }

    public abstract void setToWhomData(ModelGetAppiontmentData.TOWhomData toWhomData);
    public abstract void setPresenter(AppointmentSchedulerViewModel presenter);
}
