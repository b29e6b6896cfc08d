/*
 * Declares a sent-item row whose card, attachment icon and status icon are bound against a
 * MidaVikViewModel. It is abstract: the subclass implements the three setters and the binding
 * logic.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.eldaria.MidaVikViewModel;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;

/**
 * The views and values of the layout that PritaRenSentItemBinding3 binds.
 */
public abstract class SentItemBinding3 extends ViewDataBinding {
    public final CardView card;
    public final AppCompatImageView attachmentIcon;
    public final AppCompatImageView statusIcon;

    /**
     * The m-prefixed variables are public and filled by the subclass setters; writing them
     * directly does not request a rebind.
     */
    public ModelPritaRenSentItem.ResultSet mResultSet;

    public Integer mPosition;

    public MidaVikViewModel mViewModel;

    public SentItemBinding3(Object bindingComponent, View root, CardView card, AppCompatImageView attachmentIcon, AppCompatImageView statusIcon) {
        // 0 observable fields: nothing in this row is watched for changes, so it only refreshes
        // when a setter is called.
        super(bindingComponent, root, 0);
        this.card = card;
        this.attachmentIcon = attachmentIcon;
        this.statusIcon = statusIcon;
    }

    public abstract void setResultSet(ModelPritaRenSentItem.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(MidaVikViewModel viewModel);
}
