/*
 * Binds one dead-stock asset card. Four text lines are composed from string resources, the
 * separators " : " and " | ", and eight values read from the item, and a tap on the card is passed
 * to the view model's postListClick with the view's id and the row position. Setters store values
 * and mark dirty bits. executeBindings() rebuilds all four lines when the item bit or the
 * full-rebind bit is set, and it attaches the card listener only on a full rebind. A further view,
 * found by its id, has nothing bound to it.
 */
package app.databinding;

import app.util.StringFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.asset.viewmodel.AssetViewModel;
import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelDeadStockAsset;

/**
 * Fills four text rows of a dead-stock card from deadStockItem and forwards clicks on cardContainer
 * to the view model. Dirty bits: 0x1 view model, 0x2 item, 0x4 position, 0x8 full rebind.
 */
public final class DeadStockAssetItemBinding extends DeadStockItemBinding implements ClickHandler.ClickCallback {

    /**
     * All bits stay set until invalidateAll() in the constructor narrows them to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    // listeners
    public final ClickHandler mCallback12;

    public DeadStockAssetItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: tagged views 0 to 5 plus slot 6, which VIEWS_WITH_IDS fills from the view
        // with id R.id.imagehome; only slot 1 goes to the superclass, as cardContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    private DeadStockAssetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((CardView) bindings[1])
            );
        this.cardContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback12 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setDeadStockItem(@androidx.annotation.Nullable ModelDeadStockAsset Variable) {
        this.mDeadStockItem = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * executeBindings() never reads position or the view model; they are read at click time. So bits 0x4 and 0x1
     * start no text refresh.
     */
    @Override
    public final void setPosition(@androidx.annotation.Nullable java.lang.Integer Variable) {
        this.mPosition = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable AssetViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs mid-pass leave
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // deadStockItem
        ModelDeadStockAsset deadStockItem = mDeadStockItem;
        // "Asset Category : ..."
        java.lang.String categoryText = null;
        // "Asset Group : ... | Asset Sub Group : ... | Asset Type : ..."
        java.lang.String groupText = null;
        // "Total Asset Purchase : ... | Available Asset : ..."
        java.lang.String totalText = null;
        // "Scrapped Asset : ... | Assigned Asset : ..."
        java.lang.String scrappedText = null;

        // 0xa is 0x2 | 0x8. A null item leaves all eight values null, and they are still passed
        // into the text building below.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String deadStockItemScrapedAsset = null;
            java.lang.String deadStockItemAssetGroup = null;
            java.lang.String deadStockItemAssetSubGroup = null;
            java.lang.String deadStockItemAssetCategeory = null;
            java.lang.String deadStockItemAssignedAsset = null;
            java.lang.String deadStockItemTotalAssetPurchase = null;
            java.lang.String deadStockItemAvailableAsset = null;
            java.lang.String deadStockItemAssetType = null;

            if (deadStockItem != null) {
                deadStockItemScrapedAsset = deadStockItem.getScrapedAsset();
                deadStockItemAssetGroup = deadStockItem.getAssetGroup();
                deadStockItemAssetSubGroup = deadStockItem.getAssetSubGroup();
                deadStockItemAssetCategeory = deadStockItem.getAssetCategeory();
                deadStockItemAssignedAsset = deadStockItem.getAssignedAsset();
                deadStockItemTotalAssetPurchase = deadStockItem.getTotalAssetPurchase();
                deadStockItemAvailableAsset = deadStockItem.getAvailableAsset();
                deadStockItemAssetType = deadStockItem.getAssetType();
            }

            // Each label call gets the view that will show its line along with the resource id, so
            // mboundView3 serves three resources for its one line: group, sub group and type.
            java.lang.String scrappedLabel = androidx.activity.b_2.e(this.mboundView5, R.string.scrapped_asset, new java.lang.StringBuilder(), " : ", deadStockItemScrapedAsset);
            java.lang.String groupLabel = androidx.activity.b_2.e(this.mboundView3, R.string.asset_group, new java.lang.StringBuilder(), " : ", deadStockItemAssetGroup);
            categoryText = androidx.activity.b_2.e(this.mboundView2, R.string.asset_category, new java.lang.StringBuilder(), " : ", deadStockItemAssetCategeory);
            java.lang.String totalLabel = androidx.activity.b_2.e(this.mboundView4, R.string.total_asset_purchase, new java.lang.StringBuilder(), " : ", deadStockItemTotalAssetPurchase);
            // Three lines continue with " | " and a second label, while the category line ends
            // after its first value.
            java.lang.String scrappedPrefix = androidx.activity.b_2.g(scrappedLabel, " | ");
            java.lang.String groupPrefix = androidx.activity.b_2.g(groupLabel, " | ");
            java.lang.String totalPrefix = androidx.activity.b_2.g(totalLabel, " | ");
            // The second labels come from assigned_asset, asset_sub_group and available_asset,
            // each built after the prefix of the same line.
            java.lang.String assignedLabel = StringFormatter.appendString(this.mboundView5, R.string.assigned_asset, android.support.v4.media.b_2.j(scrappedPrefix));
            java.lang.String subGroupLabel = StringFormatter.appendString(this.mboundView3, R.string.asset_sub_group, android.support.v4.media.b_2.j(groupPrefix));
            java.lang.String availableLabel = StringFormatter.appendString(this.mboundView4, R.string.available_asset, android.support.v4.media.b_2.j(totalPrefix));
            // scrappedText ends up holding both the scrapped and the assigned parts, and totalText
            // holds both the purchase and the available parts.
            scrappedText = androidx.activity.b_2.g(androidx.activity.b_2.g(assignedLabel, " : "), deadStockItemAssignedAsset);
            java.lang.String subGroupText = androidx.activity.b_2.g(androidx.activity.b_2.g(subGroupLabel, " : "), deadStockItemAssetSubGroup);
            totalText = androidx.activity.b_2.g(androidx.activity.b_2.g(availableLabel, " : "), deadStockItemAvailableAsset);
            // Only the group line gets a third part: after the sub group, a further " | " and the
            // asset_type label come before the type value.
            java.lang.StringBuilder typeBuilder = android.support.v4.media.b_2.j(androidx.activity.b_2.g(subGroupText, " | "));
            groupText = androidx.activity.b_2.g(androidx.activity.b_2.g(StringFormatter.appendString(this.mboundView3, R.string.asset_type, typeBuilder), " : "),
                    deadStockItemAssetType);
        }
        // The listener is attached once per full rebind, and item changes reuse it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardContainer.setOnClickListener(this.mCallback12);
        }
        // Same 0xa test as the build step, so the four views are only written with text made in
        // this pass; mboundView2 to mboundView5 show the category, group, totals and scrapped
        // lines in that order.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.mboundView2, categoryText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView3, groupText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView4, totalText);
            TextViewBindingAdapter.setTextIfChanged(this.mboundView5, scrappedText);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // viewModel
        AssetViewModel viewModel = mViewModel;
        // mPosition
        java.lang.Integer position = mPosition;

        // The view model and position come from the fields at tap time; with no view model set the
        // tap is dropped, and a null position goes through unchanged.
        if (viewModel != null) {
            if (callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel.postListClick((callbackArg_0.getId()), position);
            }
        }
    }

    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag;
     * mapBindings() uses it to fill slot 6.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static
    {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imagehome, 6);
    }
}
