/*
 * Abstract binding for a sub-agenda row that shows a single title view. It stores an index and the
 * sub-agenda detail item, and declares setters for those and two more values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeAgendaDetail;

import app.committee.AgendaViewModel;

public abstract class CommitteeSubAgendaBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public Integer index;
    public ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.SubAgendaDetail subAgendaDetail;


    public CommitteeSubAgendaBinding(Object component, View root, AppCompatTextView titleView) {
        // The 0 tells ViewDataBinding there are no observable local fields to register.
        super(component, root, 0);
        this.titleView = titleView;



    }

    public abstract void setIndex(Integer index);

    public abstract void setSubAgendaDetail(ModelCommitteeAgendaDetail.CommitteeAPIOutput.ResultSet.SubAgendaDetail item);

    /**
     * This class declares no field for the position or the agenda model, so setPosition and
     * setAgendaModel store nothing here.
     */
    public abstract void setPosition(Integer index);

    public abstract void setAgendaModel(AgendaViewModel agendaModel);


}
