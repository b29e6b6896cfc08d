/*
 * Binds one asset row: a card with a thumbnail, an action view and label/value text pairs for an
 * asset's number, category, group, subgroup, type, purchase price, office and assignee. Each
 * setter stores its value, ORs a bit into dirtyFlags and requests a rebind. executeBindings later
 * swaps the flags to zero under the lock and updates only the views those bits cover. Label text
 * and the three click listeners are applied only on a full invalidation, while detail changes
 * rewrite the value views. Clicks come back through onClick, which forwards the clicked view's id
 * and the current position to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.adapters.TextViewBindingAdapter;

import app.asset.viewmodel.AssetViewModel;
import app.callback.ClickHandler;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelDetailPageListReturnAsset;

public final class AssetDetailBinding3 extends MyAssetItemBinding implements ClickHandler.ClickCallback {
    /**
     * Maps the imagehome view id to slot 19 of the bindings array, so mapBindings puts that view
     * there.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    // Dirty bits: 1 position, 2 presenter, 4 detail, 8 everything.
    public long dirtyFlags = -1L;
    public final AppCompatTextView assetSubgroupValue;
    public final AppCompatTextView assetTypeLabel;
    public final AppCompatTextView assetTypeValue;
    public final AppCompatTextView purchasePriceLabel;
    public final AppCompatTextView purchasePriceValue;
    public final AppCompatTextView officeLabel;
    public final AppCompatTextView officeValue;
    public final AppCompatTextView assignedToLabel;
    public final AppCompatTextView assignedToValue;
    public final AppCompatTextView assetNumberValue;
    public final AppCompatTextView assetCategoryLabel;
    public final AppCompatTextView assetCategoryValue;
    public final AppCompatTextView assetGroupLabel;
    public final AppCompatTextView assetGroupValue;
    public final AppCompatTextView assetSubgroupLabel;
    public final ClickHandler detailClickListener;
    public final ClickHandler headerClickListener;
    public final ClickHandler footerClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.imagehome, 19);
    }

    public AssetDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 20-element array, indexes 0 to 19, which the private constructor
        // casts slot by slot. Changing the layout's bound views means changing both the 20 and
        // those casts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, VIEW_ID_MAP));
    }

    private AssetDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
        AppCompatImageView imageHome = (AppCompatImageView) bindings[19];
        // Each bound view's tag is cleared once it has been mapped. The root is then tagged with
        // this binding under R.id.dataBinding, which is how an existing binding is found from its
        // view.
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        assetSubgroupValue = (AppCompatTextView) bindings[10];
        assetSubgroupValue.setTag(null);
        assetTypeLabel = (AppCompatTextView) bindings[11];
        assetTypeLabel.setTag(null);
        assetTypeValue = (AppCompatTextView) bindings[12];
        assetTypeValue.setTag(null);
        purchasePriceLabel = (AppCompatTextView) bindings[13];
        purchasePriceLabel.setTag(null);
        purchasePriceValue = (AppCompatTextView) bindings[14];
        purchasePriceValue.setTag(null);
        officeLabel = (AppCompatTextView) bindings[15];
        officeLabel.setTag(null);
        officeValue = (AppCompatTextView) bindings[16];
        officeValue.setTag(null);
        assignedToLabel = (AppCompatTextView) bindings[17];
        assignedToLabel.setTag(null);
        assignedToValue = (AppCompatTextView) bindings[18];
        assignedToValue.setTag(null);
        assetNumberValue = (AppCompatTextView) bindings[4];
        assetNumberValue.setTag(null);
        assetCategoryLabel = (AppCompatTextView) bindings[5];
        assetCategoryLabel.setTag(null);
        assetCategoryValue = (AppCompatTextView) bindings[6];
        assetCategoryValue.setTag(null);
        assetGroupLabel = (AppCompatTextView) bindings[7];
        assetGroupLabel.setTag(null);
        assetGroupValue = (AppCompatTextView) bindings[8];
        assetGroupValue.setTag(null);
        assetSubgroupLabel = (AppCompatTextView) bindings[9];
        assetSubgroupLabel.setTag(null);
        this.thumbnailView.setTag(null);
        this.actionView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click ids are 1 for the header on the card, 2 for the footer on actionView, and 3 for the
        // detail on the thumbnail. onClick branches on these ids.
        this.detailClickListener = new ClickHandler(this, 3);
        this.headerClickListener = new ClickHandler(this, 1);
        this.footerClickListener = new ClickHandler(this, 2);
        // The full-rebind bit makes the first executeBindings wire the listeners and labels.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means that a setter running during the rest
        // of this pass keeps its bit for the next pass rather than losing it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelDetailPageListReturnAsset.MyAssetReturnDetail detail = this.detail;
        // 0xc is detail (4) or everything (8), so either one rewrites the value texts. Position
        // (1) or presenter (2) alone changes no view, because onClick reads those fields at click
        // time.
        long detailFlags = dirtyFlags & 0xcL;
        String assetSubgroup = null;
        String department;
        String assetType;
        String assetCateg;
        String assignTo;
        String purchasePrice;
        String assetNum;
        String assetGroup;
        // A null detail leaves every value null. Because detailFlags is still nonzero, the block
        // below then pushes null into all eight value views and clears them. Example:
        // setDetail(null) sets bit 4, 0x4 & 0xc is nonzero, and each value view receives null.
        if (detailFlags != 0L && detail != null) {
            assetNum = detail.getAssetNum();
            department = detail.getDepartment();
            assetGroup = detail.getAssetGroup();
            assetType = detail.getAssetType();
            assetCateg = detail.getAssetCateg();
            assetSubgroup = detail.getAssetSubgroup();
            assignTo = detail.getAssignTo();
            purchasePrice = detail.getPurchasePrice();
        } else {
            purchasePrice = null;
            department = null;
            assetNum = null;
            assetType = null;
            assetCateg = null;
            assetGroup = null;
            assignTo = null;
        }
        // Runs only after invalidateAll (bit 8), not on ordinary setter calls, so labels and
        // listeners are set once per full rebind. Each label call passes the view, its string
        // resource, a fresh StringBuilder and the " : " separator.
        if ((dirtyFlags & 8L) != 0L) {
            this.cardView.setOnClickListener(this.headerClickListener);
            AppCompatTextView typeLabel = this.assetTypeLabel;
            StringBuilder typeText = new StringBuilder();
            android.support.v4.media.b_2.n(this.assetTypeLabel, R.string.asset_type, typeText, " : ", typeLabel);
            AppCompatTextView priceLabel = this.purchasePriceLabel;
            StringBuilder priceText = new StringBuilder();
            android.support.v4.media.b_2.n(this.purchasePriceLabel, R.string.purchase_price, priceText, " : ", priceLabel);
            AppCompatTextView departmentLabel = this.officeLabel;
            StringBuilder departmentText = new StringBuilder();
            android.support.v4.media.b_2.n(this.officeLabel, R.string.office_name, departmentText, " : ", departmentLabel);
            AppCompatTextView assigneeLabel = this.assignedToLabel;
            StringBuilder assigneeText = new StringBuilder();
            android.support.v4.media.b_2.n(this.assignedToLabel, R.string.assigned_to, assigneeText, " : ", assigneeLabel);
            AppCompatTextView categoryLabel = this.assetCategoryLabel;
            StringBuilder categoryText = new StringBuilder();
            android.support.v4.media.b_2.n(this.assetCategoryLabel, R.string.asset_category, categoryText, " : ", categoryLabel);
            AppCompatTextView groupLabel = this.assetGroupLabel;
            StringBuilder groupText = new StringBuilder();
            android.support.v4.media.b_2.n(this.assetGroupLabel, R.string.asset_group, groupText, " : ", groupLabel);
            AppCompatTextView subgroupLabel = this.assetSubgroupLabel;
            StringBuilder subgroupText = new StringBuilder();
            android.support.v4.media.b_2.n(this.assetSubgroupLabel, R.string.asset_sub_group, subgroupText, " : ", subgroupLabel);
            this.thumbnailView.setOnClickListener(this.detailClickListener);
            this.actionView.setOnClickListener(this.footerClickListener);
        }
        // All eight values are written together whenever a detail bit is set, so a change to any
        // asset field rewrites the whole row's values.
        if (detailFlags != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.assetSubgroupValue, assetSubgroup);
            TextViewBindingAdapter.setTextIfChanged(this.assetTypeValue, assetType);
            TextViewBindingAdapter.setTextIfChanged(this.purchasePriceValue, purchasePrice);
            TextViewBindingAdapter.setTextIfChanged(this.officeValue, department);
            TextViewBindingAdapter.setTextIfChanged(this.assignedToValue, assignTo);
            TextViewBindingAdapter.setTextIfChanged(this.assetNumberValue, assetNum);
            TextViewBindingAdapter.setTextIfChanged(this.assetCategoryValue, assetCateg);
            TextViewBindingAdapter.setTextIfChanged(this.assetGroupValue, assetGroup);
        }
    }

    @Override
    public final void onClick(View view, int i) {
        // All three ids take the same path. With a presenter and a non-null view, postListClick
        // gets the clicked view's id and the stored position, which stays null until setPosition
        // is called. Clicks before setPresenter are dropped. The presenter tells header, footer
        // and detail apart by view id, not by i.
        if (i == 1) {
            AssetViewModel presenter = this.presenter;
            Integer position = this.position;
            if ((presenter != null) && view != null) {
                view.getId();
                presenter.postListClick(view.getId(), position);
            }
        } else if (i == 2) {
            AssetViewModel presenter = this.presenter;
            Integer position = this.position;
            if ((presenter != null) && view != null) {
                view.getId();
                presenter.postListClick(view.getId(), position);
            }
        } else if (i == 3) {
            AssetViewModel presenter = this.presenter;
            Integer position = this.position;
            if ((presenter != null) && view != null) {
                view.getId();
                presenter.postListClick(view.getId(), position);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing it replaces any single-property bits, since the full
            // pass covers them.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public final void setDetail(ModelDetailPageListReturnAsset.MyAssetReturnDetail detail) {
        // The detail is stored before the bit is raised, so the executeBindings pass queued by
        // requestRebind reads the new value.
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        // Bit 1 drives no view work in executeBindings; the stored position is read only by
        // onClick.
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setPresenter(AssetViewModel presenter) {
        // Like position, the presenter is read only when a click arrives, so bit 2 causes no view
        // update.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
