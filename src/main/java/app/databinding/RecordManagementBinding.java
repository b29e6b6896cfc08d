/*
 * Wraps a record-management screen whose layout has a toolbar, a list and a horizontal progress
 * bar but no bound expressions. The constructor hands the list to the superclass, binds the
 * toolbar if it was found, and registers itself on the root. executeBindings() only clears the
 * dirty flags, and setHandler() and onFieldChange() change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ActionPresenter;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

public final class RecordManagementBinding extends RecyclerOnlyBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.rvRecordManagement, 2);
        viewIds.put(R.id.pbHorizontal, 3);
    }

    public RecordManagementBinding(DataBindingComponent eVar, View view) {
        // Four slots: 0 is the root layout, and the toolbar, list and progress bar sit at the
        // indices set in viewIds.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 4, null, RecordManagementBinding.viewIds));
    }

    private RecordManagementBinding(DataBindingComponent eVar, View view, Object[] objArr) {
        super(eVar, view, (RecyclerView) objArr[2]);
        ProgressBar progressBar = (ProgressBar) objArr[3];

        Object obj = objArr[1];
        if (obj != null) {
            ViewUtils.bind((View) obj);
        }
        LinearLayout linearLayout2 = (LinearLayout) objArr[0];
        linearLayout2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Accepts the handler and ignores it; nothing in this binding stores or reads it.
     */
    @Override // app.databinding.RecyclerOnlyBinding
    public final void setHandler(ActionPresenter actionPresenter) {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is the whole pass, so
            // hasPendingBindings() returns false until invalidateAll() runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            long j = this.dirtyFlags;
            if (j != 0)
                return true;
            else
                return false;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Any nonzero value would do, since executeBindings() ignores which bits are set; it
            // only keeps hasPendingBindings() true until the next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
