/*
 * Binds one asset-assignment card. Six label views get fixed resource labels, six value views get
 * text from the bound ModelGeneralAssetAssign, and a tap on the card goes to the AssetViewModel
 * together with the row position. Each setter stores its value, sets a dirty bit under the object
 * lock and requests a rebind; executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. The constructor ends with invalidateAll, so the first bind sets
 * the labels and the click listener. The view model and position are never drawn: onClick reads
 * them at tap time, and a tap with no view model set is ignored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.asset.viewmodel.AssetViewModel;
import app.callback.ClickHandler;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelGeneralAssetAssign;

/*
 * Dirty flags:
 *   0x1L position, 0x2L assetModel, 0x4L assignment, 0x8L invalidate all.
 */
public final class GeneralAssetAssignBinding3 extends GeneralAssetAssignBinding2 implements ClickHandler.ClickCallback {

    /**
     * Gives the imagehome view slot 14 of the 15-slot array that mapBindings fills; no field here
     * keeps that view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imagehome, 14);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from construction until the
     * constructor's invalidateAll narrows it to the invalidate-all bit alone.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final AppCompatTextView mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;
    /**
     * Attached to cardView on the first full bind; onClick ignores the source id 1 because this
     * binding has only one click source.
     */
    public final ClickHandler mCallback35;

    public GeneralAssetAssignBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree into a 15-slot array, and the private
        // constructor then picks views out of it by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private GeneralAssetAssignBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1]);
        // Clears the tags that mapBindings used to locate the views; every bound view below gets
        // the same treatment.
        this.cardView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be
        // fetched back from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback35 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending field bits; this loses nothing,
            // because 0x8 alone makes executeBindings redraw every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Branch or field bits are never written back by executeBindings, so this is false
            // right after a bind until a setter or invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // No observable fields are registered by this binding, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    public final void setAssignment(ModelGeneralAssetAssign assignment) {
        this.assignment = assignment;
        synchronized (this) {
            // 0x4 is one of the two bits in the 0xc mask that executeBindings uses to refresh the
            // six value texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // 0x1 is in no mask in executeBindings, so a new position redraws nothing; onClick
            // reads it instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setAssetModel(AssetViewModel assetModel) {
        this.assetModel = assetModel;
        synchronized (this) {
            // Like position, 0x2 triggers no view update; the model is used only in onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so bits a setter sets during the
            // bind survive and cause a later bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelGeneralAssetAssign assignment = this.assignment;
        // 0xc is assignment (0x4) plus invalidate all (0x8). For example, flags 0x1 from
        // setPosition give 0 here, so no text is touched.
        long assignmentDirty = 0xcL & dirtyFlags;
        String assetGroupText = null;
        String assetSubGroup;
        String assetCategeory;
        String totalAssetPurchase;
        String assetType;
        String availableAsset;

        if (assignmentDirty != 0L) {
            // A null assignment leaves all six values null; assetGroupText is still null from its
            // declaration.
            if (assignment != null) {
                availableAsset = assignment.getAvailableAsset();
                assetGroupText = assignment.getAssetGroup();
                assetSubGroup = assignment.getAssetSubGroup();
                assetCategeory = assignment.getAssetCategeory();
                totalAssetPurchase = assignment.getTotalAssetPurchase();
                assetType = assignment.getAssetType();
            } else {
                availableAsset = null;
                assetType = null;
                assetSubGroup = null;
                assetCategeory = null;
                totalAssetPurchase = null;
            }
            // Only the group text goes through androidx.activity.b_2.g with the "     | " string,
            // and it does so even when assignment is null; the other five values are bound as
            // returned.
            assetGroupText = androidx.activity.b_2.g(assetGroupText, "     | ");
        } else {
            availableAsset = null;
            assetType = null;
            assetSubGroup = null;
            assetCategeory = null;
            totalAssetPurchase = null;
        }
        // The labels and the listener depend on no bound variable, so they are set only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(mCallback35);
            // Label texts: "<resource string> : "
            android.support.v4.media.b_2.n(this.mboundView10, R.string.asset_group, new StringBuilder(), " : ",
                    this.mboundView10);
            android.support.v4.media.b_2.n(this.mboundView12, R.string.asset_sub_group, new StringBuilder(), " : ",
                    this.mboundView12);
            android.support.v4.media.b_2.n(this.mboundView2, R.string.asset_category, new StringBuilder(), " : ",
                    this.mboundView2);
            android.support.v4.media.b_2.n(this.mboundView4, R.string.total_asset_purchase, new StringBuilder(),
                    " : ", this.mboundView4);
            android.support.v4.media.b_2.n(this.mboundView6, R.string.available_asset, new StringBuilder(), " : ",
                    this.mboundView6);
            android.support.v4.media.b_2.n(this.mboundView8, R.string.asset_type, new StringBuilder(), " : ",
                    this.mboundView8);
        }
        if (assignmentDirty != 0L) {
            // Each value view is the slot after its label view: 10 then 11, 12 then 13, 2 then 3,
            // 4 then 5, 6 then 7, and 8 then 9.
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView11, assetGroupText);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView13, assetSubGroup);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, assetCategeory);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView5, totalAssetPurchase);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView7, availableAsset);
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView9, assetType);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // The fields are read at tap time, so the latest setAssetModel and setPosition apply even
        // if no bind has run since they were set.
        AssetViewModel assetModel = this.assetModel;
        Integer position = this.position;

        // A null position is passed on unchanged; only a missing view model or view drops the tap.
        if (assetModel != null && callbackArg_0 != null) {
            callbackArg_0.getId();
            // Passes the clicked view's id (here the card's id) so the view model can tell which
            // view was tapped.
            assetModel.postListClick(callbackArg_0.getId(), position);
        }
    }
}
