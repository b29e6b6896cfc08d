package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails;

/**
 * One row of the COS home's last meetings (item_last_two_cos_meeting_list_home): the meeting's
 * date and subject; a click on the row opens its agenda.
 */
public abstract class CosLastMeetingBinding extends ViewDataBinding {
    public final AppCompatTextView subjectView;

    public ModelCOSLastMeetingDetails.ResultSet item;
    public Integer position;
    public GalvoRiaViewModel presenter;

    public CosLastMeetingBinding(Object bindingComponent, View root, AppCompatTextView subjectView) {
        super(bindingComponent, root, 0);
        this.subjectView = subjectView;
    }

    public abstract void setItem(ModelCOSLastMeetingDetails.ResultSet item);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(GalvoRiaViewModel presenter);
}
