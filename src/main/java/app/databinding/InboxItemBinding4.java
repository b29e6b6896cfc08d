/*
 * Abstract binding for an inbox card that holds the card and two icon views from the layout, plus
 * the row's result set, its position and the audit view model as handler. A subclass implements
 * the three setters, and callers pass the values in through them.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import app.audit.AuditParaViewModel;

/**
 * The views and values of the layout that PritaRenInboxItemBinding5 binds.
 */
public abstract class InboxItemBinding4 extends ViewDataBinding {
    public final CardView card;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;

    public ModelPritaRenInbox.ResultSet resultSet;

    public Integer position;

    public AuditParaViewModel handler;

    public InboxItemBinding4(Object bindingComponent, View root, CardView card, AppCompatImageView iconOne, AppCompatImageView iconTwo) {
        // Zero observable slots are reserved, so the subclass registers no observable fields.
        super(bindingComponent, root, 0);
        this.card = card;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }

    public abstract void setResultSet(ModelPritaRenInbox.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(AuditParaViewModel handler);
}
