/*
 * Shows the audit para tracking form with a status spinner and three input fields. onCreate binds
 * the layout to the shared AuditParaViewModel, fills the view model's removeItems with four status
 * labels in the language stored under the "lang" preference, then sets the spinner label, colour
 * and selection listener. It observes messageEvent through an ObserverWrapper around a
 * TrackingMenuHandler and sets up the toolbar. resetErrors clears the error state of the three
 * inputs.
 */
package com.cytalia.iwdms.view.audit;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.audit.AuditParaViewModel;
import app.base.BaseActivity;
import app.databinding.FormEditBinding;
import app.security.SecurePreferences;
import app.audit.ui.AuditParaSelectionListener;
import app.audit.ui.TrackingMenuHandler;

import com.cytalia.iwdms.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ActivityAuditParaTracking extends BaseActivity<AuditParaViewModel> {

    public ActivityAuditParaTracking mContext;
    public FormEditBinding binding;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit_para_tracking);
        binding.setViewModel(getViewModel());

        // A fresh list replaces the old one each time onCreate runs; the view model outlives
        // configuration changes, so adding to the old list would leave eight labels after one
        // recreation instead of four.
        getViewModel().removeItems = new ArrayList<>();
        // The stored value, or "en" when none is stored, is compared with "gu" case-sensitively,
        // so only exactly "gu" selects the Gujarati labels; "GU" or "en" take the English branch.
        if (StringsKt.equals(SecurePreferences.Companion.getSecureString(getViewModel().getApplication(), "lang", "en"), "gu", false)) {
            getViewModel().removeItems.add("--સ્થિતિ પસંદ કરો--");
            getViewModel().removeItems.add("પ્રગતિમાં");
            getViewModel().removeItems.add("સોંપેલ નથી");
            getViewModel().removeItems.add("પૂર્ણ");
        } else {
            getViewModel().removeItems.add("--Select status--");
            getViewModel().removeItems.add("In Progress");
            getViewModel().removeItems.add("Not Initiated");
            getViewModel().removeItems.add("Completed");
        }
        getViewModel().messageEvent.setValue(View.GONE);
        getViewModel().messageEvent.clear();

        binding.optionSpinner.setLabel(getResources().getString(R.string.status));
        // ContextCompat.getColor resolves the colour resource against this activity's theme where
        // the platform supports themed colours, and otherwise reads the plain resource.
        binding.optionSpinner.setLabelBackgroundcolor(ContextCompat.getColor(mContext, R.color.white_light_primary));

        binding.optionSpinner.getSpinner().setOnItemSelectedListener(new AuditParaSelectionListener(this));
        // The TrackingMenuHandler is wrapped to serve as the observer; the wrapper equals any
        // other wrapper around the same handler.
        getViewModel().messageEvent.observe(this, new ObserverWrapper(new TrackingMenuHandler(this)));

        //-----------Toolbar Handling------------
        toolbar = this.findViewById(R.id.toolbar);
        AppCompatTextView toolbarTitle = this.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.audit_para_tracking);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowHomeEnabled(true);
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar1 = getSupportActionBar();
        if (actionBar1 != null) {
            // With the built-in title hidden, the toolbar_title view carries the tracking title
            // set above.
            actionBar1.setDisplayShowTitleEnabled(false);
        }
    }

    /** Clears the error marks of the search fields before a new selection is checked. */
    public final void resetErrors() {
        binding.firstInput.setError(null);
        binding.secondInput.setError(null);
        binding.thirdInput.setError(null);
    }

    @Override
    public final AuditParaViewModel getViewModel() {
        // ViewModelProvider returns one activity-scoped AuditParaViewModel, so each getViewModel()
        // call in onCreate works on the same removeItems and messageEvent.
        return new ViewModelProvider(this).get(AuditParaViewModel.class);
    }

    @Override
    public final void onBackPressed() {
        // hideKeyboard runs before super.onBackPressed finishes the activity, and the transition
        // is overridden right after finishing.
        hideKeyboard();
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
    }

    @Override
    public final boolean onOptionsItemSelected(@NotNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        // true is returned for every item, home or not, so no menu selection reaches the
        // superclass.
        return true;
    }
}
