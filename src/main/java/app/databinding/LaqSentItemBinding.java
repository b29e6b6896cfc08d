/*
 * Base for a ModelLaqSentItem row bound to a LaqViewModel; it holds the card, thumbnail and action
 * image views plus the item, position and presenter, which concrete subclasses set through three
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.documents.LaqViewModel;

import com.cytalia.iwdms.model.laqmodel.ModelLaqSentItem;

abstract public class LaqSentItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView thumbnailView;

    public final AppCompatImageView actionView;

    public ModelLaqSentItem.ResultSet item;

    public Integer position;

    public LaqViewModel presenter;

    /**
     * Argument order matches PritaRenInboxItemBinding3: component, root, card, thumbnail, action.
     */
    public LaqSentItemBinding(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView thumbnailView, AppCompatImageView actionView) {
        // A count of 0 means no observable fields are registered, so the views change only after a
        // setter call and a rebind.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.actionView = actionView;
    }

    public abstract void setItem(ModelLaqSentItem.ResultSet item);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(LaqViewModel presenter);

}
