/*
 * Declares the binding for one appointment detail row, keeping its card and image views. It leaves
 * to a concrete subclass the setters for the row's DetailData, its list position and the
 * AppointmentSchedulerViewModel, each paired with a public field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentHome;

public abstract class AppointmentDetailItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public AppointmentDetailItemBinding(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView imageView) {
        // The 0 is the number of observable fields this row registers, so none are watched at this
        // level.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setDetailData(ModelAppointmentHome.ResultSet.DetailData detailData);

    public ModelAppointmentHome.ResultSet.DetailData detailData;

    public abstract void setPosition(Integer position);

    public Integer position;

    public abstract void setViewModel(AppointmentSchedulerViewModel viewModel);

    public AppointmentSchedulerViewModel viewModel;

}
