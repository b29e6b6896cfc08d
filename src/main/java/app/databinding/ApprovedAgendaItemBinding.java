/*
 * Declares an approved agenda row: a container and title view, and variables for the row position,
 * the agenda entry and the committee detail view model. The concrete binding implements the
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;
import app.committee.CommitteeDetailViewModel;

/**
 * The views and values of the layout that AgendaItemBinding binds.
 */
public abstract class ApprovedAgendaItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatTextView titleView;

    public Integer position;

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.MyApprovedAgenda approvedAgenda;

    public CommitteeDetailViewModel agendaModel;

    public ApprovedAgendaItemBinding(View root, LinearLayout container, AppCompatTextView titleView, Object bindingComponent) {
        // Watches 0 observable fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setPosition(Integer position);

    public abstract void setApprovedAgenda(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.MyApprovedAgenda approvedAgenda);

    /**
     * setCount and setPosition both take Integer; the comment on the count field records how the
     * committee screen uses it.
     */
    public abstract void setCount(Integer count);

    /**
     * The agenda model is the committee detail view model that receives the row's events.
     */
    public abstract void setAgendaModel(CommitteeDetailViewModel agendaModel);

    // The adapter position the committee screen hands the row (the layout shows position).
    public Integer count;
}
