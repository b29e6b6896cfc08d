/*
 * Finds views with mapBindings, hands the fab, progress bar, list and next text to FabListBinding,
 * and keeps the layout in step with a SeldaRenViewModel2. setModel and onFieldChange only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, reads model.hasData
 * and registers it in observable slot 0, so later value changes come back through onFieldChange.
 * Fab clicks pass through one ClickHandler into onClick, which hands the view id to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.seldaren.SeldaRenViewModel2;
import app.util.ViewUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytalia.iwdms.R;

/**
 * Shows the title or the list by the hasData flag of an SeldaRenViewModel2, and forwards fab
 * clicks to the model.
 */
public final class FabListBinding2 extends FabListBinding implements ClickHandler.ClickCallback{

    /**
     * Ids of views that carry no binding expression, mapped to their slots in the bindings array:
     * toolbar 4, tvNext 5, pbHorizontal 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvNext, 5);
        sViewsWithIds.put(R.id.pbHorizontal, 6);
    }

    /**
     * Bit 1 means hasData changed, bit 2 a new model, bit 4 a full invalidate; read and written
     * under this binding's monitor.
     */
    public long mDirtyFlags;
    public final AppCompatTextView tvTitle;
    public final ClickHandler clickListener;

    public FabListBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 3 come from tagged views in the layout, 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FabListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FloatingActionButton) bindings[3]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        // bind the included toolbar layout
        if (bindings[4] != null) {
            ViewUtils.bind((View) bindings[4]);
        }
        // -1 marks every bit dirty, though invalidateAll at the end of the constructor replaces
        // the value with 4.
        this.mDirtyFlags = -1L;
        this.fab.setTag(null);

        LinearLayout llContactList = (LinearLayout) bindings[0];
        llContactList.setTag(null);

        this.tvTitle = (AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.recyclerView.setTag(null);
        // Stores the binding on its root view so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);

        // Id 1 is the value onClick receives as position; onClick does not check it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean hasDataNull = false;
        ObservableField hasDataObservable = null;

        int recyclerViewVisibility = 0;
        int tvTitleVisibility = 0;
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeldaRenViewModel2 model = this.model;
        if ((dirtyFlags & 7) != 0) {
        if (model != null){
            hasDataObservable = model.hasData;
        }
        // Slot 0 follows the current model's hasData; with a null model, null is passed and no
        // field is watched.
        updateRegistration(0, hasDataObservable);

        // A null model or null value unboxes to false. Example: hasData true gives title GONE and
        // list VISIBLE; false or null gives title VISIBLE and list GONE.
        hasDataNull = ViewDataBinding.safeUnbox(hasDataObservable != null ? (Boolean) hasDataObservable.get() : null);
        if ((dirtyFlags & 7) != 0) {
        if (hasDataNull) {
            dirtyFlags |= 16;
            dirtyFlags |=64;
        } else {
            dirtyFlags |= 8;
            dirtyFlags |= 32;
        }
        }
        tvTitleVisibility = (hasDataNull) ? View.GONE : View.VISIBLE;
        recyclerViewVisibility = (hasDataNull) ? View.VISIBLE : View.GONE;
        }
        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidate.
        if ((dirtyFlags & 4) != 0) {
        this.fab.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 7) != 0) {
        this.tvTitle.setVisibility(tvTitleVisibility);
        this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    /**
     * Forwards only when a model is bound and the view is non-null; the handler id in position is
     * ignored, and the model tells views apart by id.
     */
    @Override
    public final void onClick(View view, int position) {
        SeldaRenViewModel2 model = this.model;
        boolean position2 = (model != null);
        if (position2 && (view != null)) {
            view.getId();
            model.onViewClick(view.getId());
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 with field id 0 marks bit 1 and returns true so a rebind is scheduled; anything
     * else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object _all, int fieldId) {
        boolean isRequest = false;
        switch(localFieldId) {
            case 0:
                final ObservableField _observable = (ObservableField)_all;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    isRequest = true; break;
                }
        }
        return isRequest;
    }

    @Override
    public final void setModel(SeldaRenViewModel2 model2) {
        this.model = model2;
        synchronized (this) {
        mDirtyFlags |= 2;
    }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
