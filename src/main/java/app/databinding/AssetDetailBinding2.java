/*
 * Fills an asset card with nine fields from a ModelAssignAssetObj and sends taps on the card and
 * on its icon to an AssetViewModel, together with the row position. Each setter records its value,
 * ORs one bit into dirtyFlags and asks for a rebind. executeBindings snapshots and clears the
 * bits, updates the value views when the asset or a full invalidation is pending, and rebuilds the
 * fixed labels and listeners only on a full invalidation. The bits are 1 position, 2 view model, 4
 * asset and 8 full invalidation.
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
import com.cytalia.iwdms.model.assetmodel.ModelAssignAssetObj;

public final class AssetDetailBinding2 extends AssetAssignItemBinding implements ClickHandler.ClickCallback {

    /**
     * Maps a view id to its slot in the bindings array so that mapBindings also captures that
     * view; here the view with id imagehome goes to index 20.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Pending-change bits that executeBindings snapshots and clears; outside the constructor they
     * are touched only under synchronized(this).
     */
    public long dirtyFlags;

    public final AppCompatTextView groupLabel;
    public final AppCompatTextView groupValue;
    public final AppCompatTextView subGroupLabel;
    public final AppCompatTextView subGroupValue;
    public final AppCompatTextView officeNameLabel;
    public final AppCompatTextView officeNameValue;
    public final AppCompatTextView assignedToLabel;
    public final AppCompatTextView assignedToValue;
    public final AppCompatTextView batchNoLabel;
    public final AppCompatTextView batchNoValue;
    public final AppCompatTextView assetNumberValue;
    public final AppCompatTextView categoryLabel;
    public final AppCompatTextView categoryValue;
    public final AppCompatTextView typeLabel;
    public final AppCompatTextView typeValue;
    public final AppCompatTextView priceLabel;
    public final AppCompatTextView priceValue;
    public final ClickHandler rootClickListener;
    /**
     * Ids 1 and 2 are the values onClick switches on: 1 is the card's handler and 2 the icon's.
     */
    public final ClickHandler actionClickListener;

    static {
        viewIndexMap.put(R.id.imagehome, 20);
    }

    public AssetDetailBinding2(DataBindingComponent bindingComponent, View rootView) {
        // 21 slots: indices 0 to 19 are cast below, and index 20 is filled through viewIndexMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 21, null, viewIndexMap));
    }

    private AssetDetailBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The card at index 1 and the icon at index 2 go to the superclass, which exposes them as
        // cardView and iconView.
        super(bindingComponent, rootView, (CardView) bindings[1], (AppCompatImageView) bindings[2]);
        this.dirtyFlags = -1L;
        // Each mapped view's tag is cleared once the view has been collected into the array.
        this.cardView.setTag(null);
        LinearLayout view1 = (LinearLayout) bindings[0];
        view1.setTag(null);
        this.groupLabel = (AppCompatTextView) bindings[10];
        this.groupLabel.setTag(null);
        this.groupValue = (AppCompatTextView) bindings[11];
        this.groupValue.setTag(null);
        this.subGroupLabel = (AppCompatTextView) bindings[12];
        this.subGroupLabel.setTag(null);
        this.subGroupValue = (AppCompatTextView) bindings[13];
        this.subGroupValue.setTag(null);
        this.officeNameLabel = (AppCompatTextView) bindings[14];
        this.officeNameLabel.setTag(null);
        this.officeNameValue = (AppCompatTextView) bindings[15];
        this.officeNameValue.setTag(null);
        this.assignedToLabel = (AppCompatTextView) bindings[16];
        this.assignedToLabel.setTag(null);
        this.assignedToValue = (AppCompatTextView) bindings[17];
        this.assignedToValue.setTag(null);
        this.batchNoLabel = (AppCompatTextView) bindings[18];
        this.batchNoLabel.setTag(null);
        this.batchNoValue = (AppCompatTextView) bindings[19];
        this.batchNoValue.setTag(null);
        this.assetNumberValue = (AppCompatTextView) bindings[3];
        this.assetNumberValue.setTag(null);
        this.categoryLabel = (AppCompatTextView) bindings[4];
        this.categoryLabel.setTag(null);
        this.categoryValue = (AppCompatTextView) bindings[5];
        this.categoryValue.setTag(null);
        this.typeLabel = (AppCompatTextView) bindings[6];
        this.typeLabel.setTag(null);
        this.typeValue = (AppCompatTextView) bindings[7];
        this.typeValue.setTag(null);
        this.priceLabel = (AppCompatTextView) bindings[8];
        this.priceLabel.setTag(null);
        this.priceValue = (AppCompatTextView) bindings[9];
        this.priceValue.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        rootView.setTag(R.id.dataBinding, this);
        this.rootClickListener = new ClickHandler(this, 1);
        this.actionClickListener = new ClickHandler(this, 2);
        // Replaces the -1 with 8, so the first executeBindings sets the labels and listeners and,
        // since 8 & 12 is nonzero, all nine value views.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ModelAssignAssetObj mModel = this.assetModel;
        String category = null;
        String subString = null;
        String price = null;
        String typeString = null;
        String assignedToValue = null;
        String groupString = null;
        String batchNoStr = null;
        String assetNumber = null;
        String officeNameValue = null;

        // 12 is 4 | 8. Example: setPosition alone leaves dirty = 1, and 1 & 12 = 0, so no text is
        // touched; setAssetObj leaves 4, and 4 & 12 = 4 rewrites every value view.
        boolean modelChanged = (dirty & 12L) != 0L;
        if (modelChanged) {
            // With a null model every field stays null, and the value views are still written with
            // those nulls.
            if(mModel != null) {
                category = mModel.getCategory();
                officeNameValue = mModel.getDepart();
                subString = mModel.getSubGroup();
                batchNoStr = mModel.getBatchNo();
                typeString = mModel.getType();
                assetNumber = mModel.getAssetNumber();
                groupString = mModel.getGroup();
                assignedToValue = mModel.getAssignTo();
                price = mModel.getPurchasePrice();
            }
            // Both calls run whenever modelChanged holds, even for a null model, and their results
            // replace the raw office and group strings before these reach the views.
            officeNameValue = androidx.activity.b_2.g(officeNameValue, " | ");
            groupString = androidx.activity.b_2.g(groupString, " | ");
        }

        // The labels are built only from string resources and a fixed " : " separator, and the
        // listeners depend on no bound variable, so all of them are set once per full
        // invalidation.
        if ((dirty & 8L) != 0L) {
            this.cardView.setOnClickListener(this.rootClickListener);
            android.support.v4.media.b_2.n(this.groupLabel, R.string.asset_group, new StringBuilder(), " : ", this.groupLabel);
            android.support.v4.media.b_2.n(this.subGroupLabel, R.string.asset_sub_group, new StringBuilder(), " : ", this.subGroupLabel);
            android.support.v4.media.b_2.n(this.officeNameLabel, R.string.office_name, new StringBuilder(), " : ", this.officeNameLabel);
            android.support.v4.media.b_2.n(this.assignedToLabel, R.string.assigned_to, new StringBuilder(), " : ", this.assignedToLabel);
            android.support.v4.media.b_2.n(this.batchNoLabel, R.string.batch_no, new StringBuilder(), " : ", this.batchNoLabel);
            android.support.v4.media.b_2.n(this.categoryLabel, R.string.asset_category, new StringBuilder(), " : ", this.categoryLabel);
            android.support.v4.media.b_2.n(this.typeLabel, R.string.asset_type, new StringBuilder(), " : ", this.typeLabel);
            android.support.v4.media.b_2.n(this.priceLabel, R.string.purchase_work_price, new StringBuilder(), " : ", this.priceLabel);
            // The icon gets the second handler, so its clicks reach onClick with id 2.
            this.iconView.setOnClickListener(this.actionClickListener);
        }

        if (modelChanged) {
            TextViewBindingAdapter.setTextIfChanged(this.groupValue, groupString);
            TextViewBindingAdapter.setTextIfChanged(this.subGroupValue, subString);
            TextViewBindingAdapter.setTextIfChanged(this.officeNameValue, officeNameValue);
            TextViewBindingAdapter.setTextIfChanged(this.assignedToValue, assignedToValue);
            TextViewBindingAdapter.setTextIfChanged(this.batchNoValue, batchNoStr);
            TextViewBindingAdapter.setTextIfChanged(this.assetNumberValue, assetNumber);
            TextViewBindingAdapter.setTextIfChanged(this.categoryValue, category);
            TextViewBindingAdapter.setTextIfChanged(this.typeValue, typeString);
            TextViewBindingAdapter.setTextIfChanged(this.priceValue, price);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        // Only schedules executeBindings; the views are not updated inside this call.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAssetObj(ModelAssignAssetObj argValue) {
        this.assetModel = argValue;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setPosition(Integer argValue) {
        // Bit 1 is not in any mask checked by executeBindings, so a new position alone updates no
        // view; onClick reads it when a tap arrives.
        this.position = argValue;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void setAssetStatus(AssetViewModel argValue) {
        // Bit 2 is also unchecked in executeBindings; the view model is used only by onClick.
        this.assetStatus = argValue;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void onClick(View v, int visitorId) {
        AssetViewModel assetStatus;
        // Both cases do the same work: nothing is sent if the view model or the view is null,
        // otherwise the clicked view's id and the current position, null until setPosition runs,
        // are posted.
        switch (visitorId) {
            case 1:
                assetStatus = this.assetStatus;
                if (assetStatus != null) {
                    boolean viewExists = v != null;
                    if (viewExists) {
                        Integer position = this.position;
                        assetStatus.postListClick(v.getId(), position);
                    }
                }
                break;
            case 2:
                assetStatus = this.assetStatus;
                if (assetStatus != null) {
                    Integer position = this.position;
                    if (v != null) {
                        assetStatus.postListClick(v.getId(), position);
                    }
                }
        }
    }
}
