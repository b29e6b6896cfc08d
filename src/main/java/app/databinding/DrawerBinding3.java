package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.viewmodel.DashboardViewModel;

/**
 * Drawer host with an included drawer_item binding. It binds no values itself and passes
 * invalidation, the pending check and the rebind on to the include.
 */
public final class DrawerBinding3 extends MainActivityBinding {

    public static final ViewDataBinding.d sIncludes;
    public static final SparseIntArray sViewIds;
    static {
        sIncludes = new ViewDataBinding.d();
        // the drawer_item layout is included at binding index 2 inside the view at index 1
        sIncludes.a[1] = new String[] {"drawer_item"};
        sIncludes.b[1] = new int[] {2};
        sIncludes.c[1] = new int[] {R.layout.drawer_item};
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.llContent, 3);
        sViewIds.put(R.id.toolbar, 4);
        sViewIds.put(R.id.toolbar_title, 5);
        sViewIds.put(R.id.container, 6);
    }
    public long mDirtyFlags = -1L;
    public final DrawerHeaderBinding drawerItem;

    public DrawerBinding3(androidx.databinding.e_2 component, View root) {
        this(component, root, ViewDataBinding.o(component, root, 7, sIncludes, sViewIds));
    }

    private DrawerBinding3(androidx.databinding.e_2 component, View root, Object[] bindings) {
        // Slot 0 is the root DrawerLayout, and slot 1 is the NavigationView that hosts the include
        // at slot 2.
        super(component, root,
                (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
                (android.widget.LinearLayout) bindings[3],
                (com.google.android.material.navigation.NavigationView) bindings[1]);
        android.widget.FrameLayout container = (android.widget.FrameLayout) bindings[6];
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) bindings[4];
        androidx.appcompat.widget.AppCompatTextView toolbarTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.dlBase.setTag(null);
        this.drawerItem = (DrawerHeaderBinding) bindings[2];
        // drawerItem is null when slot 2 was not filled, and the assignment is skipped then.
        if(this.drawerItem != null) {
            this.drawerItem.m = this;
        }
        this.nvDrawer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        m();
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the include, so both are rebuilt together.
        drawerItem.m();
        r();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the include still has dirty flags.
        if (drawerItem.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean p(int localFieldId, int index, Object object) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable DashboardViewModel ViewModel) {
    }

    @Override
    public final void g() {
        // With no values of its own, clearing its flags is this binding's whole pass before the
        // include's turn.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        drawerItem.h();
    }
}
