/*
 * Abstract binding for a requested-appointment card with a card view and an image view. The
 * appointment result item, its position and the appointment scheduler view model are public fields
 * that a concrete subclass fills through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelMyRequestedAppiontment;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class MyRequestedAppointmentBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public ModelMyRequestedAppiontment.ResultSet resultSet;
    public Integer position;
    public AppointmentSchedulerViewModel appointmentModel;

    public MyRequestedAppointmentBinding(Object component, View root, CardView cardView, AppCompatImageView imageView) {
        // Passing 0 means no observable local field is tracked for this row.
        super(component, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;

    }

    public abstract void setResultSet(ModelMyRequestedAppiontment.ResultSet item);

    public abstract void setPosition(Integer index);

    public abstract void setAppointmentModel(AppointmentSchedulerViewModel appointmentModel);

}
