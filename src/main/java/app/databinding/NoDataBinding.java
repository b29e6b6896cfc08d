/*
 * Binds a list screen with an empty-state text to an ObroRexViewModel. Dirty bits come from
 * changes to the model's isEmptyInboxVisible field, from setModel() and from invalidateAll().
 * executeBindings() consumes them, showing either the list or the empty text according to that
 * flag. On a full pass the add button gets a ClickHandler, whose clicks return through onClick()
 * and reach the model's onViewClicked() as the view id. The constructor maps eight views, clears
 * their tags, tags the root with this binding and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.obrorex.ObroRexViewModel;
import app.util.ViewUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytalia.iwdms.R;

public final class NoDataBinding extends FabRecyclerBinding implements ClickHandler.ClickCallback {
    /**
     * Slots 4 to 7 come from these ids, and the constructor's casts depend on that order.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final ClickHandler clickListener;
    public final AppCompatTextView tvNodata;
    /**
     * All bits start set, so hasPendingBindings() is true until executeBindings() or invalidateAll() first runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.toolbar, 4);
        viewIdIndex.put(R.id.tvNodata, 5);
        viewIdIndex.put(R.id.tvNext, 6);
        viewIdIndex.put(R.id.pbHorizontal, 7);
    }

    public NoDataBinding(DataBindingComponent bindingCompo, View view) {
        this(bindingCompo, view, ViewDataBinding.mapBindings(bindingCompo, view, 8, null, viewIdIndex));
    }

    private NoDataBinding(DataBindingComponent bindingCompo, View view, Object[] s) {
        super(bindingCompo, view, (FloatingActionButton) s[3], (ProgressBar) s[7],
                (RecyclerView) s[2], (AppCompatTextView) s[6]);
        if (s[4] != null) {
            ViewUtils.bind((View) s[4]);
        }
        // Only type-checked; this view is not kept.
        AppCompatTextView noDataView = (AppCompatTextView) s[5];
        addButton.setTag(null);
        ((LinearLayout) s[0]).setTag(null);
        // The kept empty-state text is slot 1, a bound view, not the slot-5 view found by
        // R.id.tvNodata.
        this.tvNodata = (AppCompatTextView) s[1];
        this.tvNodata.setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onClick ignores this id, so every click from the button routes the same way.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flag;
        int textVisibility = 0;
        int visibility = 0;
        Boolean v = null;
        synchronized (this) {
            // Flags are taken and zeroed under the lock, so changes arriving mid-pass set fresh
            // bits for the next pass.
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        ObroRexViewModel portalModel = model;
        // Bits: 0x1 isEmptyInboxVisible changed, 0x2 model replaced, 0x4 full rebind from invalidateAll(); any
        // of them recomputes both visibilities.
        if ((flag & 0x7L) != 0) {
            ObservableField emptyInbox = null;
            if (portalModel != null) {
                emptyInbox = portalModel.isEmptyInboxVisible;
            }
            // Slot 0 registration makes field changes reach onFieldChange. A null field, for
            // example with no model, drops the old registration.
            updateRegistration(0, emptyInbox);
            boolean emptyInboxVisible = ViewDataBinding.safeUnbox(emptyInbox != null ? (Boolean) emptyInbox.get() : v);
            if ((flag) != 0) {
                if (emptyInboxVisible) {
                    flag |= 0x10L;
                    flag |= 0x40;
                } else {
                    flag |= 0x8L;
                    flag |= 0x20;
                }
            }
            // Example: flag true gives the list GONE and tvNodata VISIBLE (0). False, or no model
            // (safeUnbox(null) is false), gives the list VISIBLE and the text GONE (0x8).
            visibility = emptyInboxVisible ? View.GONE : View.VISIBLE;
            textVisibility = emptyInboxVisible ? 0x0 : 0x8;
        }
        // Only invalidateAll() sets 0x4, so the add button gets its listener on the full pass only.
        if ((flag & 0x4) != 0) {
            // Attached only on the full pass, so the listener is not reset on each model change.
            this.addButton.setOnClickListener(clickListener);
        }
        if ((flag & 0x7L) != 0) {
            this.tvNodata.setVisibility(textVisibility);
            this.recyclerView.setVisibility(visibility);
        }

    }

    @Override
    public void onClick(View view, int onClick) {
        ObroRexViewModel viewModel = model;
        // Clicks without a model or without a view are dropped.
        if ((viewModel != null ? true : false) && view != null) {
            view.getId();
            viewModel.onViewClicked(view.getId());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x4 alone recomputes everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localField, Object whichObservable, int fieldId) {
        // Slot 0 is the only registration executeBindings makes. Returning true lets the base
        // class schedule a rebind.
        switch (localField) {
            case 0:
                return onChangeModelEmptyInboxVisiblity(
                        (ObservableField) whichObservable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelEmptyInboxVisiblity(ObservableField observableField, int fieldId) {
        switch (fieldId) {
            // ObservableField.set() reports fieldId 0, so a new value sets bit 0x1.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setModel(ObroRexViewModel Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The model is stored first, so the pass that requestRebind schedules reads it and
        // re-registers its isEmptyInboxVisible.
        notifyPropertyChanged(38);
        requestRebind();
    }
}
