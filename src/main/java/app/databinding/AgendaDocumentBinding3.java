/*
 * Abstract data-binding holder for one agenda document row. It keeps the name and date text views
 * from the layout. It also holds the values the row is bound to: the document item, a title, the
 * adapter position and the appointment scheduler view model. A concrete subclass fills these
 * through the four abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public abstract class AgendaDocumentBinding3 extends ViewDataBinding {
    public final AppCompatTextView dateView;
    public final AppCompatTextView nameView;
    public ModelGetAppiontmentData.DocumentData documentData;
    public String title;
    public Integer position;
    public AppointmentSchedulerViewModel appointmentModel;

    public AgendaDocumentBinding3(Object component, View root, AppCompatTextView nameView, AppCompatTextView dateView) {
        // Passing 0 as the local field count means the base class tracks no observable fields for
        // this binding.
        super(component, root, 0);
        this.nameView = nameView;
        this.dateView = dateView;

    }

    public abstract void setDocumentData(ModelGetAppiontmentData.DocumentData item);

    public abstract void setTitle(String title);

    public abstract void setPosition(Integer index);

    public abstract void setAppointmentModel(AppointmentSchedulerViewModel appointmentModel);

}
