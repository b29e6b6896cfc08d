/*
 * Wraps a drawer layout whose navigation view holds an included drawer_item layout, bound as
 * drawerItem, and binds no values of its own. Invalidation, the pending-bindings check and each
 * binding pass are passed on to drawerItem as well, so the child is refreshed together with this
 * binding. setViewModel() stores nothing, so the view model has no effect here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.viewmodel.DashboardViewModel;

public final class DrawerBinding3 extends DrawerNavBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // the drawer_item layout is included at binding index 2 inside the view at index 1
        sIncludes.layouts[1] = new String[] {"drawer_item"};
        sIncludes.indexes[1] = new int[] {2};
        sIncludes.layoutIds[1] = new int[] {R.layout.drawer_item};
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.llContent, 3);
        sViewIds.put(R.id.toolbar, 4);
        sViewIds.put(R.id.toolbar_title, 5);
        sViewIds.put(R.id.container, 6);
    }
    public long mDirtyFlags = -1L;
    /**
     * This is the child binding for the included drawer_item layout.
     */
    public final ListBinding drawerItem;

    public DrawerBinding3(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewIds));
    }

    private DrawerBinding3(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root drawer layout, slot 3 the content column and slot 1 the navigation
        // view.
        super(component, root,
                (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                (android.widget.LinearLayout) bindings[3],
                (com.google.android.material.navigation.NavigationView) bindings[1]);
        android.widget.FrameLayout container = (android.widget.FrameLayout) bindings[6];
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[4];
        androidx.appcompat.widget.AppCompatTextView toolbarTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.drawerLayout.setTag(null);
        this.drawerItem = (ListBinding) bindings[2];
        if(this.drawerItem != null) {
            // Links the child to this binding so it is treated as part of it.
            setContainedBinding(this.drawerItem);
        }
        this.navigationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind reaches the included layout.
        drawerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // clear.
        if (drawerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable DashboardViewModel ViewModel) {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's pass runs inside this one, so a single executeBindings() call refreshes
        // both.
        drawerItem.executeBindingsInternal();
    }
}
