/*
 * Binds one asset's detail record to eleven text views and sends taps on any of them to the view
 * model. Setters store the handler or the detail, raise a dirty bit and request a rebind.
 * executeBindings() then takes a snapshot of the bits, clears them under the object lock and acts
 * on them: bit 0x4, set only by invalidateAll(), attaches the click listeners, and bits 0x2 or 0x4
 * copy the detail's strings into the views. Each ClickHandler carries its own source id from 1 to
 * 11 and calls back into onClick, which passes the tapped view's id to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.MyAssetDetail;

import app.asset.viewmodel.AssetViewModel;
import app.callback.ClickHandler;
import app.util.ViewUtils;

/**
 * The views come from the parent class; this subclass owns the dirty bits, the click callbacks and
 * the rebinding.
 */
public final class AssetDetailBinding5 extends AssetBindingBase implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is looked up by resource id, and it lands in slot 12 of the 13-slot array
     * that mapBindings builds.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.toolbar, 12);
    }
    /**
     * There is one click listener per text view. The number in each name is the source id passed
     * to onClick; for example, executeBindings() attaches mCallback11 to remarksView.
     */
    public final ClickHandler mCallback10;
    public final ClickHandler mCallback6;
    public final ClickHandler mCallback5;
    public final ClickHandler mCallback9;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback7;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback11;
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback8;
    public final ClickHandler mCallback4;
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces this with exactly 0x4.
     */
    public long mDirtyFlags = -1L;

    public AssetDetailBinding5(androidx.databinding.DataBindingComponent component, View root) {
        // 13 is the slot count: indices 0 to 12, where 0 is the root LinearLayout and 12 is the
        // toolbar.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, sIncludes, sViewIds));
    }

    AssetDetailBinding5(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order. Each
        // cast throws ClassCastException if the layout puts a different view type in that slot.
        super(component, root,
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10]);
        // The toolbar slot can be null, so the view is prepared only when it is present.
        Object toolbar = bindings[12];
        if (toolbar != null) {
            ViewUtils.prepareView((View) toolbar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Each bound view's tag is cleared once the views have been mapped.
        this.remarksView.setTag(null);
        this.categoryView.setTag(null);
        this.ownerView.setTag(null);
        this.descView.setTag(null);
        this.groupView.setTag(null);
        this.numberView.setTag(null);
        this.departmentView.setTag(null);
        this.tenderView.setTag(null);
        this.typeView.setTag(null);
        this.vendorView.setTag(null);
        this.purchaseOrderView.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets code that holds the root
        // view find its binding.
        root.setTag(R.id.dataBinding, this);
        // Each handler keeps this binding and its own id. Ids 1 to 11 are the only ones onClick
        // accepts.
        this.mCallback10 = new ClickHandler(this, 10);
        this.mCallback6 = new ClickHandler(this, 6);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback9 = new ClickHandler(this, 9);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback7 = new ClickHandler(this, 7);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback11 = new ClickHandler(this, 11);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback8 = new ClickHandler(this, 8);
        this.mCallback4 = new ClickHandler(this, 4);
        // This call must come after the callbacks exist, because the 0x4 pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending 0x1 or 0x2 bit. 0x4 alone still makes
            // executeBindings() refresh both the listeners and the texts, because the text branch
            // tests the mask 0x6.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, that is, between a setter or invalidateAll() and
            // the next executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    /**
     * Only bit 0x1 is raised, and executeBindings() rebinds nothing for it, because onClick reads mViewmodel at
     * click time.
     */
    @Override
    public final void setHandler(@Nullable AssetViewModel Handler) {
        this.mViewmodel = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setAssetDetail(@Nullable MyAssetDetail AssetDetail) {
        // The field is stored before the 0x2 bit is raised, so the next executeBindings() reads
        // the new detail.
        this.mAssetdetail = AssetDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked block means a setter that runs during a binding
            // pass leaves its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetDetailDepartment = null;
        java.lang.String assetDetailVendorName = null;
        com.cytalia.iwdms.model.assetmodel.MyAssetDetail assetDetail = mAssetdetail;
        java.lang.String assetDetailWorkPurchaseOrder = null;
        java.lang.String assetDetailAssetNo = null;
        java.lang.String assetDetailAssetGroup = null;
        java.lang.String assetDetailAssetRemarks = null;
        java.lang.String assetDetailTendorNumber = null;
        java.lang.String assetDetailAssetType = null;
        java.lang.String assetDetailAssetCateg = null;
        java.lang.String assetDetailAssetDesc = null;
        java.lang.String assetDetailAssetOwner = null;

        // 0x6 matches a new detail (0x2) or a full rebind (0x4). With a null detail all eleven
        // locals stay null, and the views are given null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (assetDetail != null) {
                assetDetailDepartment = assetDetail.getDepartment();
                assetDetailVendorName = assetDetail.getVendorName();
                assetDetailWorkPurchaseOrder = assetDetail.getWorkPurchaseOrder();
                assetDetailAssetNo = assetDetail.getAssetNo();
                assetDetailAssetGroup = assetDetail.getAssetGroup();
                assetDetailAssetRemarks = assetDetail.getAssetRemarks();
                assetDetailTendorNumber = assetDetail.getTendorNumber();
                assetDetailAssetType = assetDetail.getAssetType();
                assetDetailAssetCateg = assetDetail.getAssetCateg();
                assetDetailAssetDesc = assetDetail.getAssetDesc();
                assetDetailAssetOwner = assetDetail.getAssetOwner();
            }
        }
        // flag 0x4 is only set by a full invalidation, so the listeners are attached once
        if ((dirtyFlags & 0x4L) != 0) {
            this.remarksView.setOnClickListener(mCallback11);
            this.categoryView.setOnClickListener(mCallback2);
            this.ownerView.setOnClickListener(mCallback6);
            this.descView.setOnClickListener(mCallback7);
            this.groupView.setOnClickListener(mCallback3);
            this.numberView.setOnClickListener(mCallback5);
            this.departmentView.setOnClickListener(mCallback1);
            this.tenderView.setOnClickListener(mCallback9);
            this.typeView.setOnClickListener(mCallback4);
            this.vendorView.setOnClickListener(mCallback8);
            this.purchaseOrderView.setOnClickListener(mCallback10);
        }
        // Example: after setAssetDetail(d) the bits are 0x2, and 0x2 & 0x6 = 0x2, so the texts are
        // refreshed while the 0x4 listener block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.remarksView, assetDetailAssetRemarks);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.categoryView, assetDetailAssetCateg);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.ownerView, assetDetailAssetOwner);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.descView, assetDetailAssetDesc);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.groupView, assetDetailAssetGroup);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.numberView, assetDetailAssetNo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.departmentView, assetDetailDepartment);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tenderView, assetDetailTendorNumber);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.typeView, assetDetailAssetType);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.vendorView, assetDetailVendorName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.purchaseOrderView, assetDetailWorkPurchaseOrder);
        }
    }

    @Override
    public final void onClick(android.view.View view, int sourceId) {
        // only the eleven click callbacks created in the constructor are handled
        if (sourceId < 1 || sourceId > 11) {
            return;
        }
        // The view model is read at click time, so a handler set after binding still receives
        // clicks. With no handler or a null view, the click is dropped.
        app.asset.viewmodel.AssetViewModel handler = mViewmodel;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull && view != null) {
            int viewId = view.getId();
            // Only the view's resource id is passed on; sourceId only gates the call, so the view
            // model tells the eleven views apart by their ids.
            handler.postButtonClick(viewId);
        }
    }
}
