/*
 * Binds the venue inbox tab so that the list and the empty-state text swap visibility according to
 * the view model's hasData field. Setting the view model, or a change to hasData, sets a dirty bit
 * and asks for a rebind. executeBindings then copies and clears the bits under the lock,
 * re-registers on the current hasData field and applies visibility. The constructor ends with
 * invalidateAll, which requests the first rebind even before a view model arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import app.jalvanor.JalvaNorViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

/**
 * Binds the venue inbox: the list shows while the view model's hasData is true, the empty text otherwise.
 */
public final class InboxTypeBinding2 extends TabLayoutBinding {
    /**
     * Gives views with no bound expression fixed slots in the array that mapBindings fills: the
     * toolbar goes to slot 3 and the footer text to slot 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.footerText, 4);
    }

    public final AppCompatTextView emptyText;
    // 0x1: hasData changed, 0x2: view model set, 0x4: full rebind
    public long dirtyFlags = -1L;

    public InboxTypeBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the empty text, 2 the list, and 3 and 4 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private InboxTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (AppCompatTextView) bindings[4]);
        // ViewUtils.bind runs only when mapBindings filled slot 3.
        if (bindings[3] != null) ViewUtils.bind((View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.emptyText = (AppCompatTextView) bindings[1];
        emptyText.setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(JalvaNorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        // Local id 0 is the hasData field registered in executeBindings, and only its field id 0
        // notification sets bit 0x1.
        if (localId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // All three bits feed the same output, so any one of them redraws both views.
        if ((dirty & 0x7L) == 0) return;
        ObservableField<Boolean> hasDataField = viewModel != null ? viewModel.hasData : null;
        updateRegistration(0, hasDataField);
        // With no view model, or with hasData unset, this is false: the list becomes GONE and the
        // empty text is shown.
        boolean hasData = safeUnbox(hasDataField != null ? hasDataField.get() : null);
        recyclerView.setVisibility(hasData ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }
}
