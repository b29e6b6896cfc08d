/*
 * Declares an asset detail screen: eleven text views for the remarks, category, owner,
 * description, group, number, department, tender, type, vendor and purchase order, plus a view
 * model and a detail record. The concrete binding implements the two setters and writes the texts.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.assetmodel.MyAssetDetail;
import app.asset.viewmodel.AssetViewModel;

/**
 * The views and values of the layout that AssetDetailBinding5 binds.
 */
public abstract class AssetBindingBase extends ViewDataBinding {
    public final AppCompatTextView remarksView;
    public final AppCompatTextView categoryView;
    public final AppCompatTextView ownerView;
    public final AppCompatTextView descView;
    public final AppCompatTextView groupView;
    public final AppCompatTextView numberView;
    public final AppCompatTextView departmentView;
    public final AppCompatTextView tenderView;
    public final AppCompatTextView typeView;
    public final AppCompatTextView vendorView;
    public final AppCompatTextView purchaseOrderView;

    /**
     * Holds the view model given as the handler; a screen reaches this binding's handler through
     * setHandler.
     */
    public AssetViewModel mViewmodel;

    /**
     * The detail record whose values fill the text views, written when the implementing binding
     * runs executeBindings.
     */
    public MyAssetDetail mAssetdetail;

    public AssetBindingBase(Object bindingComponent, View root, AppCompatTextView remarksView, AppCompatTextView categoryView, AppCompatTextView ownerView, AppCompatTextView descView, AppCompatTextView groupView, AppCompatTextView numberView, AppCompatTextView departmentView, AppCompatTextView tenderView, AppCompatTextView typeView, AppCompatTextView vendorView, AppCompatTextView purchaseOrderView) {
        // A local field count of 0: neither the handler nor the detail is observed for field
        // changes.
        super(bindingComponent, root, 0);
        this.remarksView = remarksView;
        this.categoryView = categoryView;
        this.ownerView = ownerView;
        this.descView = descView;
        this.groupView = groupView;
        this.numberView = numberView;
        this.departmentView = departmentView;
        this.tenderView = tenderView;
        this.typeView = typeView;
        this.vendorView = vendorView;
        this.purchaseOrderView = purchaseOrderView;
    }

    public abstract void setHandler(AssetViewModel handler);

    /**
     * Both setters are abstract, so rebind requests and dirty bits live in the subclass.
     */
    public abstract void setAssetDetail(MyAssetDetail assetDetail);
}
