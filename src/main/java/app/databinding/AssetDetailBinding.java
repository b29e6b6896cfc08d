/*
 * Shows one asset record in twelve text views. setAssetDetail stores the record and sets bit 0x2,
 * invalidateAll sets bit 0x4, and executeBindings copies the record's twelve getter values into
 * the views when either bit is set. The record itself is not observed, so a change inside it
 * reaches the screen only through another setAssetDetail or invalidateAll. A 14-slot array from
 * mapBindings supplies the views, with the toolbar at slot 13 handled before construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.ViewUtils;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.MyAssetDetail;

public final class AssetDetailBinding extends ActivityAssetManagementTemplateBinding {
    public static final SparseIntArray viewIndexes;

    public AssetDetailBinding(DataBindingComponent bindingComponent, View root_) {
        // The static helper builds the array first so it can be passed through this(...), which
        // must open the constructor.
        this(bindingComponent, root_, mapViews(bindingComponent, root_));
    }

    private AssetDetailBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slots 1 to 12 are the text views, in the order the superclass constructor takes them.
        // Slot 0 is the root layout.
        super(bindingComponent, root_, (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[6]);

        LinearLayout linearLayout=(LinearLayout)bindings[0];
        linearLayout.setTag(null);
        // Clears the tag of each mapped view once mapBindings has located it.
        categoryText.setTag(null);
        nameText.setTag(null);
        departmentText.setTag(null);
        ownerText.setTag(null);
        assignDateText.setTag(null);
        descriptionText.setTag(null);
        assetNoText.setTag(null);
        purchaseDateText.setTag(null);
        remarksText.setTag(null);
        serialNoText.setTag(null);
        returnDateText.setTag(null);
        warrantyDateText.setTag(null);
        // Stored under R.id.dataBinding so the binding can be recovered from its root view.
        root_.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root_) {
        final Object[] bindings=ViewDataBinding.mapBindings(bindingComponent, root_, 14,
                null, viewIndexes);

        Object oToolbar = bindings[13];
        if (oToolbar != null) {
            ViewUtils.hideView((View) oToolbar);
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags=0;
        // Snapshotting and resetting under the lock means a setAssetDetail during a pass sets bit
        // 0x2 again and schedules another pass.
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }

        String returnDate = null;
        String assetOwner = null;
        String department = null;
        String purchaseDate = null;
        String assignDate = null;
        String warrantyDate = null;
        String assetNo = null;
        String assetRemarks = null;
        String category = null;
        String assetDesc = null;
        String assetName = null;
        String serialNo = null;
        // Reading the field once into a local makes every getter below use the same record.
        MyAssetDetail itemDetail=assetDetail;

        // 0x6 joins the setAssetDetail bit 0x2 and the invalidateAll bit 0x4. With a null record,
        // all twelve strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (itemDetail != null) {

                returnDate = itemDetail.getReturnDate();
                assetOwner = itemDetail.getAssetOwner();
                department = itemDetail.getDepartment();
                purchaseDate = itemDetail.getPurchaseDate();
                assignDate = itemDetail.getAssignDate();
                warrantyDate = itemDetail.getWarrantyDate();
                assetNo = itemDetail.getAssetNo();
                assetRemarks = itemDetail.getAssetRemarks();
                category = itemDetail.getAssetCateg();
                assetDesc = itemDetail.getAssetDesc();
                assetName = itemDetail.getAssetName();
                serialNo = itemDetail.getSerialNo();
            }
        }

        // Every view is written under the same mask, so all twelve refresh together, and a null
        // record passes null to each.
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.categoryText, category);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.nameText, assetName);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.departmentText, department);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.ownerText, assetOwner);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.assignDateText, assignDate);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.descriptionText, assetDesc);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.assetNoText, assetNo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.purchaseDateText, purchaseDate);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.remarksText, assetRemarks);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.serialNoText, serialNo);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.returnDateText, returnDate);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.warrantyDateText, warrantyDate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 meets the 0x6 mask, so the first pass after construction fills the views from
            // whatever record is set, or with null if none is.
            this.dirtyFlags = 0x4;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this binding is registered for change callbacks, so every report is declined
        // and no rebind follows.
        return false;
    }

    @Override
    public final void setAssetDetail(MyAssetDetail AssetDetail) {
        this.assetDetail = AssetDetail;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Starts at -1 so hasPendingBindings is true until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1;

    static {
        // Only the toolbar needs an id mapping here. The other slots below 14 come from the views
        // the layout marks for binding.
        viewIndexes=new SparseIntArray();

        viewIndexes.put(R.id.toolbar,13);
    }
}
