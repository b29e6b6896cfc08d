/*
 * Builds the forward-booking form and ties it to the shared JalvaNorViewModel. onCreate binds the
 * layout and limits the input field with a reserved-character filter and a 100-character cap. It
 * then attaches a text watcher and two spinner selection listeners, and fills the office-name
 * spinner from the selectstate string array. The watcher, the spinner listeners and the
 * ForwardActionHandler behind the pageEvent observer are each given this activity. The booking
 * fields are copied from the launch intent only when it carries an "Operation" extra; otherwise
 * they stay empty strings.
 */
package com.cytalia.iwdms.view.jalvanor;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.databinding.EditFormBinding2;
import app.appointment.ui.ReservedTextFilter;
import app.draderia.ForwardActionHandler;
import app.draderia.ForwardTextWatcher;
import app.draderia.ForwardUserSelectionListener;
import app.draderia.ForwardUserSpinnerListener;
import app.jalvanor.JalvaNorViewModel;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.base.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Screen for forwarding a venue booking. It reads booking details from the launch intent and
 * connects the form and spinners to the activity-scoped JalvaNorViewModel.
 */
public final class ActivityActionForwrad extends BaseActivity<JalvaNorViewModel> {
    public static final int $stable = 0;
    public static final int DEFAULT_FLAG = 0;
    public ActivityActionForwrad mContext;
    public EditFormBinding2 bindingObj;
    public Toolbar toolbar;
    public ArrayList<String> items;
    public final String forbiddenChars;
    /**
     * The nine strings from operation to subject are public, so code holding this activity can
     * read them; onCreate overwrites them only when the "Operation" extra is present.
     */
    public String operation;
    public String referenceNo;
    public String processInstanceId;
    public String fromDate;
    public String toDate;
    public String fromTime;
    public String toTime;
    public String folderId;
    public String subject;
    public String draftFrom;
    public String draftTo;
    /**
     * Exactly two slots; onCreate fills both indices before the array is handed to the input
     * field.
     */
    public InputFilter[] inputFilters;

    /**
     * Every string starts as "" rather than null, so readers get a non-null value even when the
     * intent has no booking extras.
     */
    public ActivityActionForwrad() {
        this.items = new ArrayList<>();
        this.forbiddenChars = "\\\\/\"'%#{}[]&<>,";
        this.operation = "";
        this.referenceNo = "";
        this.processInstanceId = "";
        this.fromDate = "";
        this.toDate = "";
        this.fromTime = "";
        this.toTime = "";
        this.folderId = "";
        this.subject = "";
        this.draftFrom = "";
        this.draftTo = "";
        this.inputFilters = new InputFilter[2];
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before the activity builds its own content.
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // setContentView inflates activity_action_forwrad and returns its binding; the cast
        // assumes that layout generates EditFormBinding2 and throws ClassCastException otherwise.
        ViewDataBinding _binding = DataBindingUtil.setContentView(ActivityActionForwrad.this, R.layout.activity_action_forwrad);
        // Throws with this text if the binding is null, so the steps below can use the field.
        Intrinsics.checkNotNullExpressionValue(_binding, "setContentView(this, R.l….activity_action_forwrad)");
        this.bindingObj = (EditFormBinding2) _binding;
        // Layout expressions read from the same view model instance that getViewModel hands to the
        // observer below.
        this.bindingObj.setViewModel(getViewModel());
        // A touch outside the window bounds finishes the activity, which matters when it is themed
        // as a dialog.
        setFinishOnTouchOutside(true);
        // Both indices must be set here because the whole array goes to setFilters further down;
        // ReservedTextFilter receives this activity and 3 unchanged.
        inputFilters[0] = (new ReservedTextFilter(this, 3));
        // LengthFilter trims insertions to the space left, e.g. pasting 120 characters into an
        // empty field keeps the first 100 if the other filter lets them through.
        inputFilters[1] = (new InputFilter.LengthFilter(100));
        View view = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "this.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) view;
        view = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.toolbar_title)");
        ((AppCompatTextView) view).setText(R.string.forwardBooking);
        Toolbar toolbar = this.toolbar;
        // The helper always throws, so the following throw null never runs; every field check
        // below follows the same pattern.
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // Once the toolbar is the support action bar, getSupportActionBar returns it and its home
        // arrow reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        // All remaining setup runs inside this branch; with a null field control drops to the
        // throw at the end of the method. The field was just assigned from a checked non-null
        // view, so this branch is the one taken.
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            this.setSupportActionBar(toolbar2);
            actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                // The default title is hidden because toolbar_title already shows the
                // forwardBooking string.
                actionBar.setDisplayShowTitleEnabled(false);
            }
            EditFormBinding2 formBinding = this.bindingObj;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // setFilters replaces any filters the layout declared with the two built above.
            formBinding.inputField.setFilters(inputFilters);
            formBinding = this.bindingObj;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            formBinding.inputField.addTextChangedListener(new ForwardTextWatcher(this));
            // With this activity as lifecycle owner, pageEvent values arrive only while it is at
            // least started, and the observer is removed on destroy.
            getViewModel().pageEvent.observe(this, new ForwardObserver(new ForwardActionHandler(this)));
            formBinding = this.bindingObj;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            // The selection listener is attached before the adapter is set below.
            formBinding.spOfficeName.getSpinner().setOnItemSelectedListener(new ForwardUserSpinnerListener(this));
            String[] array = this.getResources().getStringArray(R.array.selectstate);
            Intrinsics.checkNotNullExpressionValue(array, "getResources().getStringArray(R.array.selectstate)");
            ActivityActionForwrad context = this.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // mContext was assigned at the top of onCreate, so this check passes and the adapter
            // uses this activity as context.
            ArrayAdapter<String> ad = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, array);
            // The same dropdown layout serves both the closed spinner and its open list.
            ad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            formBinding = this.bindingObj;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            formBinding.spOfficeName.setAdapter(ad);
            formBinding = this.bindingObj;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            formBinding.forwardUserSearch.getSpinner().setOnItemSelectedListener(new ForwardUserSelectionListener(this));
            // Only "Operation" is tested; once it is present, each of the other eight extras must
            // exist, because each checkNotNull throws on a missing one. For example, an intent
            // lacking only "Subject" fails on the last read after the earlier fields were already
            // assigned.
            if (getIntent().hasExtra("Operation")) {
                String operationExtra = getIntent().getStringExtra("Operation");
                Intrinsics.checkNotNull(operationExtra);
                operation = operationExtra;
                String referenceNoExtra = getIntent().getStringExtra("ReferenceNo");
                Intrinsics.checkNotNull(referenceNoExtra);
                referenceNo = referenceNoExtra;
                String processInstanceIdExtra = getIntent().getStringExtra("ProcessInstanceId");
                Intrinsics.checkNotNull(processInstanceIdExtra);
                processInstanceId = processInstanceIdExtra;
                String fromDateExtra = getIntent().getStringExtra("FromDate");
                Intrinsics.checkNotNull(fromDateExtra);
                fromDate = fromDateExtra;
                String toDateExtra = getIntent().getStringExtra("ToDate");
                Intrinsics.checkNotNull(toDateExtra);
                toDate = toDateExtra;
                String fromTimeExtra = getIntent().getStringExtra("FromTime");
                Intrinsics.checkNotNull(fromTimeExtra);
                fromTime = fromTimeExtra;
                String toTimeExtra = getIntent().getStringExtra("ToTime");
                Intrinsics.checkNotNull(toTimeExtra);
                toTime = toTimeExtra;
                String folderIdExtra = getIntent().getStringExtra("FolderId");
                Intrinsics.checkNotNull(folderIdExtra);
                folderId = folderIdExtra;
                String subjectExtra = getIntent().getStringExtra("Subject");
                Intrinsics.checkNotNull(subjectExtra);
                subject = subjectExtra;
            }
            new MyApplication().setUpActivity(ActivityActionForwrad.this);
            return;
        }
        // Reached only when the toolbar field is null at the branch above.
        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    /**
     * Each call builds a new ViewModelProvider, but all of them use this activity's
     * ViewModelStore, so every call returns the same JalvaNorViewModel, which also survives
     * configuration changes.
     */
    @Override
    public final JalvaNorViewModel getViewModel() {
        return new ViewModelProvider(this).get(JalvaNorViewModel.class);
    }

    /**
     * The transition is set straight after back handling closes the screen: the screen underneath
     * uses stay while this one leaves with push_to_right.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right);
        this.finish();
    }

    /**
     * Only the home arrow is acted on, yet true is returned for every item, so none falls through
     * to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return true;
    }

    /**
     * Shows the message through the inherited showSnackbar; public so collaborators holding this
     * activity can report errors.
     */
    public final void showError(String message) {
        showSnackbar(message);
    }
}
