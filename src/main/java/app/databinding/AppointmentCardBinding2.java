/*
 * Declares the card and thumbnail of a search result row, plus three variables: the result entry,
 * its position and the handler view model. An implementing binding supplies the setters and the
 * binding logic.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.appointment.viewmodel.AppointmentSchedulerViewModel;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentSchedulerSearch;

/**
 * The views and values of the layout that AppointmentSearchItemBinding binds.
 */
public abstract class AppointmentCardBinding2 extends ViewDataBinding {
    public final CardView card;
    public final AppCompatImageView thumbnail;

    public ModelAppointmentSchedulerSearch.ResultSet resultSet;

    public Integer position;

    public AppointmentSchedulerViewModel handler;

    public AppointmentCardBinding2(Object bindingComponent, View root, CardView card, AppCompatImageView thumbnail) {
        // A local field count of 0, so none of these variables is watched for field changes.
        super(bindingComponent, root, 0);
        // The card and thumbnail are held as final fields so that screen code can reach them
        // directly.
        this.card = card;
        this.thumbnail = thumbnail;
    }

    public abstract void setResultSet(ModelAppointmentSchedulerSearch.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    /**
     * The handler is the scheduler view model that the row hands its events to.
     */
    public abstract void setHandler(AppointmentSchedulerViewModel handler);
}
