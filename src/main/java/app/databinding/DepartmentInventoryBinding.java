/*
 * Binds one department inventory record to a card of label and value text rows, and routes taps on
 * the card and on its icon to the asset view model. Three setters record position, view model and
 * record as dirty bits 0x1, 0x2 and 0x4. executeBindings writes the value texts when the record or
 * the full-refresh bit 0x8 is dirty, and it sets the labels and click listeners only on a full
 * refresh. onClick reads the stored view model and position when the tap happens, so changing
 * those two needs no view update.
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

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelDepartmentInventoryList;

import app.asset.viewmodel.AssetViewModel;
import app.callback.ClickHandler;

public final class DepartmentInventoryBinding extends InventoryCardBinding implements ClickHandler.ClickCallback {
    /**
     * Maps views that have an id but no binding expression to their slot in the mapBindings array.
     * R.id.imagehome goes to slot 20, the last of 21 slots, and no field in this class keeps it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Views that carry an id but no binding expression
    static {
        VIEWS_WITH_IDS.put(R.id.imagehome, 20);
    }

    /**
     * Click adapters that call back into onClick with ids 2 and 1. executeBindings attaches the
     * secondary adapter to the icon and the primary adapter to the card.
     */
    public final ClickHandler secondaryClickListener;
    public final ClickHandler primaryClickListener;
    public final AppCompatTextView subGroupLabel;
    public final AppCompatTextView subGroupView;
    public final AppCompatTextView purchasePriceLabel;
    public final AppCompatTextView purchasePriceView;
    public final AppCompatTextView currentOwnerLabel;
    public final AppCompatTextView currentOwnerView;
    public final AppCompatTextView officeNameLabel;
    public final AppCompatTextView officeNameView;
    public final AppCompatTextView assignedLabel;
    public final AppCompatTextView assignedView;
    public final AppCompatTextView assetNumView;
    public final AppCompatTextView assetCategoryLabel;
    public final AppCompatTextView assetCategoryView;
    public final AppCompatTextView assetTypeLabel;
    public final AppCompatTextView assetTypeView;
    public final AppCompatTextView assetGroupLabel;
    public final AppCompatTextView assetGroupView;
    /**
     * Bits: 0x1 is position, 0x2 is the asset model, 0x4 is the inventory record and 0x8 is full
     * refresh. All access is guarded by this object's lock.
     */
    public long dirtyFlags;

    public DepartmentInventoryBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, VIEWS_WITH_IDS));
    }

    private DepartmentInventoryBinding(final DataBindingComponent component, final View view, final Object[] mapBindings) {
        // Slot 1 is the card and slot 2 is the icon, both held by InventoryCardBinding. Slot 0 is
        // the root layout, and slots 3 to 19 are the text views assigned below.
        super(component, view, (CardView) mapBindings[1], (AppCompatImageView) mapBindings[2]);
        this.dirtyFlags = -1L;
        // mapBindings finds views by their layout tags. Each found view's tag is set to null once
        // the view is held in a field.
        this.card.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.subGroupLabel = (AppCompatTextView) mapBindings[10];
        this.subGroupLabel.setTag(null);
        this.subGroupView = (AppCompatTextView) mapBindings[11];
        this.subGroupView.setTag(null);
        this.purchasePriceLabel = (AppCompatTextView) mapBindings[12];
        this.purchasePriceLabel.setTag(null);
        this.purchasePriceView = (AppCompatTextView) mapBindings[13];
        this.purchasePriceView.setTag(null);
        this.currentOwnerLabel = (AppCompatTextView) mapBindings[14];
        this.currentOwnerLabel.setTag(null);
        this.currentOwnerView = (AppCompatTextView) mapBindings[15];
        this.currentOwnerView.setTag(null);
        this.officeNameLabel = (AppCompatTextView) mapBindings[16];
        this.officeNameLabel.setTag(null);
        this.officeNameView = (AppCompatTextView) mapBindings[17];
        this.officeNameView.setTag(null);
        this.assignedLabel = (AppCompatTextView) mapBindings[18];
        this.assignedLabel.setTag(null);
        this.assignedView = (AppCompatTextView) mapBindings[19];
        this.assignedView.setTag(null);
        this.assetNumView = (AppCompatTextView) mapBindings[3];
        this.assetNumView.setTag(null);
        this.assetCategoryLabel = (AppCompatTextView) mapBindings[4];
        this.assetCategoryLabel.setTag(null);
        this.assetCategoryView = (AppCompatTextView) mapBindings[5];
        this.assetCategoryView.setTag(null);
        this.assetTypeLabel = (AppCompatTextView) mapBindings[6];
        this.assetTypeLabel.setTag(null);
        this.assetTypeView = (AppCompatTextView) mapBindings[7];
        this.assetTypeView.setTag(null);
        this.assetGroupLabel = (AppCompatTextView) mapBindings[8];
        this.assetGroupLabel.setTag(null);
        this.assetGroupView = (AppCompatTextView) mapBindings[9];
        this.assetGroupView.setTag(null);
        this.icon.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.secondaryClickListener = new ClickHandler(this, 2);
        // Both adapters are created before invalidateAll, so they exist for the first
        // executeBindings, which attaches them.
        this.primaryClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void setInventory(final ModelDepartmentInventoryList.ResultSet inventory) {
        // The record is stored before its bit is set, and executeBindings reads the field only
        // after taking the bits, so that pass sees the new record.
        this.inventory = inventory;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(final Integer integer) {
        // Only onClick reads the position, so bit 0x1 triggers a rebind pass that updates no view.
        this.position = integer;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setAssetModel(final AssetViewModel assetModel) {
        // Like position, the model is only read by onClick. Bit 0x2 matches none of the tests in
        // executeBindings.
        this.assetModel = assetModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Both ids do the same thing: they forward the tapped view's id and the stored position to
        // postListClick, so the model tells a card tap from an icon tap by view id. A null model
        // or a null view drops the tap.
        switch (n) {
            case 2: {
                final AssetViewModel assetModel = this.assetModel;
                final Integer position = this.position;
                if (assetModel != null && view != null) {
                    view.getId();
                    assetModel.postListClick(view.getId(), position);
                    break;
                }
                break;
            }
            case 1: {
                final AssetViewModel assetModel2 = this.assetModel;
                final Integer position = this.position;
                if (assetModel2 != null && view != null) {
                    view.getId();
                    assetModel2.postListClick(view.getId(), position);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModelDepartmentInventoryList.ResultSet inventory = this.inventory;
        String assetNum = null;
        String ownerDepartment = null;
        String assetGroup = null;
        String currentowner = null;
        String assetSubGroup = null;
        String assetType = null;
        String status = null;
        String purchasePrice = null;
        String assetCategeory = null;
        // 0xC matches a new record or a full refresh. With a null record every value stays null,
        // and each value view is blanked.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            if (inventory != null) {
                assetNum = inventory.getAssetNum();
                ownerDepartment = inventory.getOwnerDepartment();
                assetGroup = inventory.getAssetGroup();
                currentowner = inventory.getCurrentowner();
                assetSubGroup = inventory.getAssetSubGroup();
                assetCategeory = inventory.getAssetCategeory();
                assetType = inventory.getAssetType();
                status = inventory.getStatus();
                purchasePrice = inventory.getPurchasePrice();
            }
        }
        // Only invalidateAll sets bit 0x8, so labels and listeners are written once per full
        // refresh and not on every record change. They depend on no bound data.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.card.setOnClickListener(this.primaryClickListener);
            final AppCompatTextView subGroupLabel = this.subGroupLabel;
            final StringBuilder sb = new StringBuilder();
            // Each label call receives the label view twice (once through the field, once through
            // the local copy), a string resource, a fresh StringBuilder and the " : " separator.
            android.support.v4.media.b_2.n(this.subGroupLabel, R.string.asset_sub_group, sb, " : ", subGroupLabel);
            final AppCompatTextView purchasePriceLabel = this.purchasePriceLabel;
            final StringBuilder sb2 = new StringBuilder();
            android.support.v4.media.b_2.n(this.purchasePriceLabel, R.string.purchase_work_price, sb2, " : ", purchasePriceLabel);
            final AppCompatTextView currentOwnerLabel = this.currentOwnerLabel;
            final StringBuilder sb3 = new StringBuilder();
            android.support.v4.media.b_2.n(this.currentOwnerLabel, R.string.current_owner, sb3, " : ", currentOwnerLabel);
            final AppCompatTextView officeNameLabel = this.officeNameLabel;
            final StringBuilder sb4 = new StringBuilder();
            android.support.v4.media.b_2.n(this.officeNameLabel, R.string.office_name, sb4, " : ", officeNameLabel);
            final AppCompatTextView assignedLabel = this.assignedLabel;
            final StringBuilder sb5 = new StringBuilder();
            android.support.v4.media.b_2.n(this.assignedLabel, R.string.assigned_not_assigned, sb5, " : ", assignedLabel);
            final AppCompatTextView assetCategoryLabel = this.assetCategoryLabel;
            final StringBuilder sb6 = new StringBuilder();
            android.support.v4.media.b_2.n(this.assetCategoryLabel, R.string.asset_category, sb6, " : ", assetCategoryLabel);
            final AppCompatTextView assetTypeLabel = this.assetTypeLabel;
            final StringBuilder sb7 = new StringBuilder();
            android.support.v4.media.b_2.n(this.assetTypeLabel, R.string.asset_type, sb7, " : ", assetTypeLabel);
            final AppCompatTextView assetGroupLabel = this.assetGroupLabel;
            final StringBuilder sb8 = new StringBuilder();
            android.support.v4.media.b_2.n(this.assetGroupLabel, R.string.asset_group, sb8, " : ", assetGroupLabel);
            this.icon.setOnClickListener(this.secondaryClickListener);
        }
        // Value views are written under the same 0xC test as the reads above. The office-name view
        // shows the owner department, and the assigned view shows the status field.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.subGroupView, assetSubGroup);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.purchasePriceView, purchasePrice);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.currentOwnerView, currentowner);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.officeNameView, ownerDepartment);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.assignedView, status);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.assetNumView, assetNum);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.assetCategoryView, assetCategeory);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.assetTypeView, assetType);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.assetGroupView, assetGroup);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, leaving only 0x8. That bit alone passes both the 0x8
            // and the 0xC tests, so one pass writes labels, listeners and values.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }
}
