/*
 * Declares the values of an appointment card row (the external member, the position and the
 * AppointmentSchedulerViewModel handler) and leaves binding them to a subclass.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

/**
 * The views and values of the layout that AppointmentCardBinding binds.
 */
public abstract class CardBindingBase extends ViewDataBinding {

    public ModelGetAppiontmentData.ExternallMember member;

    /**
     * Takes root before bindingComponent, the reverse of the superclass call. No observed field
     * slots are reserved.
     */
    public CardBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setMember(ModelGetAppiontmentData.ExternallMember member);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(AppointmentSchedulerViewModel handler);
}
