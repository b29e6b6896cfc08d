/*
 * Declares the binding for one MOMTracksheet row, leaving to a subclass the setters for its
 * ResultSet, its list position and the MeetingDetailViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.committee.MeetingDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelMomTrackSheet;

public abstract class MomTrackSheetItemBinding extends ViewDataBinding {

    /**
     * The root comes before the component, opposite to the superclass order.
     */
    public MomTrackSheetItemBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setResultSet(ModelMomTrackSheet.MOMTracksheet.ResultSet resultSet);

    public ModelMomTrackSheet.MOMTracksheet.ResultSet resultSet;

    public abstract void setPosition(Integer position);

    public Integer position;

    public abstract void setModel(MeetingDetailViewModel model);

}
