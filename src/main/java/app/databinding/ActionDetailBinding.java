/*
 * Wires a detail layout's views into its base binding. A static step maps the root, the toolbar,
 * seven text views and a list into a ten-slot array, and the constructor passes the text views and
 * the list to the superclass. No values are bound: setViewModel discards its argument, and
 * executeBindings only clears the flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;
import app.util.ViewUtils;
import com.cytalia.iwdms.R;

public final class ActionDetailBinding extends ActivityCosMomActionViewActionDetailBinding {
    public static final SparseIntArray viewIndexes;

    public ActionDetailBinding(DataBindingComponent bindingComponent, View root_) {
        // The mapping runs in a static helper so its array already exists when this(...) is
        // called, because that call must come first in the constructor.
        this(bindingComponent, root_, mapViews(bindingComponent, root_));
    }

    private ActionDetailBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 9 is the list registered for R.id.rvDocuments, and slots 2 to 8 are the text views
        // from the index table. Each is cast to the type the superclass parameter expects.
        super(bindingComponent, root_, (RecyclerView) bindings[9],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8]);

        LinearLayout linearLayout=(LinearLayout)bindings[0];
        linearLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be recovered later from the root
        // view.
        root_.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Maps the layout's views and binds the included toolbar before the base constructor runs
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root_) {
        final Object[] bindings=ViewDataBinding.mapBindings(bindingComponent, root_, 10,
                null, viewIndexes);

        Object oToolbar = bindings[1];
        if (oToolbar != null) {
            ViewUtils.hideView((View) oToolbar);
        }
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.dirtyFlags=0;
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
            this.dirtyFlags = 0x2;

        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(GalvoRiaViewModel viewModel) {}

    /**
     * Starts at -1 so hasPendingBindings reports work until the constructor's invalidateAll sets
     * 0x2. Field initializers run after the superclass constructor but before this constructor's
     * body.
     */
    public long dirtyFlags = -1;

    static {
        // Every slot given here must stay below the count of 10 passed to mapBindings. Slot 0 is
        // the root layout.
        viewIndexes=new SparseIntArray();

        viewIndexes.put(R.id.toolbar,1);
        viewIndexes.put(R.id.rvDocuments,9);
        viewIndexes.put(R.id.tvAssignedAction,2);
        viewIndexes.put(R.id.tvDetailsSubmittedBy,3);
        viewIndexes.put(R.id.tvActionTaken,4);
        viewIndexes.put(R.id.tvPartialActionTaken,5);
        viewIndexes.put(R.id.tvActionAssignDate,6);
        viewIndexes.put(R.id.tvActionTakenDate,7);
        viewIndexes.put(R.id.tvPartiallyActionTakenDate,8);
    }
}
