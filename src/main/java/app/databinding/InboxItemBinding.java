package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

import app.documents.LaqViewModel;

/**
 * One row of the LAQ inbox (item_laq_inbox): the inbox entry, its position and the view model
 * that receives the row's clicks.
 */
public abstract class InboxItemBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatTextView trackerText;

    public ModelPritaRenInbox.ResultSet inboxItem;
    public LaqViewModel inboxModel;
    public Integer position;

    public InboxItemBinding(Object bindingComponent, View root, CardView card, AppCompatTextView trackerText) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.trackerText = trackerText;
    }

    public abstract void setInboxItem(ModelPritaRenInbox.ResultSet inboxItem);

    public abstract void setInboxModel(LaqViewModel inboxModel);

    public abstract void setPosition(Integer position);
}
