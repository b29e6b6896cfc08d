/*
 * Holds the twelve text views that show one asset's details, plus the MyAssetDetail variable they
 * are bound from; a concrete subclass implements setAssetDetail and fills the views.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.assetmodel.MyAssetDetail;

/**
 * The views and values of the layout that AssetDetailBinding binds.
 */
public abstract class ActivityAssetManagementTemplateBinding extends ViewDataBinding {
    public final AppCompatTextView categoryText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView departmentText;
    public final AppCompatTextView ownerText;
    public final AppCompatTextView assignDateText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView assetNoText;
    public final AppCompatTextView purchaseDateText;
    public final AppCompatTextView remarksText;
    public final AppCompatTextView serialNoText;
    public final AppCompatTextView returnDateText;
    public final AppCompatTextView warrantyDateText;

    /**
     * Declared here so the implementing subclass and any caller read one shared reference to the
     * asset.
     */
    public MyAssetDetail assetDetail;

    /**
     * The views arrive in the same order as the fields; every view argument has the same type, so
     * swapping two of them still compiles but shows a value in the wrong view.
     */
    public ActivityAssetManagementTemplateBinding(Object bindingComponent, View root, AppCompatTextView categoryText, AppCompatTextView nameText, AppCompatTextView departmentText, AppCompatTextView ownerText, AppCompatTextView assignDateText, AppCompatTextView descriptionText, AppCompatTextView assetNoText, AppCompatTextView purchaseDateText, AppCompatTextView remarksText, AppCompatTextView serialNoText, AppCompatTextView returnDateText, AppCompatTextView warrantyDateText) {
        // No observable field slots are reserved, so a change inside the asset object is not
        // picked up by field registration; the texts change only when the subclass binds again.
        super(bindingComponent, root, 0);
        this.categoryText = categoryText;
        this.nameText = nameText;
        this.departmentText = departmentText;
        this.ownerText = ownerText;
        this.assignDateText = assignDateText;
        this.descriptionText = descriptionText;
        this.assetNoText = assetNoText;
        this.purchaseDateText = purchaseDateText;
        this.remarksText = remarksText;
        this.serialNoText = serialNoText;
        this.returnDateText = returnDateText;
        this.warrantyDateText = warrantyDateText;
    }

    /**
     * Implemented by the concrete subclass, which receives the asset whose values the text views
     * display.
     */
    public abstract void setAssetDetail(MyAssetDetail assetDetail);
}
