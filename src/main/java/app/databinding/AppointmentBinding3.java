/*
 * Declares the member, count and appointment view-model variables of a member row; the concrete
 * binding implements the setters.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

/**
 * The views and values of the layout that OfficerCardBinding binds.
 */
public abstract class AppointmentBinding3 extends ViewDataBinding {

    /**
     * Only the member has a field here; count and appointment model come in only through their
     * abstract setters.
     */
    public ModelGetAppiontmentData.InternalMember mMember;

    public AppointmentBinding3(View root, Object bindingComponent) {
        // Observes 0 fields.
        super(bindingComponent, root, 0);
    }

    public abstract void setMember(ModelGetAppiontmentData.InternalMember member);

    public abstract void setCount(Integer count);

    public abstract void setAppointmentModel(AppointmentSchedulerViewModel appointmentModel);
}
