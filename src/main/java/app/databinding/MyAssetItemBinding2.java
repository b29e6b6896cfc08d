/*
 * Declares the binding for one asset row, keeping its card view and two image views. A subclass
 * supplies the setters for the ModelMyAsset, its list position and the AssetViewModel, each paired
 * with a public field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.asset.viewmodel.AssetViewModel;

import com.cytalia.iwdms.model.assetmodel.ModelMyAsset;

public abstract class MyAssetItemBinding2 extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final AppCompatImageView secondaryImageView;

    public MyAssetItemBinding2(Object _bindingComponent, View _root, CardView cardView, AppCompatImageView imageView, AppCompatImageView secondaryImageView) {
        // The 0 is the count of observable fields this row registers.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.secondaryImageView = secondaryImageView;
    }

    public abstract void setAsset(ModelMyAsset asset);

    public ModelMyAsset asset;

    public abstract void setPosition(Integer position);

    public Integer position;

    public abstract void setModel(AssetViewModel model);

    public AssetViewModel model;

}
