/*
 * Handles the RTI search form's events, each identified by one int code, by filling spinners,
 * clearing the form, showing an error or launching a search. Codes 2, 4, 5 and 8 each give a
 * spinner an adapter over one of the view model's lists, and code 2 also rebuilds the applicant
 * list. The form's values live in six observable fields on RtiSearchViewModel, which the reset and
 * search branches both use. The activity supplies mContext and bindingObj, which the branches that
 * use them require to be set; codes that match nothing do nothing.
 */
package app.rti.dialogs;

import android.content.Intent;
import android.widget.ArrayAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelRTIsearchReq;
import com.cytalia.iwdms.view.rti.ActivityRTIsearchResult;
import com.cytalia.iwdms.view.rti.ActivitySearchRTI;

import app.databinding.FormBinding2;

import app.office.RtiSearchViewModel;

import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Function object of arity 1 whose only input is the event code; it holds the search activity and
 * reaches everything else through it.
 */
public final class SearchRtiClickHandler extends Lambda implements Function1 {
    public final ActivitySearchRTI activity;

    public SearchRtiClickHandler(ActivitySearchRTI activitySearchRTI) {
        super(1);
        this.activity = activitySearchRTI;
    }

    @Override
    public Object invoke(Object obj) {
        // The nested tests act as a switch: the first matching code wins, and a code that matches
        // none falls through to return Unit with no side effects.
        int intValue = ((Number) obj).intValue();
        if (intValue != 2) {
            if (intValue != 8) {
                // btnReset and btnSearch are matched against view ids, general_error against a
                // string id, and the remaining codes are plain numbers.
                if (intValue != R.id.btnReset) {
                    if (intValue != R.id.btnSearch) {
                        if (intValue != R.string.general_error) {
                            if (intValue != 4) {
                                if (intValue == 5) {
                                    // The localized select placeholder goes in at index 0 of
                                    // statuses, making it the spinner's first item; the list is
                                    // not rebuilt here, so each delivery of code 5 inserts one
                                    // more.
                                    this.activity.getViewModel().statuses.add(0, this.activity.getResources().getString(R.string.select));
                                    ActivitySearchRTI activitySearchRTI = this.activity;
                                    ActivitySearchRTI activitySearchRTI2 = activitySearchRTI.mContext;
                                    if (activitySearchRTI2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                        throw null;
                                    }
                                    // ArrayAdapter keeps the list it is given rather than a copy,
                                    // so later changes to statuses show up once the adapter is
                                    // notified.
                                    ArrayAdapter arrayAdapter = new ArrayAdapter(activitySearchRTI2, android.R.layout.simple_spinner_dropdown_item, activitySearchRTI.getViewModel().statuses);
                                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    FormBinding2 formBinding27 = this.activity.bindingObj;
                                    if (formBinding27 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                        throw null;
                                    }
                                    formBinding27.spinnerC.setAdapter(arrayAdapter);
                                }
                            } else {
                                ActivitySearchRTI activitySearchRTI3 = this.activity;
                                ActivitySearchRTI activitySearchRTI4 = activitySearchRTI3.mContext;
                                if (activitySearchRTI4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                                // Reference numbers go to spinnerB as they are, with no
                                // placeholder added, so a reset selects whatever sits at index 0
                                // of referenceNumbers.
                                ArrayAdapter arrayAdapter = new ArrayAdapter(activitySearchRTI4, android.R.layout.simple_spinner_dropdown_item, activitySearchRTI3.getViewModel().referenceNumbers);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                FormBinding2 formBinding28 = this.activity.bindingObj;
                                if (formBinding28 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                                formBinding28.spinnerB.setAdapter(arrayAdapter);
                            }
                        } else {
                            ActivitySearchRTI activitySearchRTI5 = this.activity;
                            ActivitySearchRTI activitySearchRTI6 = activitySearchRTI5.mContext;
                            if (activitySearchRTI6 != null) {
                                // Shows the general error text in a dialog over the activity; no
                                // field or spinner changes.
                                DialogUtils.showMessageDialog(activitySearchRTI6, activitySearchRTI5.getResources().getString(R.string.general_error));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        }
                    } else {
                        String str = this.activity.getViewModel().toDate.get();
                        // Each of the six fields must be non-null, or checkNotNull throws
                        // NullPointerException and no search starts; a reset leaves them as empty
                        // strings, which pass.
                        Intrinsics.checkNotNull(str);
                        String str2 = this.activity.getViewModel().status.get();
                        Intrinsics.checkNotNull(str2);
                        String str3 = this.activity.getViewModel().subject.get();
                        Intrinsics.checkNotNull(str3);
                        String str4 = this.activity.getViewModel().fromDate.get();
                        Intrinsics.checkNotNull(str4);
                        String str5 = this.activity.getViewModel().referenceNumber.get();
                        Intrinsics.checkNotNull(str5);
                        String str6 = this.activity.getViewModel().applicantName.get();
                        Intrinsics.checkNotNull(str6);
                        ModelRTIsearchReq modelRTIsearchReq = new ModelRTIsearchReq(str, str2, str3, str4, str5, str6);
                        ActivitySearchRTI activitySearchRTI7 = this.activity;
                        ActivitySearchRTI activitySearchRTI8 = activitySearchRTI7.mContext;
                        if (activitySearchRTI8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intent intent = new Intent(activitySearchRTI8, ActivityRTIsearchResult.class);
                        intent.putExtra("rti_search_req", modelRTIsearchReq);
                        // The result screen is started over this one with the same slide
                        // transition the result handlers use.
                        activitySearchRTI7.startActivity(intent);
                        activitySearchRTI7.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                } else {
                    // Passes "" to all six fields, then moves spinners A, B, C and D back to index 0.
                    this.activity.getViewModel().toDate.set("");
                    this.activity.getViewModel().status.set("");
                    this.activity.getViewModel().subject.set("");
                    this.activity.getViewModel().fromDate.set("");
                    this.activity.getViewModel().referenceNumber.set("");
                    this.activity.getViewModel().applicantName.set("");
                    // Spinners go back in the order A, B, D, C; setSelection(0) picks each list's
                    // first item, which is the select placeholder for the lists that insert one.
                    FormBinding2 formBinding29 = this.activity.bindingObj;
                    if (formBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    formBinding29.spinnerA.getSpinner().setSelection(0);
                    FormBinding2 formBinding210 = this.activity.bindingObj;
                    if (formBinding210 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    formBinding210.spinnerB.getSpinner().setSelection(0);
                    FormBinding2 formBinding211 = this.activity.bindingObj;
                    if (formBinding211 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                        throw null;
                    }
                    formBinding211.spinnerD.getSpinner().setSelection(0);
                    formBinding211.spinnerC.getSpinner().setSelection(0);
                }
            } else {
                ActivitySearchRTI activitySearchRTI9 = this.activity;
                ActivitySearchRTI activitySearchRTI10 = activitySearchRTI9.mContext;
                if (activitySearchRTI10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Code 2 rebuilds applicantNames and then sets clickEvent to 8; this branch binds
                // whatever that list holds when code 8 arrives.
                ArrayAdapter arrayAdapter2 = new ArrayAdapter(activitySearchRTI10, android.R.layout.simple_spinner_dropdown_item, activitySearchRTI9.getViewModel().applicantNames);
                arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                FormBinding2 formBinding212 = this.activity.bindingObj;
                if (formBinding212 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
                formBinding212.spinnerD.setAdapter(arrayAdapter2);
            }
        } else {
            // As with code 5, a placeholder is inserted at index 0 of subjects on each delivery,
            // so the list gains one entry per code 2.
            this.activity.getViewModel().subjects.add(0, this.activity.getResources().getString(R.string.select));
            ActivitySearchRTI activitySearchRTI11 = this.activity;
            ActivitySearchRTI activitySearchRTI12 = activitySearchRTI11.mContext;
            if (activitySearchRTI12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            ArrayAdapter arrayAdapter3 = new ArrayAdapter(activitySearchRTI12, android.R.layout.simple_spinner_dropdown_item, activitySearchRTI11.getViewModel().subjects);
            arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            FormBinding2 formBinding213 = this.activity.bindingObj;
            if (formBinding213 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
            formBinding213.spinnerA.setAdapter(arrayAdapter3);
            // fill the request type list, then ask the activity to bind it (event 8)
            RtiSearchViewModel viewModel = this.activity.getViewModel();
            (viewModel.applicantNames = new ArrayList<>()).add("--Select--");
            // applicantNames is a new list each time, so unlike subjects it never collects
            // repeated placeholders and holds exactly four items, placeholder first.
            viewModel.applicantNames.add("RTI");
            viewModel.applicantNames.add("RFA");
            viewModel.applicantNames.add("RSA");
            viewModel.clickEvent.setValue(8);
            viewModel.clickEvent.clear();
        }
        // Every branch, including unmatched codes, ends here with Unit, since Function1 must
        // return a value.
        return Unit.INSTANCE;
    }
}
