/*
 * Receives integer action codes as a Kotlin Function1 and carries out the matching UI work on the
 * citizen appointment detail activity passed to the constructor. Code 1 asks for storage
 * permissions, 2 copies the first to-whom and visitor entries into the binding, 5 and 6 attach
 * fresh list adapters, 25 saves a base64 document and opens it, and 401 shows a session dialog.
 * The general_error resource id refreshes the visitor list and shows an error dialog. Lists and
 * document fields come from the activity's view model, and Unit is always returned.
 */
package com.cytalia.iwdms.view.apposcheduler;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;
import com.karumi.dexter.Dexter;

import app.dialogs.ResultHandler;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.dispatch2.CallbackDispatcher;

import app.appointment.ui.AppointmentPermissionListener;

import app.ui.AppUtilsKt;
import app.ui.DialogUtils;

public final class AppointmentDetailHandler extends Lambda implements Function1 {
    public final ActivityAppointSchedulerExternalCitizenAppointmentDetail activity;

    @Override
    public final Object invoke(Object obj) {
        // The value must be a Number: anything else throws a ClassCastException, and null throws a
        // NullPointerException.
        int action = ((Number) obj).intValue();

        switch (action) {
            case 1: {
                ActivityAppointSchedulerExternalCitizenAppointmentDetail activityAppointSchedulerExternalCitizenAppointmentDetail = activity;
                int i = ActivityAppointSchedulerExternalCitizenAppointmentDetail.DEFAULT_CODE;
                activityAppointSchedulerExternalCitizenAppointmentDetail.getClass();
                // The app language and locale are reapplied before the permission request.
                AppUtilsKt.initDefaultLanguage(activityAppointSchedulerExternalCitizenAppointmentDetail);
                AppUtilsKt.setAppLocale(activityAppointSchedulerExternalCitizenAppointmentDetail);
                // Dexter asks for read and write storage together and delivers callbacks on the
                // calling thread; the outcome goes to an AppointmentPermissionListener on this
                // activity, and request errors go to a CallbackDispatcher with code 3.
                Dexter.withContext(activityAppointSchedulerExternalCitizenAppointmentDetail)
                        .withPermissions(CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"))
                        .withListener(new AppointmentPermissionListener(activityAppointSchedulerExternalCitizenAppointmentDetail))
                        .withErrorListener(new CallbackDispatcher(3, activityAppointSchedulerExternalCitizenAppointmentDetail))
                        .onSameThread().check();
                break;
            }
            case 2:
                // get(0) needs both view model lists to be non-empty, or an
                // IndexOutOfBoundsException is thrown.
                activity.bindingObj.setToWhomData(activity.getViewModel().getToWhomList().get(0));
                activity.bindingObj.setVisitorDetail(activity.getViewModel().getVisitors().get(0));
                // parseBoolean yields true only for "true" in any letter case, so null or other
                // text leaves a box unchecked; the scheduled box takes anyTime and the walk-in box
                // takes anyDate.
                activity.bindingObj.scheduledCheckBox.setChecked(Boolean.parseBoolean(activity.getViewModel().getToWhomList().get(0).getAnyTime()));
                activity.bindingObj.walkInCheckBox.setChecked(Boolean.parseBoolean(activity.getViewModel().getToWhomList().get(0).getAnyDate()));

                break;
            case 5: {
                // A new adapter replaces any earlier one on each code 5, then is notified to draw
                // its data.
                activity.documentAdapter = activity.new DocumentAdapter();
                activity.bindingObj.toWhomList.setAdapter(activity.documentAdapter);
                RecyclerView.Adapter adapter = activity.documentAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 6: {
                int i = ActivityAppointSchedulerExternalCitizenAppointmentDetail.DEFAULT_CODE;
                // The chained assignment stores the new adapter in the activity field and in the
                // local at once.
                ActivityAppointSchedulerExternalCitizenAppointmentDetail.OtherMemberAdapter otherMemberAdapter =
                        activity.otherMemberAdapter = activity.new OtherMemberAdapter();
                activity.bindingObj.visitorList.setAdapter(otherMemberAdapter);
                RecyclerView.Adapter adapter2 = activity.otherMemberAdapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                break;
            }
            case 25: {
                ActivityAppointSchedulerExternalCitizenAppointmentDetail activityAppointSchedulerExternalCitizenAppointmentDetail2 = activity;
                int i2 = ActivityAppointSchedulerExternalCitizenAppointmentDetail.DEFAULT_CODE;
                activityAppointSchedulerExternalCitizenAppointmentDetail2.getClass();
                AppUtilsKt.initDefaultLanguage(activityAppointSchedulerExternalCitizenAppointmentDetail2);
                AppUtilsKt.setAppLocale(activityAppointSchedulerExternalCitizenAppointmentDetail2);
                // The file name is index, name, a dot and the extension joined with no separator,
                // so index 3, name report and extension pdf give 3report.pdf.
                String str = activityAppointSchedulerExternalCitizenAppointmentDetail2.getViewModel().getDocumentIndex().get() + activityAppointSchedulerExternalCitizenAppointmentDetail2.getViewModel().getDocumentName().get() + "." + activityAppointSchedulerExternalCitizenAppointmentDetail2.getViewModel().getDocumentExtension().get();
                ActivityAppointSchedulerExternalCitizenAppointmentDetail context = activityAppointSchedulerExternalCitizenAppointmentDetail2.context;
                // When saveBase64File returns false, nothing is opened.
                if (AppUtilsKt.saveBase64File(context, str, activityAppointSchedulerExternalCitizenAppointmentDetail2.getViewModel().getDocumentPath().get())) {
                    // Both suffixes are checked because "html" does not end with "htm"; letter
                    // case is ignored, so HTM matches too. Such files open in the in-app web view,
                    // and other files go through openFile.
                    if (StringsKt.endsWith(activityAppointSchedulerExternalCitizenAppointmentDetail2.getViewModel().getDocumentExtension().get(), "htm", true) || StringsKt.endsWith(activityAppointSchedulerExternalCitizenAppointmentDetail2.getViewModel().getDocumentExtension().get(), "html", true)) {
                        String fileUri = AppUtilsKt.getFileUri(activityAppointSchedulerExternalCitizenAppointmentDetail2.context, str);
                        Intent intent = new Intent(activityAppointSchedulerExternalCitizenAppointmentDetail2.context, CommonWebViewActivity.class);
                        intent.putExtra("passurlpathtowebview", fileUri);
                        activityAppointSchedulerExternalCitizenAppointmentDetail2.startActivity(intent);
                        activityAppointSchedulerExternalCitizenAppointmentDetail2.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    } else {
                        AppUtilsKt.openFile(activityAppointSchedulerExternalCitizenAppointmentDetail2.context, str, activityAppointSchedulerExternalCitizenAppointmentDetail2.getViewModel().getDocumentExtension().get());
                    }
                }
                break;
            }
            case 401: {
                String message = activity.getResources().getString(R.string.invalid_session_login_again);
                // Pressing OK runs a ResultHandler with code 6 on this activity.
                DialogUtils.showOkDialog(activity, message, new ResultHandler(6, activity));
                break;
            }
            default:
                // Remaining codes are compared with the general_error string resource id; any
                // other code is ignored.
                if (action == R.string.general_error) {
                    RecyclerView.Adapter adapter3 = activity.otherMemberAdapter;
                    if (adapter3 != null) {
                        adapter3.notifyDataSetChanged();
                    }

                    ActivityAppointSchedulerExternalCitizenAppointmentDetail detail = this.activity;
                    ActivityAppointSchedulerExternalCitizenAppointmentDetail context = detail.context;
                    // context is checked because the dialog needs it; a null value throws, so the
                    // dialog line is not reached.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        context = null;
                    }

                    DialogUtils.showMessageDialog(context, detail.getResources().getString(R.string.general_error));
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public AppointmentDetailHandler(ActivityAppointSchedulerExternalCitizenAppointmentDetail activityAppointSchedulerExternalCitizenAppointmentDetail) {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
        this.activity = activityAppointSchedulerExternalCitizenAppointmentDetail;
    }
}
