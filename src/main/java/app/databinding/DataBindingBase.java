/*
 * Declares an inbox card's views, one image and seven text views inside a CardView, all fixed at
 * construction. It also declares four variables, a result set, count, title and an
 * ObdatixInboxViewModel, which a concrete subclass stores through the abstract setters.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.rti.callback.ObdatixInboxViewModel;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

/**
 * The views and values of the layout that PritaRenInboxBinding binds.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final AppCompatImageView detailsView;
    public final AppCompatTextView fromUserView;
    public final AppCompatTextView fromDepartmentView;
    public final AppCompatTextView entryDateView;
    public final AppCompatTextView referenceNoView;
    public final AppCompatTextView priorityView;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView toUserView;
    public final CardView cardView;

    /**
     * The inbox entry whose fields the card shows.
     */
    public ModelPritaRenInbox.ResultSet resultSet;

    /**
     * Boxed, so it is null until a subclass setter stores a value.
     */
    public Integer count;

    public String title;

    /**
     * The view model that receives the card's actions.
     */
    public ObdatixInboxViewModel actionHandler;

    /**
     * Takes the root first and the binding component last, the reverse of the order super expects.
     * The view arguments follow the order of the fields.
     */
    public DataBindingBase(View root, AppCompatImageView detailsView, AppCompatTextView fromUserView, AppCompatTextView fromDepartmentView, AppCompatTextView entryDateView, AppCompatTextView referenceNoView, AppCompatTextView priorityView, AppCompatTextView subjectView, AppCompatTextView toUserView, CardView cardView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.detailsView = detailsView;
        this.fromUserView = fromUserView;
        this.fromDepartmentView = fromDepartmentView;
        this.entryDateView = entryDateView;
        this.referenceNoView = referenceNoView;
        this.priorityView = priorityView;
        this.subjectView = subjectView;
        this.toUserView = toUserView;
        this.cardView = cardView;
    }

    public abstract void setResultSet(ModelPritaRenInbox.ResultSet resultSet);

    public abstract void setCount(Integer count);

    public abstract void setTitle(String title);

    public abstract void setActionHandler(ObdatixInboxViewModel actionHandler);
}
