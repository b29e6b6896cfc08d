/*
 * Base for a ModelPritaRenInbox row bound to an AwardViewModel, with card, thumbnail and action
 * image views and the item, position and presenter that concrete subclasses store through three
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.award.viewmodel.AwardViewModel;

import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox;

abstract public class PritaRenInboxItemBinding3 extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView thumbnailView;

    public final AppCompatImageView actionView;

    public ModelPritaRenInbox.ResultSet item;

    public Integer position;

    public AwardViewModel presenter;

    public PritaRenInboxItemBinding3(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView thumbnailView, AppCompatImageView actionView) {
        // The views are assigned exactly as passed, so swapping the two image view arguments would
        // swap thumbnailView and actionView without any error, since both have the same type.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.actionView = actionView;
    }

    public abstract void setItem(ModelPritaRenInbox.ResultSet item);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(AwardViewModel presenter);

}
