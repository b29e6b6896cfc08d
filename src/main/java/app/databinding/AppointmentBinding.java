/*
 * Abstract data-binding holder for an appointment form. It keeps direct references to the form's
 * two check boxes, two radio buttons and their group, two recycler lists and two text views, plus
 * three bound variables that a concrete subclass fills through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

public abstract class AppointmentBinding extends ViewDataBinding {
    public final CheckBox scheduledCheckBox;
    public final RecyclerView toWhomList;
    public final CheckBox walkInCheckBox;
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final RadioGroup choiceGroup;
    public final RecyclerView visitorList;
    public final AppCompatTextView hostNameView;
    public final AppCompatTextView purposeView;
    /**
     * The three variables below are public and are not set by the constructor, so they read as
     * null until the matching setter stores a value.
     */
    public ModelGetAppiontmentData.TOWhomData toWhomData;
    public ModelGetAppiontmentData.VisitorDetail visitorDetail;
    public AppointmentSchedulerViewModel formModel;

    /**
     * Arguments come in this order, which differs from the field order above: the to-whom list is
     * first and the scheduled check box third. Callers must match this parameter list, not the
     * declarations.
     */
    public AppointmentBinding(Object bindingComponent, View root, RecyclerView toWhomList, CheckBox walkInCheckBox, CheckBox scheduledCheckBox, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, RadioGroup choiceGroup, RecyclerView visitorList, AppCompatTextView hostNameView, AppCompatTextView purposeView) {
        // The third argument is ViewDataBinding's count of observable fields; zero means this
        // layout observes none.
        super(bindingComponent, root, 0);
        this.toWhomList = toWhomList;
        this.walkInCheckBox = walkInCheckBox;
        this.scheduledCheckBox = scheduledCheckBox;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.choiceGroup = choiceGroup;
        this.visitorList = visitorList;
        this.hostNameView = hostNameView;
        this.purposeView = purposeView;
    }

    public abstract void setToWhomData(ModelGetAppiontmentData.TOWhomData toWhomData);

    public abstract void setVisitorDetail(ModelGetAppiontmentData.VisitorDetail visitorDetail);

    public abstract void setFormModel(AppointmentSchedulerViewModel formModel);
}
