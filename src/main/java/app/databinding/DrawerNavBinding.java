/*
 * Declares the binding for a drawer screen. It holds the drawer layout, its content area and the
 * navigation view, tracks no observable fields, and leaves the binding of a DashboardViewModel to
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.viewmodel.DashboardViewModel;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerNavBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final LinearLayout contentLayout;
    public final NavigationView navigationView;

    public DrawerNavBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout,
            LinearLayout contentLayout, NavigationView navigationView) {

        super(_bindingComponent, _root, 0);
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        this.navigationView = navigationView;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);
}
