/*
 * Abstract binding for an inbox row: an action icon inside a card, with text views for sender,
 * department, entry date, reference number, priority, subject and type. The row's result set, the
 * inbox view model and the position are public fields, and callers pass them in through abstract
 * setters that a subclass implements. The constructor takes the root view first and the binding
 * component last, then hands both to ViewDataBinding in that class's order, with zero observable
 * slots.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;
import app.pritaren.InboxViewModel;

/**
 * The views and values of the layout that InboxItemBinding6 binds.
 */
public abstract class InboxItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView ivAction;
    public final AppCompatTextView tvFromUser;
    public final AppCompatTextView tvFromDepartment;
    public final AppCompatTextView tvEntryDate;
    public final AppCompatTextView tvReferenceNo;
    public final AppCompatTextView tvPriority;
    public final AppCompatTextView tvSubject;
    public final AppCompatTextView tvType;
    public final CardView cardView;

    public ModelPritaRenInbox.ResultSet resultSet;

    public InboxViewModel viewModel;

    public Integer position;

    public InboxItemBindingBase(View root, AppCompatImageView ivAction, AppCompatTextView tvFromUser, AppCompatTextView tvFromDepartment, AppCompatTextView tvEntryDate, AppCompatTextView tvReferenceNo, AppCompatTextView tvPriority, AppCompatTextView tvSubject, AppCompatTextView tvType, CardView cardView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.ivAction = ivAction;
        this.tvFromUser = tvFromUser;
        this.tvFromDepartment = tvFromDepartment;
        this.tvEntryDate = tvEntryDate;
        this.tvReferenceNo = tvReferenceNo;
        this.tvPriority = tvPriority;
        this.tvSubject = tvSubject;
        this.tvType = tvType;
        this.cardView = cardView;
    }

    public abstract void setLabel(String label);

    public abstract void setResultSet(ModelPritaRenInbox.ResultSet resultSet);

    public abstract void setViewModel(InboxViewModel viewModel);

    public abstract void setPosition(Integer position);
}
