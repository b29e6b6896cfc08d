/*
 * Binds the sent-para detail screen to an AuditTrackingViewModel. It shows either the date text or
 * the details container with its list, according to the model's loading field, and fills two
 * column headers from string resources. setModel and changes to loading set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, re-registers
 * loading and updates only the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.AuditTrackingViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

public final class ParaSentDetailBinding extends RecyclerBinding3 {

    /**
     * Holds the one id with no binding expression, the toolbar, at slot 6; slot 0 holds the root
     * and slots 1 to 5 hold the tagged views cast below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // bit 0: model.loading, bit 1: model, bit 2: initial bind
    public long mDirtyFlags = -1L;

    public final AppCompatTextView dateText;

    public final LinearLayout detailsContainer;

    public final AppCompatTextView paraTypeText;

    public final AppCompatTextView versionText;

    static {
        viewIds.put(R.id.toolbar, 6);
    }

    public ParaSentDetailBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
    }

    private ParaSentDetailBinding(DataBindingComponent component, View root, Object[] icbindings) {
        super(root, (RecyclerView) icbindings[5], component);
        final RecyclerView recyclerView = (RecyclerView) icbindings[5];
        final Object toolbar = icbindings[6];
        // mapBindings leaves the slot null when no view with that id is found, so ViewUtils.bind
        // is skipped in that case.
        if(toolbar!=null){
            ViewUtils.bind((View) toolbar);
        }
        ((LinearLayout) icbindings[0]).setTag(null);
        this.dateText = (AppCompatTextView) icbindings[1];
        this.dateText.setTag(null);
        this.detailsContainer = (LinearLayout) icbindings[2];
        this.detailsContainer.setTag(null);
        this.paraTypeText = (AppCompatTextView) icbindings[3];
        this.paraTypeText.setTag(null);
        this.versionText = (AppCompatTextView) icbindings[4];
        this.versionText.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelLoading((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableField<Boolean> ModelLoading, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed; any other
        // id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int modelDataViewGone = 0;
        int modelDataViewVisible = 0;
        boolean modelLoadingGet0 = false;
        androidx.databinding.ObservableField<Boolean> modelLoading = null;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuditTrackingViewModel model = ParaSentDetailBinding.this.model;
        // 0x7 joins a loading change, a new model and the initial bind, and any of them means
        // loading must be read again.
        long loadingDirtyFlags = dirtyFlags & 0x7L;
        if (loadingDirtyFlags != 0) {
            if (model != null) {
                // read model.loading
                modelLoading = model.loading;
            }
            // Points local field 0 at the current loading field, or drops the registration when it
            // is null, so the field of a replaced model no longer triggers rebinds.
            updateRegistration(0, modelLoading);
            // read model?.loading?.get() ?: false
            modelLoadingGet0 = ViewDataBinding.safeUnbox(modelLoading != null ? modelLoading.get() : null);
            if (loadingDirtyFlags != 0) {
                if (modelLoadingGet0) {
                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                }
            }
                // read if (model?.loading?.get() ?: false) View.GONE else View.VISIBLE
                modelDataViewGone = ((modelLoadingGet0) ? (View.GONE) : (View.VISIBLE));
                // read if (model?.loading?.get() ?: false) View.VISIBLE else View.GONE
                modelDataViewVisible = ((modelLoadingGet0) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked case: when loading is true, dateText is GONE and detailsContainer and
        // recyclerView are VISIBLE; when loading is false, or there is no model, the container and
        // list are hidden and the date is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            this.dateText.setVisibility(modelDataViewGone);
            this.detailsContainer.setVisibility(modelDataViewVisible);
            this.recyclerView.setVisibility(modelDataViewVisible);
        }
        // The headers depend only on string resources, so they are written on the initial bind or
        // after invalidateAll, not on model or loading changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // column headers: "para_type\n(status)" and "version \n(noofpages)"
            StringBuilder paraTypeBuilder = new StringBuilder().append(this.paraTypeText.getResources().getString(R.string.para_type))
                    .append("\n(");
            android.support.v4.media.b_2.n(this.paraTypeText, R.string.status, paraTypeBuilder, ")", this.paraTypeText);
            StringBuilder versionBuilder = new StringBuilder().append(this.versionText.getResources().getString(R.string.version))
                    .append(" \n(");
            android.support.v4.media.b_2.n(this.versionText, R.string.noofpages, versionBuilder, ")", this.versionText);
                }
    }

    @Override
    public final void setModel(AuditTrackingViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x2 lies within the 0x7 mask, so the next pass reads loading from the new model
            // and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
