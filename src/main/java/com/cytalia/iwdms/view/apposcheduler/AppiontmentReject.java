/*
 * Shows the reject form for an appointment as an activity. onCreate inflates the layout through
 * data binding, hands the scheduler view model to the binding, titles and then hides the toolbar,
 * copies the launch Intent's extras into public string fields, and limits the input field with two
 * filters. Each value posted to the view model's viewAction goes through an
 * AppiontmentRejectObserver to a RejectEventHandler built around this activity. Back and the up
 * arrow both close the activity with a slide-out animation.
 */
package com.cytalia.iwdms.view.apposcheduler;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import com.cytalia.iwdms.R;

import app.databinding.SearchFormBinding;

import kotlin.jvm.internal.Intrinsics;

import app.appointment.ui.RejectEventHandler;
import app.appointment.ui.ReservedTextFilter;

import app.appointment.viewmodel.AppointmentSchedulerViewModel;

public final class AppiontmentReject extends BaseActivity<AppointmentSchedulerViewModel> {
    public static final int DEFAULT_INT = 0;
    public AppiontmentReject activity;
    public SearchFormBinding binding;
    public Toolbar toolbar;

    public String appointmentType;
    public String referenceNumber;
    public String folderId;
    public String processInstanceId;
    public String fromDepartment;

    public String operation;
    public String initiatedBy;
    public String fromProfileId;
    public String toDepartment;
    public String toProfileId;

    public String messageSubject;

    public final String forbiddenChars = "\\\\/\"'%#{}[]&<>,";
    /**
     * Two slots that stay null until onCreate fills them; they are applied to the input field in
     * array order.
     */
    public InputFilter[] filters = new InputFilter[2];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        // setContentView inflates the layout and returns its binding; the check below throws a
        // NullPointerException carrying the given text if that binding is null.
        SearchFormBinding searchFormBinding = DataBindingUtil.setContentView(this, R.layout.activity_appiontment_reject);
        Intrinsics.checkNotNullExpressionValue(searchFormBinding, "setContentView(this, R.l\u2026ivity_appiontment_reject)");
        binding = searchFormBinding;
        binding.setPreviewFile(getViewModel());

        // A touch outside the activity's window finishes it.
        setFinishOnTouchOutside(true);

        filters[0] = new ReservedTextFilter(this, 0);
        // Caps the input at 100 characters; it runs after the ReservedTextFilter.
        filters[1] = new InputFilter.LengthFilter(100);

        View toolbarView = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "this.findViewById(R.id.toolbar)");
        toolbar = (Toolbar) toolbarView;
        View titleView = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.toolbar_title)");
        ((TextView) titleView).setText(getString(R.string.reject));

        Toolbar currentToolbar = toolbar;
        // toolbar was assigned just above from a view already checked as non-null, so this branch
        // only guards; the throw call does not return.
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            currentToolbar = null;
        }
        // The toolbar becomes the action bar with the up arrow on and is shown, then is set again
        // and hidden below, so after onCreate the bar is hidden.
        setSupportActionBar(currentToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }

        currentToolbar = toolbar;
        if (currentToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            currentToolbar = null;
        }
        setSupportActionBar(currentToolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so these fields are never
        // null; the keys are case-sensitive and mix styles such as "FolderId" and "fromProfileId".
        appointmentType = String.valueOf(intent.getStringExtra("appointmentType"));
        referenceNumber = String.valueOf(intent.getStringExtra("referenceNumber"));
        folderId = String.valueOf(intent.getStringExtra("FolderId"));
        processInstanceId = String.valueOf(intent.getStringExtra("processInstanceId"));
        fromDepartment = String.valueOf(intent.getStringExtra("FromDepartment"));

        // The two time extras are read, but their values are not kept.
        intent.getStringExtra("ToTime");
        intent.getStringExtra("FromTime");

        operation = String.valueOf(intent.getStringExtra("Operation"));

        fromProfileId = String.valueOf(intent.getStringExtra("fromProfileId"));

        initiatedBy = String.valueOf(intent.getStringExtra("initiatedBy"));

        toProfileId = String.valueOf(intent.getStringExtra("toProfileId"));
        toDepartment = String.valueOf(intent.getStringExtra("ToDepartment"));

        messageSubject = String.valueOf(intent.getStringExtra("subject"));

        binding.inputField.setFilters(filters);

        RejectEventHandler handler = new RejectEventHandler(this);
        // Observing with this activity as lifecycle owner delivers values only while it is started
        // and removes the observer when it is destroyed.
        getViewModel().viewAction.observe(this, new AppiontmentRejectObserver(handler));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // stay animates the activity being returned to, and push_to_right animates the one
        // leaving.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the up arrow; true is returned for every item, so all selections
        // count as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public final AppointmentSchedulerViewModel getViewModel() {
        // A new provider is built on each call, but it returns the one view model stored for this
        // activity, so every call in onCreate reaches the same instance.
        return new ViewModelProvider(this).get(AppointmentSchedulerViewModel.class);
    }
}
