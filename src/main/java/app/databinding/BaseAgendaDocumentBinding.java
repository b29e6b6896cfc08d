/*
 * Declares the two text views and the values of one agenda document row, and leaves each setter to
 * a subclass. detailModel and position are the names the detail screen uses. detailModel reads and
 * writes the same handler as actionHandler.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.meetingmodel.ModelInboxActionableDetail;
import app.committee.InboxActionableViewModel;

/**
 * The views and values of the layout that AgendaDocumentBinding binds.
 */
public abstract class BaseAgendaDocumentBinding extends ViewDataBinding {
    public final AppCompatTextView documentNameView;
    public final AppCompatTextView authorView;

    public Integer count;

    public InboxActionableViewModel actionHandler;

    public ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument agendaDocument;

    public BaseAgendaDocumentBinding(Object bindingComponent, View root, AppCompatTextView documentNameView, AppCompatTextView authorView) {
        // Zero observed field slots, so this row watches no observable fields.
        super(bindingComponent, root, 0);
        this.documentNameView = documentNameView;
        this.authorView = authorView;
    }

    public abstract void setCount(Integer count);

    public abstract void setIndex(Integer index);

    public abstract void setActionHandler(InboxActionableViewModel actionHandler);

    public abstract void setAgendaDocument(ModelInboxActionableDetail.CommitteeAPIOutput.ResultSet.AgendaDocument agendaDocument);

    // The actionable detail screen hands the row its view model as detailModel and its running
    // row number as position.
    public Integer position;

    /**
     * Returns actionHandler, so it sees whatever either setter stored.
     */
    public InboxActionableViewModel getDetailModel() {
        return actionHandler;
    }

    public void setDetailModel(InboxActionableViewModel detailModel) {
        // Goes through the abstract setter instead of assigning the field, so the subclass can
        // flag the change and rebind just as it does for setActionHandler.
        setActionHandler(detailModel);
    }
}
