/*
 * Binds one asset row: four text views show labels built from a ModelMyAsset, and three clickable
 * views forward taps to an AssetViewModel along with the row position. The setters for asset,
 * position and model each set a dirty bit and request a rebind. executeBindings redraws text only
 * when the asset bit or the full-rebind bit is set, and it installs click listeners only on a full
 * rebind. Position and model feed no view; onClick reads them at tap time, so a tap reports
 * whatever values are set at that moment.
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
import com.cytalia.iwdms.model.assetmodel.ModelMyAsset;

public final class MyAssetBinding extends MyAssetItemBinding2 implements ClickHandler.ClickCallback {

    /**
     * Lists views that are found by ID rather than by binding tag. The imagehome view is placed in
     * slot 8 of the mapped array, the last of its nine slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imagehome, 8);
    }

    // 0x1 position, 0x2 model, 0x4 asset, 0x8 full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatTextView assignDateText;
    public final AppCompatTextView categoryText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView warrantyText;
    public final ClickHandler mCallback48;
    public final ClickHandler mCallback46;
    public final ClickHandler mCallback47;

    public MyAssetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // The views are mapped once and passed on to the super constructor.
    private MyAssetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 go to the parent's cardView, imageView and secondaryImageView, in that
        // order, so the mapped array is built only once and then shared.
        super(bindingComponent, root, (CardView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2]);
        AppCompatImageView imagehome = (AppCompatImageView) bindings[8];
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.assignDateText = (AppCompatTextView) bindings[4];
        this.assignDateText.setTag(null);
        this.categoryText = (AppCompatTextView) bindings[5];
        this.categoryText.setTag(null);
        this.typeText = (AppCompatTextView) bindings[6];
        this.typeText.setTag(null);
        this.warrantyText = (AppCompatTextView) bindings[7];
        this.warrantyText.setTag(null);
        this.imageView.setTag(null);
        this.secondaryImageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each ClickHandler carries a source id that onClick switches on: 3 for imageView, 1 for
        // cardView and 2 for secondaryImageView, matching the listeners attached in
        // executeBindings.
        this.mCallback48 = new ClickHandler(this, 3);
        this.mCallback46 = new ClickHandler(this, 1);
        this.mCallback47 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelMyAsset asset = this.asset;
        String assetNumber = null;
        String categoryLabel = null;
        String groupLabel = null;
        String dateLabel = null;
        // Mask 0xc is the asset bit plus full rebind. String concatenation turns a null asset or a
        // null field into the text null; for example, a null category gives "Asset Category :
        // null".
        if ((dirtyFlags & 0xcL) != 0) {
            String assignDate = null;
            String warrantyDate = null;
            String assetGroup = null;
            String assetSubGroup = null;
            String assetCategeory = null;
            String assetType = null;
            if (asset != null) {
                assignDate = asset.getAssignDate();
                warrantyDate = asset.getWarrantyDate();
                assetGroup = asset.getAssetGroup();
                assetSubGroup = asset.getAssetSubGroup();
                assetCategeory = asset.getAssetCategeory();
                assetType = asset.getAssetType();
                assetNumber = asset.getAssetNumber();
            }
            categoryLabel = "Asset Category : " + assetCategeory;
            // Group, subgroup and type share one label, with each part separated by two spaces.
            groupLabel = "Asset Group : " + assetGroup + "  Asset Sub Group : " + assetSubGroup
                    + "  Asset Type : " + assetType;
            dateLabel = "Assign Date : " + assignDate + "  Warranty Date : " + warrantyDate;
        }
        // The listeners depend on no bound value, so they are attached only when the full-rebind
        // bit is present, which invalidateAll sets during construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.mCallback46);
            this.imageView.setOnClickListener(this.mCallback48);
            this.secondaryImageView.setOnClickListener(this.mCallback47);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextIfChanged(this.assignDateText, assetNumber);
            TextViewBindingAdapter.setTextIfChanged(this.categoryText, categoryLabel);
            TextViewBindingAdapter.setTextIfChanged(this.typeText, groupLabel);
            TextViewBindingAdapter.setTextIfChanged(this.warrantyText, dateLabel);
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // All three sources are handled the same way. If a model is set and the view is non-null,
        // the model receives the clicked view's id and the current position, which lets it tell
        // the views apart by id. With no model, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                AssetViewModel model = this.model;
                // position
                Integer position = this.position;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callback invocation
                        callbackArg_0.getId();
                        model.postListClick(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
            // Source 2 is the secondary image view; it is handled the same way as source 1.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                AssetViewModel model = this.model;
                // position
                Integer position = this.position;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callback invocation
                        callbackArg_0.getId();
                        model.postListClick(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
            // Source 3 is imageView; it is handled the same way as source 1.
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                AssetViewModel model = this.model;
                // position
                Integer position = this.position;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callback invocation
                        callbackArg_0.getId();
                        model.postListClick(callbackArg_0.getId(), position);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 replaces any pending bits; both masks used in executeBindings contain
            // 0x8, so a full pass redraws text and listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setAsset(ModelMyAsset Asset) {
        this.asset = Asset;
        synchronized(this) {
            // The asset bit 0x4 is the only setter bit that leads to view updates; property id 17
            // is reported for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // The position bit 0x1 enters no mask in executeBindings; the value is only read in
            // onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setModel(AssetViewModel Model) {
        // The model is read only in onClick, so setting it changes no view even though a rebind is
        // requested.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
}
