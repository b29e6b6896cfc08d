/*
 * Abstract binding base for an appointment layout. It holds fixed references to the root
 * RelativeLayout, seven LinearLayout sections and five text views. It also declares the view model
 * and appointment fields, which subclasses fill through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.appoitmentschedulermodel.Appointment;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class AppointmentBindingBase extends ViewDataBinding {
  public final RelativeLayout rootLayout;
  public final LinearLayout layoutTime;
  public final LinearLayout layoutLocation;
  public final LinearLayout layoutOrganizer;
  public final LinearLayout layoutAttendees;
  public final LinearLayout layoutStatus;
  public final LinearLayout layoutNotes;
  public final LinearLayout layoutReminder;
  public final AppCompatTextView tvTitle;
  public final AppCompatTextView tvDate;
  public final AppCompatTextView tvTime;
  public final AppCompatTextView tvStatus;
  public final AppCompatTextView tvOwner;
  /**
   * Holds the model handed to setViewModel; this class only declares the field and never assigns
   * it, so subclasses must.
   */
  public AppointmentSchedulerViewModel viewModel;
  public Appointment appointment;

  /**
   * Takes the binding component first and the root second, matching ViewDataBinding's own
   * constructor; each view argument is stored unchanged in its final field.
   */
  public AppointmentBindingBase(Object _bindingComponent, View _root, RelativeLayout rootLayout,
      LinearLayout layoutTime, LinearLayout layoutLocation, LinearLayout layoutOrganizer,
      LinearLayout layoutAttendees, LinearLayout layoutStatus, LinearLayout layoutNotes,
      LinearLayout layoutReminder, AppCompatTextView tvTitle, AppCompatTextView tvDate,
      AppCompatTextView tvTime, AppCompatTextView tvStatus, AppCompatTextView tvOwner) {
    // The 1 tells ViewDataBinding how many observable local fields this binding may register.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.layoutTime = layoutTime;
    this.layoutLocation = layoutLocation;
    this.layoutOrganizer = layoutOrganizer;
    this.layoutAttendees = layoutAttendees;
    this.layoutStatus = layoutStatus;
    this.layoutNotes = layoutNotes;
    this.layoutReminder = layoutReminder;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvOwner = tvOwner;
  }

  public abstract void setViewModel(AppointmentSchedulerViewModel viewModel);

  public abstract void setAppointment(Appointment appointment);
}
