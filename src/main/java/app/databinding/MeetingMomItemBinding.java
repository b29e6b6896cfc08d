/*
 * Base for a MOM row bound to a MeetingDetailViewModel, holding title, date, icon and status views
 * plus the MOM, position and presenter; concrete subclasses implement its four setters, setCount
 * among them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.MeetingDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail;

abstract public class MeetingMomItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView dateView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView statusView;

    public ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM mom;

    public Integer position;

    public MeetingDetailViewModel presenter;

    /**
     * The icon view comes before the title view in the argument list, although the fields declare
     * title first. Each view is assigned by name, so callers must follow the parameter order.
     */
    public MeetingMomItemBinding(View _root, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView dateView,AppCompatTextView statusView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.statusView = statusView;
    }

    public abstract void setCount(Integer count);

    public abstract void setMom(ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM mom);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(MeetingDetailViewModel presenter);
}
