/*
 * Binds a layout holding a toolbar and two RecyclerViews with no bound variables. The constructor
 * maps the tree into four slots, passes the two lists to the superclass and schedules one pass.
 * That pass only clears the pending bit, and setViewModel and onFieldChange do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.galvoria.GalvoRiaViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

public final class DocumentListBinding extends TwoListBinding2 {

    public static final SparseIntArray viewIdToIndex;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root LinearLayout.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.rvDocuments, 2);
        viewIdToIndex.put(R.id.rvInviteDocuments, 3);
    }

    public long dirtyFlags = -1L;

    public DocumentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }
    private DocumentListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        Object[] bindings =
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, null,viewIdToIndex);
        // The toolbar goes to ViewUtils.bind only when it was found in the tree.
        if (bindings[1] != null) {
            ViewUtils.bind((View) bindings[1]);
        }
        return bindings;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since no variable or field feeds this layout; it keeps
                // hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The argument is not stored, so no view reads from it.
     */
    @Override
    public void setViewModel(GalvoRiaViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
