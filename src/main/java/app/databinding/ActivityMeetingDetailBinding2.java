/*
 * Binds the meeting detail layout: slot 1 is the toolbar, bound through ViewUtils when present,
 * and slot 2 is the section list, passed to ActivityMeetingDetailBinding. No value is pushed into
 * any view, so the dirty flags only track whether a pass is pending. invalidateAll sets 2,
 * setViewModel adds 1, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.MeetingDetailViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

/**
 * Binding of activity_meeting_detail: the toolbar and the section list (found by id).
 */
public final class ActivityMeetingDetailBinding2 extends ActivityMeetingDetailBinding {
    /**
     * Gives both views fixed slots by id; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
    }

    public ActivityMeetingDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private ActivityMeetingDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list cast from slot 2 is stored by the parent as recyclerView.
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        if (bindings[1] != null) {
            ViewUtils.bind((View) bindings[1]);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the view model, so clearing the flags completes the pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(MeetingDetailViewModel viewModel) {
        // Stored for the screen to read; setting it changes no view here.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
