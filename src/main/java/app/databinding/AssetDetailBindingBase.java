/*
 * Declares the views of an asset detail screen: a RecyclerView for documents and text views for
 * remarks, category, owner, description, group, number, department, subgroup, type, support phone
 * and support address. It also declares three variables: a handler view model, the asset record
 * and a filter text. The concrete binding implements the three setters and does the writing.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.assetmodel.MyAssetDetail;

/**
 * The views and values of the layout that AssetDetailBinding4 binds.
 */
public abstract class AssetDetailBindingBase extends ViewDataBinding {
    /**
     * Lists the asset's documents; this binding only holds the view, and its adapter is set
     * elsewhere.
     */
    public final androidx.recyclerview.widget.RecyclerView recDoc;
    public final androidx.appcompat.widget.AppCompatTextView remarksText;
    public final androidx.appcompat.widget.AppCompatTextView assetCategText;
    public final androidx.appcompat.widget.AppCompatTextView assetOwnerText;
    public final androidx.appcompat.widget.AppCompatTextView assetDescText;
    public final androidx.appcompat.widget.AppCompatTextView assetGroupText;
    public final androidx.appcompat.widget.AppCompatTextView assetNoText;
    public final androidx.appcompat.widget.AppCompatTextView departmentText;
    public final androidx.appcompat.widget.AppCompatTextView assetSubgroupText;
    public final androidx.appcompat.widget.AppCompatTextView assetTypeText;
    /**
     * Support phone and address sit beside the asset fields, so a change to the record's shape
     * touches these views too.
     */
    public final androidx.appcompat.widget.AppCompatTextView supportPhoneText;
    public final androidx.appcompat.widget.AppCompatTextView supportAddressText;

    /**
     * The handler view model that events on this screen are passed to.
     */
    public app.asset.viewmodel.AssetViewModel mHandler;

    public MyAssetDetail mAsset;

    /**
     * Filter text is kept as a plain String variable beside the asset, set only through
     * setFilterText.
     */
    public java.lang.String mFilterText;

    public AssetDetailBindingBase(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recDoc, androidx.appcompat.widget.AppCompatTextView remarksText, androidx.appcompat.widget.AppCompatTextView assetCategText, androidx.appcompat.widget.AppCompatTextView assetOwnerText, androidx.appcompat.widget.AppCompatTextView assetDescText, androidx.appcompat.widget.AppCompatTextView assetGroupText, androidx.appcompat.widget.AppCompatTextView assetNoText, androidx.appcompat.widget.AppCompatTextView departmentText, androidx.appcompat.widget.AppCompatTextView assetSubgroupText, androidx.appcompat.widget.AppCompatTextView assetTypeText, androidx.appcompat.widget.AppCompatTextView supportPhoneText, androidx.appcompat.widget.AppCompatTextView supportAddressText) {
        // Observes 0 fields, so changes to these variables show up only through the setters.
        super(bindingComponent, root, 0);
        this.recDoc = recDoc;
        this.remarksText = remarksText;
        this.assetCategText = assetCategText;
        this.assetOwnerText = assetOwnerText;
        this.assetDescText = assetDescText;
        this.assetGroupText = assetGroupText;
        this.assetNoText = assetNoText;
        this.departmentText = departmentText;
        this.assetSubgroupText = assetSubgroupText;
        this.assetTypeText = assetTypeText;
        this.supportPhoneText = supportPhoneText;
        this.supportAddressText = supportAddressText;
    }

    /**
     * The setters are abstract; the implementing binding records what changed and requests a
     * rebind.
     */
    public abstract void setHandler(app.asset.viewmodel.AssetViewModel handler);

    public abstract void setAsset(MyAssetDetail asset);

    /**
     * A null filter text is passed to the subclass as is, since nothing here checks it.
     */
    public abstract void setFilterText(java.lang.String filterText);
}
