/*
 * Holds a CompletedAgenda row's container and title views and declares four setters that a
 * concrete subclass implements to store and bind the row's values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.CommitteeDetailViewModel;

import com.cytalia.iwdms.model.meetingmodel.ModelCommitteeDetail;

abstract public class CommitteeAgendaItemBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatTextView titleView;

    public Integer position;

    public ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedAgenda agenda;

    public CommitteeDetailViewModel presenter;

    /**
     * Arguments come root first and binding component last, the reverse of the order passed on to
     * ViewDataBinding.
     */
    public CommitteeAgendaItemBinding(View _root, LinearLayout container, AppCompatTextView titleView, Object _bindingComponent) {

        // A local field count of 0 means no observable fields are registered, so the row updates
        // only through its setters.
        super(_bindingComponent, _root, 0);

        this.container = container;
        this.titleView = titleView;


    }

    public abstract void setPosition(Integer position);
    public abstract void setAgenda(ModelCommitteeDetail.CommitteeAPIOutput.ResultSet.CompletedAgenda agenda);
    public abstract void setSelectedPosition(Integer selectedPosition);
    public abstract void setPresenter(CommitteeDetailViewModel presenter);


    // The adapter position the committee screen hands the row (the layout shows position).
    public Integer selectedPosition;
}
