/*
 * Binds a drawer layout holding a RecyclerView and a TextView but copies no data into them; its
 * binding cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

public final class DrawerBinding extends ListBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // mapBindings fills three slots. These ids take slots 1 and 2, which the constructor
        // passes on to ListBinding.
        VIEW_ID_MAP.put(R.id.tvUserName, 1);
        VIEW_ID_MAP.put(R.id.rvDrawer, 2);
    }

    public long dirtyFlags;

    public DrawerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_ID_MAP));
    }

    private DrawerBinding(DataBindingComponent bindingComponent, View view, Object[] mapIds) {
        super(bindingComponent, view, (RecyclerView) mapIds[2], (AppCompatTextView) mapIds[1]);

        dirtyFlags = -1L;

        ((LinearLayout) (mapIds[0])).setTag(null);
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here. The pass only clears the pending bits, so
            // hasPendingBindings turns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no change is ever handled.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 makes hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
