/*
 * Holds a card and an image view for a ModelCOSactionsData.ResultSet row, together with the item,
 * position and GalvoRiaViewModel presenter that the three abstract setters are left to store and
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.galvoria.GalvoRiaViewModel;

import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSactionsData;

abstract public class CosActionsItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public ModelCOSactionsData.ResultSet item;

    public Integer position;

    public GalvoRiaViewModel presenter;

    public CosActionsItemBinding(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView imageView) {
        // With 0 local fields, no observables are watched, so the row refreshes only when its
        // setters are called.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
    }

    public abstract void setItem(ModelCOSactionsData.ResultSet item);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(GalvoRiaViewModel presenter);

}
