/*
 * Shows either the list or the no-data text, driven by a KnowledgeViewModel's observable flag.
 * Setting the view model, a change in the observed field and invalidateAll each set a bit in
 * dirtyFlags and ask for a rebind. executeBindings then clears the bits, re-registers the flag in
 * slot 0 and sets both visibilities from it, whichever bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import app.file.state.KnowledgeViewModel;

/**
 * Binding of activity_knowledge_repository_list_home: the list shows while the view model's
 * isContentVisible is true, the no-data text otherwise.
 */
public final class ProgressListBinding2 extends AbstractFragmentBinding {

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Only the progress bar is mapped by id, into slot 3; mapBindings fills the other slots
        // from the layout's binding tags.
        VIEWS_WITH_IDS.put(R.id.progressBar, 3);
    }

    /**
     * Starts with every bit set, so a binding is pending before the first pass; 0x1 marks a flag
     * change, 0x2 a new view model and 0x4 a full rebind.
     */
    private long dirtyFlags = -1L;

    public ProgressListBinding2(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ProgressListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[3], (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.rvList.setTag(null);
        this.tvNoData.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(KnowledgeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        KnowledgeViewModel viewModel = mViewModel;
        ObservableField<Boolean> contentVisible = viewModel != null ? viewModel.isContentVisible : null;
        // Re-registering on each pass moves the listener to the current view model's field;
        // passing null drops the old registration.
        updateRegistration(0, contentVisible);
        // With no view model or no field, the list shows. A field holding null unboxes to false,
        // so the no-data text shows instead.
        boolean visible = contentVisible == null || safeUnbox(contentVisible.get());
        rvList.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvNoData.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true makes the base request a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them.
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
}
