/*
 * Binds a drawer screen whose navigation view includes a drawer_item layout, held as a nested
 * ListBinding. The static tables tell mapBindings where that include sits and which untagged views
 * to collect by id. The constructor passes the found views to DrawerNavBinding. Each rebind,
 * invalidation and pending check is then forwarded to the nested binding as well. No expression is
 * bound here, so a rebind of this binding only clears its own dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.cytalia.iwdms.R;
import app.viewmodel.DashboardViewModel;

public final class DrawerBinding2 extends DrawerNavBinding {
    /**
     * Seven slots in the bindings array: index 0 is the DrawerLayout, 1 the navigation view, 2 the
     * included item binding, and 3 to 6 the views listed in viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final ListBinding drawerItemBinding;

    static {
        String[] iArr = {"drawer_item"};
        int[] iArr2 = {2};
        int[] iArr3 = {R.layout.drawer_item};
        // the drawer item layout is included into the navigation view (binding index 1)
        includedLayouts.layouts[1] = iArr;
        includedLayouts.indexes[1] = iArr2;
        includedLayouts.layoutIds[1] = iArr3;
        viewIds = new SparseIntArray();
        // These views are found by resource id rather than by binding tag, and each id is mapped
        // to its slot in the bindings array.
        viewIds.put(R.id.llContent, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.toolbar_title, 5);
        viewIds.put(R.id.container, 6);
    }

    public DrawerBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIds));
    }

    private DrawerBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (DrawerLayout) bindings[0], (LinearLayout) bindings[3], (NavigationView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[6];
        DrawerLayout drawerLayoutContainer = (DrawerLayout) bindings[0];
        LinearLayout mainContent = (LinearLayout) bindings[3];
        NavigationView navigationView = (NavigationView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[4];
        AppCompatTextView tvToolbarTitle = (AppCompatTextView) bindings[5];
        // Clears the tag that mapBindings read to find this view.
        drawerLayoutContainer.setTag(null);
        this.drawerItemBinding = (ListBinding) bindings[2];
        // The include may be missing, so it is made contained only when it was found.
        if (this.drawerItemBinding != null) {
            setContainedBinding(this.drawerItemBinding);
        }
        navigationView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must come after drawerItemBinding is assigned, because invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Calls the included binding's executeBindingsInternal() after clearing this binding's own flags.
        this.drawerItemBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included item counts as pending work for the whole drawer.
        if (this.drawerItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit 2, which executeBindings later resets to
            // zero.
            this.dirtyFlags = 2L;
        }
        // The reset cascades into the included binding before requestRebind() runs.
        this.drawerItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable field is registered, so no change notice ever starts a rebind.
        return false;
    }

    @Override
    public final void setViewModel(DashboardViewModel dashViewModel) {
    }
}
