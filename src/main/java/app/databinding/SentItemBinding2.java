/*
 * Declares the card, the two icons and the three bound variables of a sent-item row whose handler
 * is an AwardViewModel. The concrete binding implements the setters, which store the values and
 * decide what is rebound.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import app.award.viewmodel.AwardViewModel;

/**
 * The views and values of the layout that PritaRenSentItemBinding binds.
 */
public abstract class SentItemBinding2 extends ViewDataBinding {
    public final CardView card;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;

    /**
     * These variables are written only through the subclass setters; assigning the fields directly
     * schedules no rebind.
     */
    public ModelPritaRenSentItem.ResultSet resultSet;

    public Integer position;

    public AwardViewModel handler;

    public SentItemBinding2(Object bindingComponent, View root, CardView card, AppCompatImageView iconOne, AppCompatImageView iconTwo) {
        // The last argument 0 means the row registers no observable fields, so only a setter call
        // can trigger a rebind.
        super(bindingComponent, root, 0);
        this.card = card;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
    }

    public abstract void setResultSet(ModelPritaRenSentItem.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(AwardViewModel handler);
}
