/*
 * Fills an asset detail screen from a MyAssetDetail and sends taps on its fourteen text fields to
 * an AssetViewModel handler. setHandler and setAsset store their value, set a bit in a shared
 * dirty mask and request a rebind; the bits are 0x1 for the handler, 0x2 for the asset and 0x8 for
 * a full rebind. executeBindings then takes and clears the mask, reads every asset field and
 * writes each one into its text view. The binding registers no observables, so changes made inside
 * an asset that is already set appear only after setAsset or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.util.ViewUtils;

import com.cytalia.iwdms.model.assetmodel.MyAssetDetail;

public final class AssetDetailBinding4 extends AssetDetailBindingBase implements ClickHandler.ClickCallback {

    /**
     * Only the toolbar and the recDoc list are matched by id, at slots 15 and 16 of the 17-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytalia.iwdms.R.id.toolbar, 15);
        sViewsWithIds.put(com.cytalia.iwdms.R.id.recDoc, 16);
    }
    // views
    public final AppCompatTextView emailText;
    /**
     * These views, together with emailText above, are taken from slots 10, 7 and 9 in the
     * constructor instead of being passed to the base class.
     */
    public final AppCompatTextView assignDateText;
    public final AppCompatTextView poText;
    // State
    public long mDirtyFlags = -1L;

    /**
     * mapBindings builds the 17-slot array from the inflated root before the private constructor
     * casts its slots.
     */
    public AssetDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    /**
     * Each slot is cast to a fixed widget type, so the layout must keep those views at those
     * positions. A mismatch fails with a ClassCastException.
     */
    private AssetDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // bind the included toolbar layout
        if (bindings[15] != null) {
            // Slot 15 is the toolbar. It is bound only when the layout contains it.
            ViewUtils.bind((View) bindings[15]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.emailText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.emailText.setTag(null);
        this.assignDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.assignDateText.setTag(null);
        this.poText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.poText.setTag(null);
        this.remarksText.setTag(null);
        this.assetCategText.setTag(null);
        this.assetOwnerText.setTag(null);
        this.assetDescText.setTag(null);
        this.assetGroupText.setTag(null);
        this.assetNoText.setTag(null);
        this.departmentText.setTag(null);
        this.assetSubgroupText.setTag(null);
        this.assetTypeText.setTag(null);
        this.supportPhoneText.setTag(null);
        this.supportAddressText.setTag(null);
        // Keeps this binding on the root view so it can be looked up from the view.
        root.setTag(com.cytalia.iwdms.R.id.dataBinding, this);
        // listeners
        mCallback8 = new ClickHandler(this, 5);
        // Each handler holds this binding and an id from 1 to 14, and onClick receives that id.
        mCallback18 = new ClickHandler(this, 13);
        mCallback9 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 4);
        mCallback15 = new ClickHandler(this, 10);
        mCallback17 = new ClickHandler(this, 12);
        mCallback10 = new ClickHandler(this, 7);
        mCallback14 = new ClickHandler(this, 9);
        mCallback12 = new ClickHandler(this, 8);
        mCallback6 = new ClickHandler(this, 3);
        mCallback19 = new ClickHandler(this, 14);
        mCallback16 = new ClickHandler(this, 11);
        mCallback13 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 1);
        // Sets the mask to 0x8, so the first pass attaches all click listeners. Because 0xa
        // includes 0x8, that pass also writes every text field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops earlier bits. Nothing is lost, because 0x8 is
            // inside both masks executeBindings tests, 0xa and 0x8.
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
    public final void setHandler(app.asset.viewmodel.AssetViewModel Handler) {
        // Clicks read mHandler when they happen, so a new handler takes effect on the next tap.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setAsset(MyAssetDetail Asset) {
        // Stored before the bit is set, so the pass this bit triggers reads the new asset. A null
        // asset gives every text field null on that pass.
        this.mAsset = Asset;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setFilterText(java.lang.String FilterText) {
        this.mFilterText = FilterText;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter called during the pass sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetDetailSupportPhone = null;
        java.lang.String assetDetailAssetOwner = null;
        java.lang.String assetDetailAssignDate = null;
        java.lang.String assetDetailWorkPurchaseOrder = null;
        java.lang.String assetDetailAssetType = null;
        java.lang.String assetDetailDepartment = null;
        java.lang.String assetDetailAssetRemarks = null;
        boolean stringEqualsStringAssetDetailAssetOwner = false;
        MyAssetDetail assetDetail = mAsset;
        java.lang.String assetDetailAssetNo = null;
        java.lang.String assetDetailAssetDesc = null;
        java.lang.String assetDetailAssetOwnerAssetDetailAssetOwnerEquals0 = null;
        java.lang.String assetDetailSupportAddress = null;
        java.lang.String assetDetailSupportEmail = null;
        java.lang.String assetDetailAssetSubgroup = null;
        java.lang.String assetDetailAssetCateg = null;
        java.lang.String assetDetailAssetGroup = null;

        // 0xa is the asset bit plus the full-rebind bit, so a handler-only change (0x1) writes no
        // text.
        if ((dirtyFlags & 0xaL) != 0) {
                    // All fourteen strings stay null when there is no asset.
                    if (assetDetail != null) {
                        // read asset.supportPhone
                        assetDetailSupportPhone = assetDetail.getSupportPhone();
                        // read asset.assignDate
                        assetDetailAssignDate = assetDetail.getAssignDate();
                        // read asset.assetRemarks
                        assetDetailAssetRemarks = assetDetail.getAssetRemarks();
                        // read asset.assetDesc
                        assetDetailAssetDesc = assetDetail.getAssetDesc();
                        // read asset.supportEmail
                        assetDetailSupportEmail = assetDetail.getSupportEmail();
                        // read asset.workPurchaseOrder
                        assetDetailWorkPurchaseOrder = assetDetail.getWorkPurchaseOrder();
                        // read asset.assetCateg
                        assetDetailAssetCateg = assetDetail.getAssetCateg();
                        // read asset.assetOwner
                        assetDetailAssetOwner = assetDetail.getAssetOwner();
                        // read asset.department
                        assetDetailDepartment = assetDetail.getDepartment();
                        // read asset.assetGroup
                        assetDetailAssetGroup = assetDetail.getAssetGroup();
                        // read asset.assetSubgroup
                        assetDetailAssetSubgroup = assetDetail.getAssetSubgroup();
                        // read asset.supportAddress
                        assetDetailSupportAddress = assetDetail.getSupportAddress();
                        // read asset.assetType
                        assetDetailAssetType = assetDetail.getAssetType();
                        // read asset.assetNo
                        assetDetailAssetNo = assetDetail.getAssetNo();
                    }


                    // An owner value of exactly "0" is shown as an empty string. "0" gives "",
                    // "12" gives "12", and a null owner skips equals, leaves the flag false and
                    // passes null on.
                    if (assetDetailAssetOwner != null) {
                        // read asset.assetOwner.equals("0")
                        stringEqualsStringAssetDetailAssetOwner = assetDetailAssetOwner.equals("0");
                    }

            if ((dirtyFlags & 0xaL) != 0) {
                if(stringEqualsStringAssetDetailAssetOwner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                        // read asset.assetOwner.equals("0") ? "" : asset.assetOwner
                        assetDetailAssetOwnerAssetDetailAssetOwnerEquals0 = ((stringEqualsStringAssetDetailAssetOwner) ? ("") : (assetDetailAssetOwner));
        }
        // Listeners are attached only on a full rebind, at construction or after invalidateAll.
        // Each view is paired with one callback id, for example emailText with 10 and
        // assetOwnerText with 1.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emailText.setOnClickListener(mCallback15);
            this.assignDateText.setOnClickListener(mCallback10);
            this.poText.setOnClickListener(mCallback14);
            this.remarksText.setOnClickListener(mCallback19);
            this.assetCategText.setOnClickListener(mCallback6);
            this.assetOwnerText.setOnClickListener(mCallback5);
            this.assetDescText.setOnClickListener(mCallback18);
            this.assetGroupText.setOnClickListener(mCallback7);
            this.assetNoText.setOnClickListener(mCallback12);
            this.departmentText.setOnClickListener(mCallback13);
            this.assetSubgroupText.setOnClickListener(mCallback8);
            this.assetTypeText.setOnClickListener(mCallback9);
            this.supportPhoneText.setOnClickListener(mCallback16);
            this.supportAddressText.setOnClickListener(mCallback17);
        }
        // Written under the same 0xa mask as the reads above, so each view gets the value computed
        // in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setTextIfChanged(this.emailText, assetDetailSupportEmail);
            TextViewBindingAdapter.setTextIfChanged(this.assignDateText, assetDetailAssignDate);
            TextViewBindingAdapter.setTextIfChanged(this.poText, assetDetailWorkPurchaseOrder);
            TextViewBindingAdapter.setTextIfChanged(this.remarksText, assetDetailAssetRemarks);
            TextViewBindingAdapter.setTextIfChanged(this.assetCategText, assetDetailAssetCateg);
            TextViewBindingAdapter.setTextIfChanged(this.assetOwnerText, assetDetailAssetOwnerAssetDetailAssetOwnerEquals0);
            TextViewBindingAdapter.setTextIfChanged(this.assetDescText, assetDetailAssetDesc);
            TextViewBindingAdapter.setTextIfChanged(this.assetGroupText, assetDetailAssetGroup);
            TextViewBindingAdapter.setTextIfChanged(this.assetNoText, assetDetailAssetNo);
            TextViewBindingAdapter.setTextIfChanged(this.departmentText, assetDetailDepartment);
            TextViewBindingAdapter.setTextIfChanged(this.assetSubgroupText, assetDetailAssetSubgroup);
            TextViewBindingAdapter.setTextIfChanged(this.assetTypeText, assetDetailAssetType);
            TextViewBindingAdapter.setTextIfChanged(this.supportPhoneText, assetDetailSupportPhone);
            TextViewBindingAdapter.setTextIfChanged(this.supportAddressText, assetDetailSupportAddress);
        }
    }
    // Listener Stub Implementations
    public final ClickHandler mCallback8; // 5
    /**
     * Created once in the constructor. The trailing number is the id each handler passes to
     * onClick.
     */
    public final ClickHandler mCallback18; // 13
    public final ClickHandler mCallback9; // 6
    public final ClickHandler mCallback7; // 4
    public final ClickHandler mCallback15; // 10
    public final ClickHandler mCallback17; // 12
    public final ClickHandler mCallback10; // 7
    public final ClickHandler mCallback14; // 9
    public final ClickHandler mCallback12; // 8
    public final ClickHandler mCallback6; // 3
    public final ClickHandler mCallback19; // 14
    public final ClickHandler mCallback16; // 11
    public final ClickHandler mCallback13; // 2
    public final ClickHandler mCallback5; // 1
    // callback impls

    @Override
    public final void onClick(android.view.View v, int id) {
        // All fourteen cases act alike: with a non-null handler and view, the tapped view's own id
        // goes to handler.onViewClicked, so the view id, not the callback id, selects the action.
        // Unknown ids and a null handler do nothing.
        int param2Androidget_ = 0;
        // handler
        app.asset.viewmodel.AssetViewModel handler = null;

        switch (id) {
            case 5:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 13:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 6:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 4:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 10:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 12:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 7:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 9:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 8:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 3:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 14:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 11:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 2:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
            case 1:
                handler = mHandler;
                if((((handler) != (null)) && ((v) != (null)))) {
                    param2Androidget_ = v.getId();
                    handler.onViewClicked(param2Androidget_);
                }
                break;
        }
    }
}
