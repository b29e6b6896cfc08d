/*
 * Abstract binding for an asset document row. It holds a title view and a date view, plus
 * position, document-detail and asset view-model variables whose setters a concrete subclass
 * supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.asset.viewmodel.AssetViewModel;
import com.cytalia.iwdms.model.assetmodel.ModelDetailPageListReturnAsset;

public abstract class AssetDocumentBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView dateView;


    /**
     * Public variable slots; this class only declares them.
     */
    public Integer position;

    public ModelDetailPageListReturnAsset.DocumentDetail documentDetail;

    public AssetViewModel assetItem;

    public AssetDocumentBinding(Object _bindingComponent, View _root,  AppCompatTextView titleView, AppCompatTextView dateView) {
        // Passes 0 local fields, so ViewDataBinding registers no observable-field listeners for
        // this row.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.dateView =dateView;

    }

    public abstract void setDocumentDetail(ModelDetailPageListReturnAsset.DocumentDetail documentDetail);

    public abstract void setPosition(Integer position);

    public abstract void setAssetItem(AssetViewModel assetItem);
}
