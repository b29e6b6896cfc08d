/*
 * Abstract binding that holds a card view and an image view for an appointment item layout, and
 * declares result, position and viewModel slots whose setters subclasses must implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentInbox;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class AppointmentItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public ModelAppointmentInbox.ResultSet result;
    public Integer position;
    public AppointmentSchedulerViewModel viewModel;

    public abstract void setPosition(Integer num);

    public abstract void setResult(ModelAppointmentInbox.ResultSet resultSet);

    public abstract void setViewModel(AppointmentSchedulerViewModel appointmentSchedulerViewModel);

    /**
     * Passes 0 as the local field count, so the base tracks no observable fields. result, position
     * and viewModel stay null until something assigns them.
     */
    public AppointmentItemBinding(Object obj,View view,CardView cardView,AppCompatImageView appCompatImageView){ super(obj, view, 0);
        this.cardView = cardView;
        this.imageView = appCompatImageView;
    }
}
