/*
 * Abstract binding for one attendance row, with name, role and status text views. It stores an
 * index, the attendance entry, the position and the detail view model, all set through abstract
 * setters in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

import app.committee.MomInboxDetailViewModel;

public abstract class MomInboxDetailBinding extends ViewDataBinding {

    public final AppCompatTextView nameView;
    public final AppCompatTextView roleView;
    public final AppCompatTextView statusView;
    public Integer index;
    public ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray attendance;

    public MomInboxDetailBinding(Object component, View root, AppCompatTextView nameView, AppCompatTextView roleView, AppCompatTextView statusView) {
        super(component, root, 0);
        this.nameView = nameView;
        this.roleView = roleView;
        this.statusView = statusView;
    }

    /**
     * Index and position have separate setters and separate fields, so a subclass can keep both
     * values at once.
     */
    public abstract void setIndex(Integer index);

    public abstract void setAttendance(ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray item);

    public abstract void setPosition(Integer index);

    public abstract void setMomModel(MomInboxDetailViewModel viewModel);



    // The view model and adapter position the MOM detail screen hands the row.
    public MomInboxDetailViewModel momModel;
    public Integer position;
}
