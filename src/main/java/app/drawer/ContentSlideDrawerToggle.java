package app.drawer;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.MainActivity;

import app.databinding.DrawerNavBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.ActionBarDrawerToggle;

public final class ContentSlideDrawerToggle extends ActionBarDrawerToggle {
    public final MainActivity activity;

    public ContentSlideDrawerToggle(MainActivity mainActivity, DrawerLayout drawerLayout, Toolbar toolBar) {
        super(mainActivity, drawerLayout, toolBar, R.string.drawer_open, R.string.drawer_close);
        this.activity = mainActivity;
    }

    /**
     * Moves the main content along with the drawer while it slides.
     *
     * @param drawerView [View] of the dragged drawer.
     * @param slideOffset fraction of the drawer width that is shown.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // The base toggle's own handling runs first, and only then is the content moved.
        super.onDrawerSlide(drawerView, slideOffset);
        // slideOffset runs from 0 to 1. A 300 px drawer that is half open gives 150 px, and fully
        // open gives 300 px, so the content edge stays against the drawer.
        float moveFactor = drawerView.getWidth() * slideOffset;
        // Make the content slide
        DrawerNavBinding drawerNavBinding = this.activity.bindingObj;
        if (drawerNavBinding != null) {
            // The translation is never negative, so the content only ever shifts to the right.
            drawerNavBinding.contentLayout.setTranslationX(moveFactor);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
    }
}
