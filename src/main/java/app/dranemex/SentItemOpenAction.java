/*
 * Turns a click on a sent-items row into navigation. invoke reads the clicked entry from the
 * activity's view model and copies seven of its values into a ModelCommonPritaRenInbox; every
 * other field is blank or a constant. It then tests the type in a fixed order: first RTI or RFA,
 * then Dak or File, then a chain of case-insensitive matches. Each branch builds an Intent against
 * the activity's mContext, which must be set or UninitializedPropertyAccessException is thrown,
 * and starts it from the activity itself. Every path returns Unit.INSTANCE unless it throws.
 */
package app.dranemex;

import android.content.Intent;

import app.dispatch.CallbackDispatcher;
import app.ui.DialogUtils;

import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenSentItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Click handler for a sent-items row. It takes the row position, rebuilds that item as a
 * ModelCommonPritaRenInbox and opens the detail screen that matches its type. A type that matches
 * no branch gets a dialog instead of a screen.
 */
public final class SentItemOpenAction extends Lambda implements Function1 {
    /**
     * The screen whose view model holds the row list and whose mContext, startActivity and
     * transitions every branch uses.
     */
    public final ActivityPritaRenSentItem activity;

    public SentItemOpenAction(ActivityPritaRenSentItem activityPritaRenSentItem) {
        // Arity 1 for the Kotlin Lambda base, matching the single row-position argument of invoke.
        super(1);
        this.activity = activityPritaRenSentItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // Declared up front because both the RTI/RFA branch and the Dak/File branch assign it; the
        // other branches use their own local intents.
        Intent intent;
        // The argument must be a Number holding an index into alPritaRenSentItem. The element
        // found there must not be null, or the check below throws.
        int intValue = ((Number) obj).intValue();
        // The row is looked up by position on each click, so it reflects the list as it is at
        // click time, not as it was when the row was bound.
        Object obj2 = this.activity.getViewModel().sentItems.get(intValue);
        Intrinsics.checkNotNullExpressionValue(obj2, "viewModel.alPritaRenSentItem[pos!!]");
        // The cast requires the element to be a ModelPritaRenSentItem.ResultSet.
        ModelPritaRenSentItem.ResultSet resultSet = (ModelPritaRenSentItem.ResultSet) obj2;
        // Only seven arguments come from the result set: process instance id, reference number,
        // subject, type, initiator, folder id and priority level name. All other arguments are
        // constants: zeros, blanks, true, "N" and "Y".
        ModelCommonPritaRenInbox modelCommonPritaRenInbox = new ModelCommonPritaRenInbox(0, "", resultSet.getProcessInstanceId(), "", resultSet.getReferenceNo(), resultSet.getSubject(), resultSet.getType(), "", "", "", "", "", resultSet.getInitiatedBy(), "", resultSet.getFolderId(), 0, 0, "", resultSet.getPriorityLevelName(), true, "N", "Y", "", "", "", "", "", "", "", "", "", "", "");
        // RTI and RFA are tested first and share one query-detail screen. Matching ignores case,
        // so a type of "rti" also takes this path.
        if (StringsKt.equals(modelCommonPritaRenInbox.getType(), "RTI", true) || StringsKt.equals(modelCommonPritaRenInbox.getType(), "RFA", true)) {
            ActivityPritaRenSentItem activityPritaRenSentItem = this.activity;
            ActivityPritaRenSentItem context = activityPritaRenSentItem.mContext;
            if (context != null) {
                // This screen gets only the process instance id, under "id"; the rebuilt model is
                // not sent on this path.
                intent = new Intent(context, com.cytalia.iwdms.view.rti.ActivityRtiQueryDetail.class);
                intent.putExtra("id", modelCommonPritaRenInbox.getProcessInstanceId());
                activityPritaRenSentItem.startActivity(intent);
                // The detail slides in from the right while this screen stays in place; the
                // pending transition is set right after startActivity so that it applies to this
                // launch.
                activityPritaRenSentItem.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            // Dak and File go to the else branch below, which opens the file detail; any other
            // type continues into the chain. From here on the tests read resultSet.getType(),
            // while the two tests above read the rebuilt model's type.
            if (!StringsKt.equals(modelCommonPritaRenInbox.getType(), "Dak", true) && !StringsKt.equals(modelCommonPritaRenInbox.getType(), "File", true)) {
                if (StringsKt.equals(resultSet.getType(), "GOI", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem2 = this.activity;
                    ActivityPritaRenSentItem context2 = activityPritaRenSentItem2.mContext;
                    if (context2 != null) {
                        Intent intent2 = new Intent(context2, com.cytalia.iwdms.view.goi.ActivityGOIDetail.class);
                        // GOI detail receives the whole rebuilt model as one extra rather than
                        // single ids.
                        intent2.putExtra("passgoilisttodetail", modelCommonPritaRenInbox);
                        // readStatus carries the item's recall flag, as in the VELNEZA and Dak/File
                        // branches.
                        intent2.putExtra("readStatus", resultSet.getRecallFlag());
                        activityPritaRenSentItem2.startActivity(intent2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.equals(resultSet.getType(), "NOTE", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem3 = this.activity;
                    ActivityPritaRenSentItem context3 = activityPritaRenSentItem3.mContext;
                    if (context3 != null) {
                        Intent intent3 = new Intent(context3, com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDetail.class);
                        intent3.putExtra("passfilelisttodetail", modelCommonPritaRenInbox);
                        activityPritaRenSentItem3.startActivity(intent3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.equals(resultSet.getType(), "VELNEZA", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem4 = this.activity;
                    ActivityPritaRenSentItem context4 = activityPritaRenSentItem4.mContext;
                    if (context4 != null) {
                        Intent intent4 = new Intent(context4, com.cytalia.iwdms.view.velneza.ActivityVelneZaDetail.class);
                        intent4.putExtra("passmpmlalisttodetail", modelCommonPritaRenInbox);
                        intent4.putExtra("readStatus", resultSet.getRecallFlag());
                        activityPritaRenSentItem4.startActivity(intent4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.equals(resultSet.getType(), "AUDIT", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem5 = this.activity;
                    ActivityPritaRenSentItem context5 = activityPritaRenSentItem5.mContext;
                    if (context5 != null) {
                        Intent intent5 = new Intent(context5, com.cytalia.iwdms.view.audit.ActivityAuditDetails.class);
                        intent5.putExtra("passauditlisttodetail", modelCommonPritaRenInbox);
                        activityPritaRenSentItem5.startActivity(intent5);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.equals(resultSet.getType(), "LAQ", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem6 = this.activity;
                    ActivityPritaRenSentItem context6 = activityPritaRenSentItem6.mContext;
                    if (context6 != null) {
                        Intent intent6 = new Intent(context6, com.cytalia.iwdms.view.laq.ActivityLaqDetails.class);
                        intent6.putExtra("passlaqlisttodetail", modelCommonPritaRenInbox);
                        activityPritaRenSentItem6.startActivity(intent6);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.equals(resultSet.getType(), "PG", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem7 = this.activity;
                    ActivityPritaRenSentItem context7 = activityPritaRenSentItem7.mContext;
                    if (context7 != null) {
                        Intent intent7 = new Intent(context7, com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceOne.class);
                        intent7.putExtra("processId", modelCommonPritaRenInbox.getProcessInstanceId());
                        intent7.putExtra("refNo", modelCommonPritaRenInbox.getReferenceNo());
                        intent7.putExtra("fromScreen", "sentitem");
                        intent7.putExtra("processedBy", "");
                        activityPritaRenSentItem7.startActivity(intent7);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.equals(resultSet.getType(), "VBM", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem8 = this.activity;
                    ActivityPritaRenSentItem context8 = activityPritaRenSentItem8.mContext;
                    if (context8 != null) {
                        Intent intent8 = new Intent(context8, com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorDetail.class);
                        intent8.putExtra("ReferenceNo", modelCommonPritaRenInbox.getReferenceNo());
                        intent8.putExtra("ProcessInstanceId", modelCommonPritaRenInbox.getProcessInstanceId());
                        intent8.putExtra("FolderId", modelCommonPritaRenInbox.getFolderId());
                        intent8.putExtra("CallName", "OpenInboxData");
                        intent8.putExtra("CalledFrom", "");
                        intent8.putExtra("ActivityName", "");
                        activityPritaRenSentItem8.startActivity(intent8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.equals(resultSet.getType(), "Award", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem9 = this.activity;
                    ActivityPritaRenSentItem context9 = activityPritaRenSentItem9.mContext;
                    if (context9 != null) {
                        Intent intent9 = new Intent(context9, com.cytalia.iwdms.view.awards.ActivityAwardDetail.class);
                        intent9.putExtra("pid", modelCommonPritaRenInbox.getProcessInstanceId());
                        activityPritaRenSentItem9.startActivity(intent9);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.contains(resultSet.getType(), "MidaVik", true) || StringsKt.contains(resultSet.getType(), "Lawyer", true) || StringsKt.contains(resultSet.getType(), "LawyerPayment", true) || StringsKt.contains(resultSet.getType(), "LegalOpinion", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem10 = this.activity;
                    ActivityPritaRenSentItem context10 = activityPritaRenSentItem10.mContext;
                    if (context10 != null) {
                        Intent intent10 = new Intent(context10, com.cytalia.iwdms.view.midavik.ActivityMidaVikDetail.class);
                        // Several type strings share this screen, so the raw type is sent with the
                        // pid; both values come from the result set, not from the rebuilt model.
                        intent10.putExtra("type", resultSet.getType());
                        intent10.putExtra("pid", resultSet.getProcessInstanceId());
                        activityPritaRenSentItem10.startActivity(intent10);
                        activityPritaRenSentItem10.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
                        // Returns right after its own transition, so the shared transition after
                        // the chain does not run as well.
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.equals(resultSet.getType(), "AM", true)) {
                    ActivityPritaRenSentItem activityPritaRenSentItem11 = this.activity;
                    ActivityPritaRenSentItem context11 = activityPritaRenSentItem11.mContext;
                    if (context11 != null) {
                        Intent intent11 = new Intent(context11, com.cytalia.iwdms.view.asset.ActivityMyAssetDetail.class);
                        intent11.putExtra("CallFrom", "MyInbox");
                        intent11.putExtra("assetNumber", "");
                        intent11.putExtra("refNo", resultSet.getReferenceNo());
                        intent11.putExtra("fromScreen", "MyAsset");
                        activityPritaRenSentItem11.startActivity(intent11);
                        activityPritaRenSentItem11.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.equals(resultSet.getType(), "ASEx", true)) {
                    // This empty list is what goes out as actionButtons.
                    ArrayList<String> arrayList = new ArrayList<>();
                    ActivityPritaRenSentItem activityPritaRenSentItem12 = this.activity;
                    ActivityPritaRenSentItem context12 = activityPritaRenSentItem12.mContext;
                    if (context12 != null) {
                        Intent intent12 = new Intent(context12, com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail.class);
                        intent12.putExtra("actionButtons", arrayList);
                        intent12.putExtra("tittle", "External");
                        intent12.putExtra("referenceNumber", modelCommonPritaRenInbox.getReferenceNo());
                        // The detail reads subject and officeName (its purpose line: the appointment's subject).
                        intent12.putExtra("subject", modelCommonPritaRenInbox.getSubject());
                        intent12.putExtra("officeName", modelCommonPritaRenInbox.getSubject());
                        // The remaining extras are all read from the rebuilt model, including its
                        // type as appointmentType.
                        intent12.putExtra("folderIndex", modelCommonPritaRenInbox.getFolderId());
                        intent12.putExtra("processInstanceId", modelCommonPritaRenInbox.getProcessInstanceId());
                        intent12.putExtra("fromProfileId", modelCommonPritaRenInbox.getFromProfileId());
                        intent12.putExtra("toProfileId", modelCommonPritaRenInbox.getToProfileId());
                        intent12.putExtra("initiatedBy", modelCommonPritaRenInbox.getInitiatedBy());
                        intent12.putExtra("ToDepartment", modelCommonPritaRenInbox.getToDepartment());
                        intent12.putExtra("appointmentType", modelCommonPritaRenInbox.getType());
                        activityPritaRenSentItem12.startActivity(intent12);
                        activityPritaRenSentItem12.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (StringsKt.contains(resultSet.getType(), "AS", true)) {
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    ActivityPritaRenSentItem activityPritaRenSentItem13 = this.activity;
                    ActivityPritaRenSentItem context13 = activityPritaRenSentItem13.mContext;
                    if (context13 != null) {
                        Intent intent13 = new Intent(context13, com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement.class);
                        intent13.putExtra("actionButtons", arrayList2);
                        // Unlike the ASEx branch, this one sends no subject or officeName, and
                        // tittle is "IntExtData".
                        intent13.putExtra("tittle", "IntExtData");
                        intent13.putExtra("referenceNumber", modelCommonPritaRenInbox.getReferenceNo());
                        intent13.putExtra("folderIndex", modelCommonPritaRenInbox.getFolderId());
                        intent13.putExtra("processInstanceId", modelCommonPritaRenInbox.getProcessInstanceId());
                        intent13.putExtra("fromProfileId", modelCommonPritaRenInbox.getFromProfileId());
                        intent13.putExtra("ToDepartment", modelCommonPritaRenInbox.getToDepartment());
                        intent13.putExtra("toProfileId", modelCommonPritaRenInbox.getToProfileId());
                        intent13.putExtra("appointmentType", modelCommonPritaRenInbox.getType());
                        intent13.putExtra("initiatedBy", modelCommonPritaRenInbox.getInitiatedBy());
                        activityPritaRenSentItem13.startActivity(intent13);
                        activityPritaRenSentItem13.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    // Unsupported work item type: tell the user instead of opening a screen
                    ActivityPritaRenSentItem activityPritaRenSentItem14 = this.activity;
                    // The OK dialog uses the this_type_of_work string and a CallbackDispatcher
                    // bound to the activity; no screen starts and no transition is set.
                    DialogUtils.showOkDialog(activityPritaRenSentItem14, activityPritaRenSentItem14.getResources().getString(com.cytalia.iwdms.R.string.this_type_of_work), new CallbackDispatcher(23, activityPritaRenSentItem14));
                    return Unit.INSTANCE;
                }
                // This is the shared slide-in transition for the GOI, NOTE, VELNEZA, AUDIT, LAQ, PG,
                // VBM and Award branches. The later branches return before reaching it, so it
                // never runs twice for one click.
                this.activity.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
            } else {
                // Dak and File share the file detail, with the model and the recall flag as
                // readStatus, and set their own transition before reaching the final return.
                ActivityPritaRenSentItem activityPritaRenSentItem = this.activity;
                ActivityPritaRenSentItem context14 = activityPritaRenSentItem.mContext;
                if (context14 != null) {
                    intent = new Intent(context14, com.cytalia.iwdms.view.file.ActivityFileDetail.class);
                    intent.putExtra("passfilelisttodetail", modelCommonPritaRenInbox);
                    intent.putExtra("readStatus", resultSet.getRecallFlag());
                    activityPritaRenSentItem.startActivity(intent);
                    activityPritaRenSentItem.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
        }
        // Reached after the RTI/RFA, Dak/File and shared-transition branches; every other path has
        // already returned or thrown.
        return Unit.INSTANCE;
    }
}
