/*
 * Abstract binding holding one AppiontmentTracksheetModel result set, with abstract setters for
 * it, a position and an AppointmentSchedulerViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import com.cytalia.iwdms.model.appoitmentschedulermodel.AppiontmentTracksheetModel;

public abstract class ResultSetItemBinding extends ViewDataBinding {

    public AppiontmentTracksheetModel.ExecuteAPIOutput.ResultSet resultSet;

    public ResultSetItemBinding(View view, Object dataBindingComponent) {
        // The view comes first here but second in the super call, and the 0 reserves no observable
        // slots.
        super(dataBindingComponent, view, 0);
    }
    public abstract void setPosition(Integer integer);
    public abstract void setResultSet(AppiontmentTracksheetModel.ExecuteAPIOutput.ResultSet resultSet);
    public abstract void setDocument(AppointmentSchedulerViewModel model);
}
