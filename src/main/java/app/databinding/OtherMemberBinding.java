/*
 * Abstract base for an appointment's other-member row. It holds only the root and the member data,
 * and its three abstract setters also accept a view model and a position that this class keeps no
 * field for.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

/**
 * The views and values of the layout that MemberCardBinding binds.
 */
public abstract class OtherMemberBinding extends ViewDataBinding {

    public ModelGetAppiontmentData.OtherMemberData otherMember;

    /**
     * No views are passed, only the root, which comes before bindingComponent; 0 observable local
     * fields.
     */
    public OtherMemberBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setMemberItem(AppointmentSchedulerViewModel memberItem);

    public abstract void setPosition(Integer position);

    public abstract void setOtherMember(ModelGetAppiontmentData.OtherMemberData otherMember);
}
