/*
 * Handles a click in a dialog for several screens; the `which` value fixed at construction decides
 * which screen type the host is cast to and what the click does. Cases 0, 2, 4 and every other
 * value close the dialog and open the system app-details settings screen for the host's package.
 * Case 1 reads the clicked action label from the host's button list, shows it as the title and
 * starts the matching appointment screen with appointment data as intent extras. Case 3 starts the
 * file-movement screen with the chosen move option and a rebuilt inbox record. Host fields that
 * must be set are checked as they are read, and an unset one throws.
 */
package app.appointment.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.base.BaseActivity;
import app.databinding.FragmentAppointmentBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelGetAppiontmentData;
import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentForward;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReject;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReschedule;
import com.cytalia.iwdms.view.apposcheduler.AppointmentApproved;
import com.cytalia.iwdms.view.apposcheduler.AppointmentCancel;
import com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSentItems;
import com.cytalia.iwdms.view.file.ActivityFileMoveMent;
import com.cytalia.iwdms.view.goi.ActivityGOIDetail;
import com.cytalia.iwdms.view.velneza.ActivityVelneZa;
import com.cytalia.iwdms.view.tappals.ActivityObdatix;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    // Selects which host activity this listener serves.
    public final int which;
    /**
     * Cast to a concrete activity type in each case of onClick, so its runtime type must match
     * `which`; a mismatch throws ClassCastException before the dialog is touched. The same object
     * is the Context that starts the settings screen in the non-appointment cases.
     */
    public final BaseActivity host;

    /**
     * Stores both values with no checks. A null host is not rejected here; casting null succeeds
     * in Java, so it first fails inside onClick at the checkNotNullParameter call.
     */
    public DialogClickHandler(BaseActivity host, int which) {
        this.which = which;
        this.host = host;
    }

    /**
     * `index` is the position of the clicked list item, or a button code when the listener is
     * attached to a dialog button. Only cases 1 and 3 use it, as a list position, so a negative
     * button code there throws IndexOutOfBoundsException. The other cases ignore it and act the
     * same for any click.
     */
    @Override
    public final void onClick(DialogInterface dialog, int index) {
        // Each case either returns or throws, so no case falls into the next. Mapping of `which`
        // to host type: 0 the external-citizen appointment detail screen, 1
        // AppointmentSchedulerManagement, 2 ActivityMidaVikSentItems, 3 ActivityGOIDetail, 4
        // ActivityVelneZa, anything else ActivityObdatix.
        switch (this.which) {
            case 0: {
                ActivityAppointSchedulerExternalCitizenAppointmentDetail detailActivity = (ActivityAppointSchedulerExternalCitizenAppointmentDetail) this.host;
                // Throws if the host is null; the cast above lets null through, so this is where a
                // null host surfaces.
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // cancel closes the dialog and also notifies any cancel listener set on it; it
                // runs before the settings screen starts, so the dialog is already gone when that
                // screen opens.
                dialog.cancel();
                // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                // which opens the system page for one installed package named by the intent data.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a URI with scheme "package" and the host's package name as the
                // scheme-specific part; the null fragment adds no "#" suffix. For a package named
                // com.example.app the result is package:com.example.app.
                Uri uri = Uri.fromParts("package", detailActivity.getPackageName(), (String) null);
                // Throws, with this text as the message, if fromParts returned null, so setData
                // never receives null.
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", packageName, null)");
                intent.setData(uri);
                // Started from the host activity, so no new-task flag is needed. If no installed
                // activity handles the action, startActivity throws ActivityNotFoundException.
                detailActivity.startActivity(intent);
                return;
            }
            // The clicked label decides which appointment screen opens. Every branch needs
            // mContext set, and all but approve also need bindingObj set; a missing one throws
            // before any screen starts.
            case 1: {
                AppointmentSchedulerManagement schedulerActivity = (AppointmentSchedulerManagement) this.host;
                int DEFAULT_ACTION_FLAG = AppointmentSchedulerManagement.DEFAULT_ACTION_FLAG;
                Intrinsics.checkNotNullParameter(schedulerActivity, "this$0");
                // actionButtons must be non-null (checkNotNull throws otherwise) and must have an
                // entry at `index`. The entry becomes the activity title, and the branches below
                // compare that title, so changing the label text changes which screen opens.
                ArrayList<String> arrayList = schedulerActivity.actionButtons;
                Intrinsics.checkNotNull(arrayList);
                schedulerActivity.setTitle(arrayList.get(index));
                // Labels are compared with equals against resource strings in the current locale,
                // so a button entry must match the resource text exactly, including case and
                // spaces. Order of tests: reschedule, cancel, approve, forward, reject; the first
                // match wins. A title matching none starts no screen.
                if (schedulerActivity.getTitle().equals(schedulerActivity.getResources().getString(R.string.reschedule))) {
                    // mContext is the Context for the explicit intent. When it is null the else
                    // branch throws UninitializedPropertyAccessException naming mContext, and no
                    // extras are built.
                    AppointmentSchedulerManagement appointmentSchedulerManagement = schedulerActivity.mContext;
                    if (appointmentSchedulerManagement != null) {
                        Intent intent = new Intent(appointmentSchedulerManagement, AppiontmentReschedule.class);
                        // bindingObj is read again before each binding-based extra, and each read
                        // is null-checked on its own. Its mToWhomData may be null; then FromTime,
                        // ToTime and appointmentDate go in as null extras rather than failing.
                        FragmentAppointmentBinding fragmentAppointmentBinding = schedulerActivity.bindingObj;
                        if (fragmentAppointmentBinding != null) {
                            ModelGetAppiontmentData.TOWhomData mToWhomData = fragmentAppointmentBinding.mToWhomData;
                            intent.putExtra("FromTime", mToWhomData != null ? mToWhomData.getFromTime() : null);
                            FragmentAppointmentBinding fragmentAppointmentBinding2 = schedulerActivity.bindingObj;
                            if (fragmentAppointmentBinding2 != null) {
                                ModelGetAppiontmentData.TOWhomData mToWhomData2 = fragmentAppointmentBinding2.mToWhomData;
                                intent.putExtra("ToTime", mToWhomData2 != null ? mToWhomData2.getToTime() : null);
                                FragmentAppointmentBinding fragmentAppointmentBinding3 = schedulerActivity.bindingObj;
                                if (fragmentAppointmentBinding3 != null) {
                                    ModelGetAppiontmentData.TOWhomData mToWhomData3 = fragmentAppointmentBinding3.mToWhomData;
                                    intent.putExtra("appointmentDate", mToWhomData3 != null ? mToWhomData3.getAppointmentDate() : null);
                                    // FolderId and appointmentType are copied straight from host
                                    // fields with no null check, so a null value is stored as a
                                    // null extra.
                                    intent.putExtra("FolderId", schedulerActivity.folderIndex);
                                    intent.putExtra("appointmentType", schedulerActivity.appointmentType);
                                    schedulerActivity.startActivity(intent);
                                    // Plays the pull_from_right enter animation while the current
                                    // screen stays, for the screen just started.
                                    schedulerActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                                } else {
                                    // throwUninitializedPropertyAccessException always throws,
                                    // naming bindingObj. The throw null after it is never reached;
                                    // it only ends the branch for Java's reachability rules. The
                                    // same pattern closes every failed check in this class.
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (schedulerActivity.getTitle().equals(schedulerActivity.getResources().getString(R.string.cancel))) {
                    AppointmentSchedulerManagement appointmentSchedulerManagement2 = schedulerActivity.mContext;
                    if (appointmentSchedulerManagement2 != null) {
                        Intent intent2 = new Intent(appointmentSchedulerManagement2, AppointmentCancel.class);
                        // Each action branch except reschedule sends a fixed Operation value:
                        // Cancel, Approve, Forward or Reject.
                        intent2.putExtra("Operation", "Cancel");
                        FragmentAppointmentBinding fragmentAppointmentBinding4 = schedulerActivity.bindingObj;
                        if (fragmentAppointmentBinding4 != null) {
                            ModelGetAppiontmentData.TOWhomData mToWhomData4 = fragmentAppointmentBinding4.mToWhomData;
                            intent2.putExtra("FromTime", mToWhomData4 != null ? mToWhomData4.getFromTime() : null);
                            FragmentAppointmentBinding fragmentAppointmentBinding5 = schedulerActivity.bindingObj;
                            if (fragmentAppointmentBinding5 != null) {
                                ModelGetAppiontmentData.TOWhomData mToWhomData5 = fragmentAppointmentBinding5.mToWhomData;
                                intent2.putExtra("ToTime", mToWhomData5 != null ? mToWhomData5.getToTime() : null);
                                FragmentAppointmentBinding fragmentAppointmentBinding6 = schedulerActivity.bindingObj;
                                if (fragmentAppointmentBinding6 != null) {
                                    ModelGetAppiontmentData.TOWhomData mToWhomData6 = fragmentAppointmentBinding6.mToWhomData;
                                    intent2.putExtra("FromDepartment", mToWhomData6 != null ? mToWhomData6.getDepartment() : null);
                                    // The cast selects the putExtra(String, String) overload; a
                                    // bare null would match several putExtra overloads and not
                                    // compile. The extra is stored with a null value.
                                    intent2.putExtra("tittle", (String) null);
                                    // From here on the extras come from plain host fields
                                    // (referenceNumber, folderIndex, processInstanceId, profile
                                    // ids, department, appointmentType, subject) and are passed as
                                    // they are, null included.
                                    intent2.putExtra("referenceNumber", schedulerActivity.referenceNumber);
                                    intent2.putExtra("FolderId", schedulerActivity.folderIndex);
                                    intent2.putExtra("processInstanceId", schedulerActivity.processInstanceId);
                                    intent2.putExtra("fromProfileId", schedulerActivity.fromProfileId);
                                    intent2.putExtra("initiatedBy", schedulerActivity.initiatedBy);
                                    intent2.putExtra("toProfileId", schedulerActivity.toProfileId);
                                    intent2.putExtra("ToDepartment", schedulerActivity.toDepartment);
                                    intent2.putExtra("appointmentType", schedulerActivity.appointmentType);
                                    intent2.putExtra("subject", schedulerActivity.subject);
                                    schedulerActivity.startActivity(intent2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (schedulerActivity.getTitle().equals(schedulerActivity.getResources().getString(R.string.approve))) {
                    AppointmentSchedulerManagement appointmentSchedulerManagement3 = schedulerActivity.mContext;
                    if (appointmentSchedulerManagement3 != null) {
                        Intent intent3 = new Intent(appointmentSchedulerManagement3, AppointmentApproved.class);
                        intent3.putExtra("Operation", "Approve");
                        // toWhomList must be non-null and non-empty. get(0) on an empty
                        // list throws IndexOutOfBoundsException before any screen starts.
                        intent3.putExtra("FromDepartment", schedulerActivity.getViewModel().getToWhomList().get(0).getDepartment());
                        intent3.putExtra("tittle", (String) null);
                        intent3.putExtra("referenceNumber", schedulerActivity.referenceNumber);
                        intent3.putExtra("FolderId", schedulerActivity.folderIndex);
                        intent3.putExtra("processInstanceId", schedulerActivity.processInstanceId);
                        intent3.putExtra("fromProfileId", schedulerActivity.fromProfileId);
                        intent3.putExtra("initiatedBy", schedulerActivity.initiatedBy);
                        intent3.putExtra("toProfileId", schedulerActivity.toProfileId);
                        // anyDate and anyTime are sent only by this branch; the other action
                        // screens receive no such extras.
                        intent3.putExtra("anyDate", schedulerActivity.getViewModel().getToWhomList().get(0).getAnyDate());
                        intent3.putExtra("anyTime", schedulerActivity.getViewModel().getToWhomList().get(0).getAnyTime());
                        intent3.putExtra("FromTime", schedulerActivity.getViewModel().getToWhomList().get(0).getFromTime());
                        intent3.putExtra("ToTime", schedulerActivity.getViewModel().getToWhomList().get(0).getToTime());
                        intent3.putExtra("appointmentDate", schedulerActivity.getViewModel().getToWhomList().get(0).getAppointmentDate());
                        intent3.putExtra("ToDepartment", schedulerActivity.toDepartment);
                        intent3.putExtra("appointmentType", schedulerActivity.appointmentType);
                        intent3.putExtra("subject", schedulerActivity.subject);
                        schedulerActivity.startActivity(intent3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (schedulerActivity.getTitle().equals(schedulerActivity.getResources().getString(R.string.forward))) {
                    AppointmentSchedulerManagement appointmentSchedulerManagement4 = schedulerActivity.mContext;
                    if (appointmentSchedulerManagement4 != null) {
                        Intent intent4 = new Intent(appointmentSchedulerManagement4, AppiontmentForward.class);
                        intent4.putExtra("Operation", "Forward");
                        FragmentAppointmentBinding fragmentAppointmentBinding7 = schedulerActivity.bindingObj;
                        if (fragmentAppointmentBinding7 != null) {
                            ModelGetAppiontmentData.TOWhomData mToWhomData7 = fragmentAppointmentBinding7.mToWhomData;
                            intent4.putExtra("FromDepartment", mToWhomData7 != null ? mToWhomData7.getDepartment() : null);
                            intent4.putExtra("tittle", (String) null);
                            intent4.putExtra("referenceNumber", schedulerActivity.referenceNumber);
                            intent4.putExtra("FolderId", schedulerActivity.folderIndex);
                            intent4.putExtra("processInstanceId", schedulerActivity.processInstanceId);
                            intent4.putExtra("fromProfileId", schedulerActivity.fromProfileId);
                            intent4.putExtra("initiatedBy", schedulerActivity.initiatedBy);
                            intent4.putExtra("ToDepartment", schedulerActivity.toDepartment);
                            intent4.putExtra("fromProfileId", schedulerActivity.fromProfileId);
                            intent4.putExtra("appointmentType", schedulerActivity.appointmentType);
                            intent4.putExtra("subject", schedulerActivity.subject);
                            schedulerActivity.startActivity(intent4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (schedulerActivity.getTitle().equals(schedulerActivity.getResources().getString(R.string.reject))) {
                    AppointmentSchedulerManagement appointmentSchedulerManagement5 = schedulerActivity.mContext;
                    if (appointmentSchedulerManagement5 != null) {
                        Intent intent5 = new Intent(appointmentSchedulerManagement5, AppiontmentReject.class);
                        intent5.putExtra("Operation", "Reject");
                        FragmentAppointmentBinding fragmentAppointmentBinding8 = schedulerActivity.bindingObj;
                        if (fragmentAppointmentBinding8 != null) {
                            ModelGetAppiontmentData.TOWhomData mToWhomData8 = fragmentAppointmentBinding8.mToWhomData;
                            intent5.putExtra("FromTime", mToWhomData8 != null ? mToWhomData8.getFromTime() : null);
                            FragmentAppointmentBinding fragmentAppointmentBinding9 = schedulerActivity.bindingObj;
                            if (fragmentAppointmentBinding9 != null) {
                                ModelGetAppiontmentData.TOWhomData mToWhomData9 = fragmentAppointmentBinding9.mToWhomData;
                                intent5.putExtra("ToTime", mToWhomData9 != null ? mToWhomData9.getToTime() : null);
                                FragmentAppointmentBinding fragmentAppointmentBinding10 = schedulerActivity.bindingObj;
                                if (fragmentAppointmentBinding10 != null) {
                                    ModelGetAppiontmentData.TOWhomData mToWhomData10 = fragmentAppointmentBinding10.mToWhomData;
                                    intent5.putExtra("FromDepartment", mToWhomData10 != null ? mToWhomData10.getDepartment() : null);
                                    intent5.putExtra("tittle", (String) null);
                                    intent5.putExtra("referenceNumber", schedulerActivity.referenceNumber);
                                    intent5.putExtra("FolderId", schedulerActivity.folderIndex);
                                    intent5.putExtra("processInstanceId", schedulerActivity.processInstanceId);
                                    intent5.putExtra("fromProfileId", schedulerActivity.fromProfileId);
                                    intent5.putExtra("initiatedBy", schedulerActivity.initiatedBy);
                                    intent5.putExtra("toProfileId", schedulerActivity.toProfileId);
                                    intent5.putExtra("ToDepartment", schedulerActivity.toDepartment);
                                    intent5.putExtra("appointmentType", schedulerActivity.appointmentType);
                                    intent5.putExtra("subject", schedulerActivity.subject);
                                    schedulerActivity.startActivity(intent5);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                // Runs after whichever branch ran, and also when the title matched none of the
                // five labels and no screen was started.
                schedulerActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                return;
            }
            // Same steps as case 0, with an ActivityMidaVikSentItems host.
            case 2: {
                ActivityMidaVikSentItems midaVikActivity = (ActivityMidaVikSentItems) this.host;
                Intrinsics.checkNotNullParameter(midaVikActivity, "this$0");
                dialog.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", midaVikActivity.getPackageName(), (String) null);
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", packageName, null)");
                intent.setData(uri);
                midaVikActivity.startActivity(intent);
                return;
            }
            // Starts the file-movement screen for the chosen move option. Needs mContext,
            // objInboxDetailReq and the view model's objGOIActionableButton all set; the first
            // missing one throws, naming it, before any screen starts.
            case 3: {
                ActivityGOIDetail goiDetail = (ActivityGOIDetail) this.host;
                int DEFAULT_FLAG = ActivityGOIDetail.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(goiDetail, "this$0");
                // mContext is the Context for the explicit intent; if it is null the flow skips to
                // the final throw naming mContext.
                ActivityGOIDetail activityGOIDetail = goiDetail.mContext;
                if (activityGOIDetail != null) {
                    Intent intent = new Intent(activityGOIDetail, ActivityFileMoveMent.class);
                    // The element at the clicked position of the view model's fileMoveOptions is
                    // sent under fromFileMove; `index` must be within that list.
                    intent.putExtra("fromFileMove", goiDetail.getViewModel().fileMoveOptions.get(index));
                    // If objInboxDetailReq is null here, control skips the whole block and reaches
                    // the throw naming objInboxDetailReq at its end.
                    if (goiDetail.objInboxDetailReq != null) {
                        // The document index comes from the view model's folder property output,
                        // not from the inbox record; if getFolderProperty or its output getter
                        // returns null this throws NullPointerException.
                        int documentIndex = goiDetail.getViewModel().getFolderProperty().getNGOGetFolderPropertyOutput().getDocumentIndex();
                        ModelCommonPritaRenInbox objInboxDetailReq = goiDetail.objInboxDetailReq;
                        if (objInboxDetailReq != null) {
                            // Each value for the copy is read after a fresh null check of
                            // objInboxDetailReq, in the order the constructor takes them. A failed
                            // check throws at the matching else further down, naming
                            // objInboxDetailReq.
                            String lastActionType = objInboxDetailReq.getLastActionType();
                            ModelCommonPritaRenInbox objInboxDetailReq2 = goiDetail.objInboxDetailReq;
                            if (objInboxDetailReq2 != null) {
                                String processInstanceId2 = objInboxDetailReq2.getProcessInstanceId();
                                ModelCommonPritaRenInbox objInboxDetailReq3 = goiDetail.objInboxDetailReq;
                                if (objInboxDetailReq3 != null) {
                                    String reference_No = objInboxDetailReq3.getReference_No();
                                    ModelCommonPritaRenInbox objInboxDetailReq4 = goiDetail.objInboxDetailReq;
                                    if (objInboxDetailReq4 != null) {
                                        String referenceNo = objInboxDetailReq4.getReferenceNo();
                                        ModelCommonPritaRenInbox objInboxDetailReq5 = goiDetail.objInboxDetailReq;
                                        if (objInboxDetailReq5 != null) {
                                            String subject = objInboxDetailReq5.getSubject();
                                            ModelCommonPritaRenInbox objInboxDetailReq6 = goiDetail.objInboxDetailReq;
                                            if (objInboxDetailReq6 != null) {
                                                String type = objInboxDetailReq6.getType();
                                                // lastUser, routeType, lastUserProfileId and
                                                // lastAction come from objGOIActionableButton's
                                                // getExecuteAPIOutput(), not from the inbox record.
                                                // So the copy merges three sources: the folder
                                                // property, the inbox record and this button data.
                                                ModelFileActionableButton objGOIActionableButton = goiDetail.getViewModel().objGOIActionableButton;
                                                if (objGOIActionableButton != null) {
                                                    String lastUser = objGOIActionableButton.getExecuteAPIOutput().getLastUser();
                                                    ModelFileActionableButton objGOIActionableButton2 = goiDetail.getViewModel().objGOIActionableButton;
                                                    if (objGOIActionableButton2 != null) {
                                                        String routeType = objGOIActionableButton2.getExecuteAPIOutput().getRouteType();
                                                        ModelFileActionableButton objGOIActionableButton3 = goiDetail.getViewModel().objGOIActionableButton;
                                                        if (objGOIActionableButton3 != null) {
                                                            String lastUserProfileId = objGOIActionableButton3.getExecuteAPIOutput().getLastUserProfileId();
                                                            ModelFileActionableButton objGOIActionableButton4 = goiDetail.getViewModel().objGOIActionableButton;
                                                            if (objGOIActionableButton4 != null) {
                                                                String lastAction = objGOIActionableButton4.getExecuteAPIOutput().getLastAction();
                                                                ModelCommonPritaRenInbox objInboxDetailReq7 = goiDetail.objInboxDetailReq;
                                                                if (objInboxDetailReq7 != null) {
                                                                    String workItemID = objInboxDetailReq7.getWorkItemID();
                                                                    ModelCommonPritaRenInbox objInboxDetailReq8 = goiDetail.objInboxDetailReq;
                                                                    if (objInboxDetailReq8 != null) {
                                                                        String initiatedBy2 = objInboxDetailReq8.getInitiatedBy();
                                                                        ModelCommonPritaRenInbox objInboxDetailReq9 = goiDetail.objInboxDetailReq;
                                                                        if (objInboxDetailReq9 != null) {
                                                                            String introductionDateTime = objInboxDetailReq9.getIntroductionDateTime();
                                                                            ModelCommonPritaRenInbox objInboxDetailReq10 = goiDetail.objInboxDetailReq;
                                                                            if (objInboxDetailReq10 != null) {
                                                                                String folderId = objInboxDetailReq10.getFolderId();
                                                                                ModelCommonPritaRenInbox objInboxDetailReq11 = goiDetail.objInboxDetailReq;
                                                                                if (objInboxDetailReq11 != null) {
                                                                                    // priorityLevel and routeId are ints, and isSentItem
                                                                                    // below is a boolean, so they are copied as
                                                                                    // primitives with no null case.
                                                                                    int priorityLevel = objInboxDetailReq11.getPriorityLevel();
                                                                                    ModelCommonPritaRenInbox objInboxDetailReq12 = goiDetail.objInboxDetailReq;
                                                                                    if (objInboxDetailReq12 != null) {
                                                                                        int routeId = objInboxDetailReq12.getRouteId();
                                                                                        ModelCommonPritaRenInbox objInboxDetailReq13 = goiDetail.objInboxDetailReq;
                                                                                        if (objInboxDetailReq13 != null) {
                                                                                            String creationDateTime = objInboxDetailReq13.getCreationDateTime();
                                                                                            ModelCommonPritaRenInbox objInboxDetailReq14 = goiDetail.objInboxDetailReq;
                                                                                            if (objInboxDetailReq14 != null) {
                                                                                                String priorityLevelName = objInboxDetailReq14.getPriorityLevelName();
                                                                                                ModelCommonPritaRenInbox objInboxDetailReq15 = goiDetail.objInboxDetailReq;
                                                                                                if (objInboxDetailReq15 != null) {
                                                                                                    boolean isSentItem = objInboxDetailReq15.isSentItem();
                                                                                                    ModelCommonPritaRenInbox objInboxDetailReq16 = goiDetail.objInboxDetailReq;
                                                                                                    if (objInboxDetailReq16 != null) {
                                                                                                        String fromInbox = objInboxDetailReq16.getFromInbox();
                                                                                                        ModelCommonPritaRenInbox objInboxDetailReq17 = goiDetail.objInboxDetailReq;
                                                                                                        if (objInboxDetailReq17 != null) {
                                                                                                            String fromsentItems = objInboxDetailReq17.getFromsentItems();
                                                                                                            ModelCommonPritaRenInbox objInboxDetailReq18 = goiDetail.objInboxDetailReq;
                                                                                                            if (objInboxDetailReq18 != null) {
                                                                                                                String fromProfileId = objInboxDetailReq18.getFromProfileId();
                                                                                                                ModelCommonPritaRenInbox objInboxDetailReq19 = goiDetail.objInboxDetailReq;
                                                                                                                if (objInboxDetailReq19 != null) {
                                                                                                                    String toProfileId = objInboxDetailReq19.getToProfileId();
                                                                                                                    ModelCommonPritaRenInbox objInboxDetailReq20 = goiDetail.objInboxDetailReq;
                                                                                                                    if (objInboxDetailReq20 != null) {
                                                                                                                        String toDepartment = objInboxDetailReq20.getToDepartment();
                                                                                                                        ModelCommonPritaRenInbox objInboxDetailReq21 = goiDetail.objInboxDetailReq;
                                                                                                                        if (objInboxDetailReq21 != null) {
                                                                                                                            String fromUser = objInboxDetailReq21.getFromUser();
                                                                                                                            ModelCommonPritaRenInbox objInboxDetailReq22 = goiDetail.objInboxDetailReq;
                                                                                                                            if (objInboxDetailReq22 != null) {
                                                                                                                                String toUser = objInboxDetailReq22.getToUser();
                                                                                                                                ModelCommonPritaRenInbox objInboxDetailReq23 = goiDetail.objInboxDetailReq;
                                                                                                                                if (objInboxDetailReq23 != null) {
                                                                                                                                    String createdByUserName = objInboxDetailReq23.getCreatedByUserName();
                                                                                                                                    ModelCommonPritaRenInbox objInboxDetailReq24 = goiDetail.objInboxDetailReq;
                                                                                                                                    if (objInboxDetailReq24 != null) {
                                                                                                                                        String fromDesignation = objInboxDetailReq24.getFromDesignation();
                                                                                                                                        ModelCommonPritaRenInbox objInboxDetailReq25 = goiDetail.objInboxDetailReq;
                                                                                                                                        if (objInboxDetailReq25 != null) {
                                                                                                                                            String processedBy = objInboxDetailReq25.getProcessedBy();
                                                                                                                                            ModelCommonPritaRenInbox objInboxDetailReq26 = goiDetail.objInboxDetailReq;
                                                                                                                                            if (objInboxDetailReq26 != null) {
                                                                                                                                                String assignedTo = objInboxDetailReq26.getAssignedTo();
                                                                                                                                                ModelCommonPritaRenInbox objInboxDetailReq27 = goiDetail.objInboxDetailReq;
                                                                                                                                                if (objInboxDetailReq27 != null) {
                                                                                                                                                    String introducedBy = objInboxDetailReq27.getIntroducedBy();
                                                                                                                                                    ModelCommonPritaRenInbox objInboxDetailReq28 = goiDetail.objInboxDetailReq;
                                                                                                                                                    if (objInboxDetailReq28 != null) {
                                                                                                                                                        // Arguments are positional and mostly Strings, so
                                                                                                                                                        // their order must match the
                                                                                                                                                        // ModelCommonPritaRenInbox constructor exactly. A
                                                                                                                                                        // swap still compiles but stores values in the wrong
                                                                                                                                                        // fields. The copy travels under
                                                                                                                                                        // "passfilelisttodetail".
                                                                                                                                                        intent.putExtra("passfilelisttodetail", new ModelCommonPritaRenInbox(documentIndex, lastActionType, processInstanceId2, reference_No, referenceNo, subject, type, lastUser, routeType, lastUserProfileId, lastAction, workItemID, initiatedBy2, introductionDateTime, folderId, priorityLevel, routeId, creationDateTime, priorityLevelName, isSentItem, fromInbox, fromsentItems, fromProfileId, toProfileId, toDepartment, fromUser, toUser, createdByUserName, fromDesignation, processedBy, assignedTo, introducedBy, objInboxDetailReq28.getFromDepartment()));
                                                                                                                                                        // On success the screen starts with the same
                                                                                                                                                        // slide-in transition and the method returns. Every
                                                                                                                                                        // other exit of this case throws.
                                                                                                                                                        goiDetail.startActivity(intent);
                                                                                                                                                        goiDetail.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                                                                                                                                                        return;
                                                                                                                                                    }
                                                                                                                                                    // The throws below pair with the nested null checks
                                                                                                                                                    // from innermost to outermost. Each names the field
                                                                                                                                                    // whose check failed: objInboxDetailReq for most,
                                                                                                                                                    // objGOIActionableButton for its four reads, then
                                                                                                                                                    // mContext last.
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                                                throw null;
                                                            }
                                                            // Reached when the view model's
                                                            // objGOIActionableButton is null at one of its four
                                                            // reads.
                                                            Intrinsics.throwUninitializedPropertyAccessException("objGOIActionableButton");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("objGOIActionableButton");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("objGOIActionableButton");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("objGOIActionableButton");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
                    throw null;
                }
                // Reached when mContext is null, before any extra is built.
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Same steps as case 0, with an ActivityVelneZa host.
            case 4: {
                ActivityVelneZa velneZaActivity = (ActivityVelneZa) this.host;
                Intrinsics.checkNotNullParameter(velneZaActivity, "this$0");
                dialog.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", velneZaActivity.getPackageName(), (String) null);
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", packageName, null)");
                intent.setData(uri);
                velneZaActivity.startActivity(intent);
                return;
            }
            default: {
                // Any `which` outside 0..4 lands here, including negatives, and expects an
                // ActivityObdatix host.
                ActivityObdatix obdatixActivity = (ActivityObdatix) this.host;
                Intrinsics.checkNotNullParameter(obdatixActivity, "this$0");
                // From here the steps match case 0: cancel the dialog, then open this app's system
                // details page.
                dialog.cancel();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", obdatixActivity.getPackageName(), (String) null);
                Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\"package\", packageName, null)");
                intent.setData(uri);
                obdatixActivity.startActivity(intent);
                return;
            }
        }
    }
}
