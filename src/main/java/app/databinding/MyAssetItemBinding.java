/*
 * Base for a MyAssetReturnDetail row bound to an AssetViewModel, holding the card, thumbnail and
 * action image views and the detail, position and presenter that the three abstract setters store.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.model.assetmodel.ModelDetailPageListReturnAsset;

abstract public class MyAssetItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView thumbnailView;

    public final AppCompatImageView actionView;

    public ModelDetailPageListReturnAsset.MyAssetReturnDetail detail;

    public Integer position;

    public AssetViewModel presenter;

    /**
     * Takes the same argument shape as LaqSentItemBinding and PritaRenInboxItemBinding3
     * (component, root, card, thumbnail, action); passing 0 local fields means nothing is
     * observed.
     */
    public MyAssetItemBinding(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView thumbnailView, AppCompatImageView actionView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.thumbnailView = thumbnailView;
        this.actionView = actionView;
    }

    public abstract void setDetail(ModelDetailPageListReturnAsset.MyAssetReturnDetail detail);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(AssetViewModel presenter);

}
