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

/**
 * Drawer screen that owns an included drawer-item binding. It forwards the pass, the pending check
 * and the reset to that binding.
 */
public final class DrawerBinding2 extends DrawerNavBinding {
    public static final ViewDataBinding.d includedLayouts = new ViewDataBinding.d();
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    public final DrawerHeaderBinding drawerItemBinding;

    static {
        // The include is registered by layout name, binding slot 2 and layout resource; the three
        // arrays must stay in step.
        String[] iArr = {"drawer_item"};
        int[] iArr2 = {2};
        int[] iArr3 = {R.layout.drawer_item};
        // the drawer item layout is included into the navigation view (binding index 1)
        includedLayouts.a[1] = iArr;
        includedLayouts.b[1] = iArr2;
        includedLayouts.c[1] = iArr3;
        viewIds = new SparseIntArray();
        // Slots 3 to 6 are plain views with no binding expressions.
        viewIds.put(R.id.llContent, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.toolbar_title, 5);
        viewIds.put(R.id.container, 6);
    }

    public DrawerBinding2(androidx.databinding.e_2 component, View view) {
        Object[] bindings = ViewDataBinding.o(component, view, 7, includedLayouts, viewIds);
        FrameLayout frameLayout = (FrameLayout) bindings[6];
        DrawerLayout drawerLayoutContainer = (DrawerLayout) bindings[0];
        LinearLayout mainContent = (LinearLayout) bindings[3];
        NavigationView navigationView = (NavigationView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[4];
        AppCompatTextView tvToolbarTitle = (AppCompatTextView) bindings[5];
        super(component, view, drawerLayoutContainer, mainContent, navigationView);
        drawerLayoutContainer.setTag(null);
        this.drawerItemBinding = (DrawerHeaderBinding) bindings[2];
        // The include may be missing, so its m field is set only when it was found.
        if (this.drawerItemBinding != null) {
            this.drawerItemBinding.m = this;
        }
        navigationView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        m();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Calls the included binding's h() after clearing this binding's own flags.
        this.drawerItemBinding.h();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.drawerItemBinding.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The reset cascades into the included binding before r() runs.
        this.drawerItemBinding.m();
        r();
    }

    @Override
    public final boolean p(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setViewModel(DashboardViewModel dashViewModel) {
    }
}
