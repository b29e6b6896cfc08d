/*
 * Binds one asset search result to a card layout. Each label view gets a string resource followed
 * by " : ", and each value view gets one field of the asset. Clicks on the card and on the asset
 * icon are both passed to the view model's postListClick, together with the clicked view's id and
 * the item position. The setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and clears them in one step, and updates only the views
 * whose inputs changed. The constructor ends with invalidateAll, so the first pass sets the
 * listeners, the labels and the values.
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

import app.asset.viewmodel.AssetViewModel;
import app.callback.ClickHandler;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.seacrhModels.ModelAssetAdvanceSearch;

public final class AssetItemBinding extends AssetCardBinding implements ClickHandler.ClickCallback {
    /**
     * Maps R.id.imagehome to slot 16, so mapBindings finds that view by its id and puts it in
     * bindings[16]. This class never reads slot 16.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Built with source id 1, so onClick receives sourceId 1 for card clicks and 2 for clicks on
     * the details icon.
     */
    public final ClickHandler mCardClickListener;
    public final ClickHandler mDetailsClickListener;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView14;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.imagehome, 16);
    }

    public AssetItemBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the length of the bindings array, so the slot indexes run from 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEWS_WITH_IDS));
    }

    private AssetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[2]);
        this.card.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The field suffixes do not match the slot indexes: mboundView1 comes from slot 10,
        // mboundView10 from slot 11, and mboundView2 from slot 3.
        this.mboundView1 = ((AppCompatTextView) bindings[10]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((AppCompatTextView) bindings[11]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((AppCompatTextView) bindings[12]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((AppCompatTextView) bindings[13]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((AppCompatTextView) bindings[14]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((AppCompatTextView) bindings[15]);
        this.mboundView14.setTag(null);
        this.mboundView2 = ((AppCompatTextView) bindings[3]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((AppCompatTextView) bindings[4]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((AppCompatTextView) bindings[5]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((AppCompatTextView) bindings[6]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((AppCompatTextView) bindings[7]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((AppCompatTextView) bindings[8]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((AppCompatTextView) bindings[9]);
        this.mboundView8.setTag(null);
        this.assetIcon.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can later be
        // looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mDetailsClickListener = new ClickHandler(this, 2);
        mCardClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the invalidateAll bit is set. executeBindings tests 0xc (asset or
            // invalidateAll), so the asset values are refreshed as well.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAsset(ModelAssetAdvanceSearch.MyAsset asset) {
        this.asset = asset;
        synchronized (this) {
            // Bit 0x4 marks the asset as changed. 17 is the property id reported to observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // executeBindings never tests bit 0x1. The position is only used by onClick, which
            // reads this.position at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setAssetModel(AssetViewModel assetModel) {
        this.assetModel = assetModel;
        synchronized (this) {
            // Like position, assetModel is only read in onClick. Bit 0x2 does not select any view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock. A setter that runs during binding then
        // marks a new pass instead of having its bit lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelAssetAdvanceSearch.MyAsset asset = this.asset;
        String assetGetAssetType = null;
        String assetGetAssetGroup = null;
        String assetGetAssetCateg = null;
        String assetGetAssetNumber = null;
        String assetGetDepartment = null;
        String assetGetAssetSubgroup = null;
        String assetGetAssignTo = null;

        // Runs when the asset changed or everything was invalidated. If the asset is null, all
        // seven strings stay null and the value views are passed null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (asset != null) {
                    // read asset.getAssetType()
                    assetGetAssetType = asset.getAssetType();
                    // read asset.getAssetGroup()
                    assetGetAssetGroup = asset.getAssetGroup();
                    // read asset.getAssetCateg()
                    assetGetAssetCateg = asset.getAssetCateg();
                    // read asset.getAssetNumber()
                    assetGetAssetNumber = asset.getAssetNumber();
                    // read asset.getDepartment()
                    assetGetDepartment = asset.getDepartment();
                    // read asset.getAssetSubgroup()
                    assetGetAssetSubgroup = asset.getAssetSubgroup();
                    // read asset.getAssignTo()
                    assetGetAssignTo = asset.getAssignTo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // These static parts are set only when the invalidateAll bit is present. For example,
            // mboundView1 gets the asset_sub_group string followed by " : ".
            this.card.setOnClickListener(mCardClickListener);
            this.mboundView1.setText(((mboundView1.getResources().getString(R.string.asset_sub_group)) + (" : ")));
            this.mboundView11.setText(((mboundView11.getResources().getString(R.string.asset_type)) + (" : ")));
            this.mboundView13.setText(((mboundView13.getResources().getString(R.string.assigned_to)) + (" : ")));
            this.mboundView3.setText(((mboundView3.getResources().getString(R.string.asset_no)) + (" : ")));
            this.mboundView5.setText(((mboundView5.getResources().getString(R.string.asset_category)) + (" : ")));
            this.mboundView7.setText(((mboundView7.getResources().getString(R.string.asset_group)) + (" : ")));
            this.assetIcon.setOnClickListener(mDetailsClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Value views pair with the getters as follows: mboundView10 subgroup, 12 type, 14
            // assigned to, 2 department, 4 number, 6 category, 8 group.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView10, assetGetAssetSubgroup);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView12, assetGetAssetType);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView14, assetGetAssignTo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, assetGetDepartment);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView4, assetGetAssetNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView6, assetGetAssetCateg);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView8, assetGetAssetGroup);
        }
    }
    // callback impls
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        // assetModel
        AssetViewModel assetModel = this.assetModel;
        // position
        Integer position = this.position;
        // Both cases make the same call. The card and the icon are told apart only by
        // callbackArg_0.getId().
        switch (sourceId) {
            case 1: {
                // assetModel != null
                boolean assetModelJavaLangObjectNull = false;


                assetModelJavaLangObjectNull = (assetModel) != (null);
                // A click that arrives before setAssetModel, or one with a null view, is dropped.
                if (assetModelJavaLangObjectNull && callbackArg_0 != null) {
                    assetModel.postListClick(callbackArg_0.getId(), position);
                }
                break;
            }
            case 2: {
                // assetModel != null
                boolean assetModelJavaLangObjectNull = false;


                assetModelJavaLangObjectNull = (assetModel) != (null);
                if (assetModelJavaLangObjectNull && callbackArg_0 != null) {
                    assetModel.postListClick(callbackArg_0.getId(), position);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): assetModel
        flag 2 (0x4L): asset
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
