/*
 * Shows a detail screen whose segmented radio group swaps one of three fragment types into
 * frameLayout. onCreate binds the layout to the activity-scoped ActionPresenter, sets up the
 * toolbar with an up button, and observes actionEvent. It then registers this activity as the
 * group's checked-change listener and checks optionButton. Each selection goes through
 * onCheckedChanged, which builds a fragment only when the chosen type differs from the one already
 * shown. replaceFragment then commits the swap. Back and up share one exit transition.
 */
package com.cytalia.iwdms.view.recordmanagement;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.SegmentedRadioBinding;
import record.EnclosureFragment;
import record.NoteFragment;
import record.PropertiesFragment;
import record.ViewDetailObserver;
import app.presenter.ActionPresenter;
import app.ui.AppUtilsKt;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRecordManagementViewDetail extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    public static final int FLAG_NONE = 0;
    /**
     * Set to this first in onCreate and read at the end as the context passed to setAppLocale.
     */
    public ActivityRecordManagementViewDetail self;
    public Toolbar toolbar;
    public SegmentedRadioBinding bindingObj;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityRecordManagementViewDetail activityRecordManagementViewDetail = this;
        this.self = activityRecordManagementViewDetail;
        ViewDataBinding contentView = DataBindingUtil.setContentView(activityRecordManagementViewDetail, R.layout.activity_record_management_view_detail);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026d_management_view_detail)");
        this.bindingObj = (SegmentedRadioBinding) contentView;
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // ViewModelProvider returns the activity-scoped ActionPresenter, the same instance that
        // getViewModel and the actionEvent observer below use.
        this.bindingObj.setViewState(viewModelProvider.get(ActionPresenter.class));
        // A touch outside the window bounds then finishes the activity, which matters when it is
        // shown as a floating window.
        setFinishOnTouchOutside(true);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) findViewById2).setText(R.string.record_management_detail);
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }

        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);

        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setHomeButtonEnabled(true);
        }

        ActionPresenter viewModel = new ViewModelProvider(this).get(ActionPresenter.class);
        // The observer is bound to this activity's lifecycle and removed when the activity is
        // destroyed.
        viewModel.actionEvent.observe(this, new ViewDetailObserver());
        SegmentedRadioBinding segmentedRadioBinding2 = this.bindingObj;
        if (segmentedRadioBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }

        // The listener is registered before optionButton is checked below, so if that check
        // changes the group's selection, onCheckedChanged runs and adds the first fragment.
        segmentedRadioBinding2.segmentedGroup.setOnCheckedChangeListener(this);
        Intrinsics.checkNotNullExpressionValue(getSupportFragmentManager(), "supportFragmentManager");
        // Created and dropped; the shown fragment is added from onCheckedChanged.
        new NoteFragment();
        new EnclosureFragment();
        new PropertiesFragment();
        SegmentedRadioBinding segmentedRadioBinding3 = this.bindingObj;
        if (segmentedRadioBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
            throw null;
        }
        segmentedRadioBinding3.optionButton.setChecked(true);

        ActivityRecordManagementViewDetail context = this.self;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AppUtilsKt.setAppLocale(context);
    }

    @Override
    public BaseViewModel getViewModel() {
        // Declared as BaseViewModel, but the instance is the same activity-scoped ActionPresenter
        // used in onCreate.
        return new ViewModelProvider(this).get(ActionPresenter.class);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition takes effect only right after the finish that
        // super.onBackPressed performs, so the order of these two calls matters.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        // Home, the up arrow, is handled here and reported as handled; every other item goes to
        // the superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onCheckedChanged(@androidx.annotation.Nullable RadioGroup group, int checkId) {
        // Reads whatever fragment frameLayout holds now, or null before the first commit, so each
        // case can skip a swap to the type already shown.
        Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        boolean frag = false;
        BaseFragment fragment = null;
        // Each case sets frag to true exactly when it creates a fragment, so replaceFragment gets
        // either a new fragment with true or null with false. Example: with a NoteFragment
        // showing, checking rbRecordManagementNoting leaves fragment null and nothing is
        // committed; checking rbRecordManagementProperties creates a PropertiesFragment that
        // replaces it.
        switch (checkId) {
            case R.id.rbRecordManagementEncloser:
                if (!(currentFragment instanceof EnclosureFragment)) {
                    fragment = new EnclosureFragment();
                    frag = true;
                }
                break;
            case R.id.rbRecordManagementNoting:
                if (!(currentFragment instanceof NoteFragment)) {
                    fragment = new NoteFragment();
                    frag = true;
                }
                break;
            case R.id.rbRecordManagementProperties:
                if (!(currentFragment instanceof PropertiesFragment)) {
                    fragment = new PropertiesFragment();
                    frag = true;
                }
                break;
            default:
                // Any other id, including the -1 that RadioGroup passes when its selection is
                // cleared, returns without touching the fragments.
                return;
        }

        this.replaceFragment(fragment, frag);
    }

    /**
     * Commits only when both a fragment is given and frag is true. It uses replace, so the
     * earlier fragment in frameLayout is removed when the new one is shown.
     */
    public final void replaceFragment(Fragment fragment, boolean frag) {
        if (fragment != null && frag) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // commit schedules the transaction to run later on the main thread; committing after
            // the activity's state has been saved throws IllegalStateException.
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.frameLayout, fragment);
            transaction.commit();
        }
    }
}
