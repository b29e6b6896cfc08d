/*
 * Abstract binding for an inbox card with a CardView and two image views. It carries result-set,
 * position and view-model variables, and a concrete subclass implements the three setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.jalvanor.JalvaNorViewModel;
import com.cytalia.iwdms.model.jalvaNorModels.ModelVBMInboxlist;

public abstract class JalvaNorInboxBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView iconView;

    public final AppCompatImageView statusIconView;

    /**
     * Public variable slots; this class declares them but never assigns them.
     */
    public JalvaNorViewModel venueItem;
    public ModelVBMInboxlist.ResultSet resultSet;
    public Integer position;


    public JalvaNorInboxBinding(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView iconView, AppCompatImageView statusIconView) {
        // 0 local fields means ViewDataBinding registers no observable-field listeners for this
        // row.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.statusIconView = statusIconView;

    }


    public abstract void setResultSet(ModelVBMInboxlist.ResultSet resultSet);

    public abstract void setPosition(Integer position);

    public abstract void setVenueItem(JalvaNorViewModel venueItem);
}
