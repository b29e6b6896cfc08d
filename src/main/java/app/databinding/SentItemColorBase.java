/*
 * Declares a coloured sent-item card with its icon and six text views: initiator, priority, sent
 * date, reference number, subject and recipient. The result set, position and SentItemViewModel
 * arrive through abstract setters that the concrete binding implements.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import app.pritaren.SentItemViewModel;

/**
 * The views and values of the layout that SentItemColorBinding binds.
 */
public abstract class SentItemColorBase extends ViewDataBinding {
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView initiatedByView;
    public final AppCompatTextView priorityView;
    public final AppCompatTextView sentOnView;
    public final AppCompatTextView referenceNoView;
    public final AppCompatTextView subjectView;
    public final AppCompatTextView toUserView;
    public final CardView cardView;

    /**
     * Public variables read by the subclass at bind time; set them through the setters so that a
     * rebind is requested.
     */
    public ModelPritaRenSentItem.ResultSet resultSet;

    public Integer position;

    public SentItemViewModel item;

    /**
     * Unlike ViewDataBinding's own constructor, this one takes the root first and the binding
     * component last; subclasses must pass the views in exactly this order.
     */
    public SentItemColorBase(View root, AppCompatImageView rightIcon, AppCompatTextView initiatedByView, AppCompatTextView priorityView, AppCompatTextView sentOnView, AppCompatTextView referenceNoView, AppCompatTextView subjectView, AppCompatTextView toUserView, CardView cardView, Object bindingComponent) {
        // The 0 passed as the observable-field count means no field of this card is observed, so
        // only setter calls bring it up to date.
        super(bindingComponent, root, 0);
        this.rightIcon = rightIcon;
        this.initiatedByView = initiatedByView;
        this.priorityView = priorityView;
        this.sentOnView = sentOnView;
        this.referenceNoView = referenceNoView;
        this.subjectView = subjectView;
        this.toUserView = toUserView;
        this.cardView = cardView;
    }

    public abstract void setResultSet(ModelPritaRenSentItem.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    public abstract void setItem(SentItemViewModel item);
}
