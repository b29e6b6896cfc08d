/*
 * Abstract binding for an agenda-document row with a title view and a date view. It carries
 * position, agenda-document, view-model and count variables, and a concrete subclass implements
 * the four setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.committee.MomInboxDetailViewModel;
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;

public abstract class MomInboxDetailBinding3 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView dateView;

    /**
     * Public variable slots; this class declares them but never assigns them.
     */
    public Integer position;

    public ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AgendaDocument agendaDocument;

    public MomInboxDetailViewModel momItem;

    public MomInboxDetailBinding3(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView dateView) {
        // 0 local fields, so ViewDataBinding tracks no observable fields for this row.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.dateView = dateView;
    }

    public abstract void setPosition(Integer position);

    public abstract void setAgendaDocument(ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AgendaDocument agendaDocument);

    public abstract void setCount(Integer count);

    public abstract void setMomItem(MomInboxDetailViewModel momItem);

    // The adapter position the MOM detail screen hands the row (the layout shows position).
    public Integer count;
}
