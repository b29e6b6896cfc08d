/*
 * Reacts to an Int code from the ActivityMeetingMomDetail screen. Code 1 rebuilds the activity's
 * allList from the view model's sections, then creates or refreshes the adapter. Code 2 writes the
 * downloaded content to a file and opens it, in a web view for htm or html and with openFile
 * otherwise. Code 401 shows an invalid-session dialog. The tvOpenAgendaDesDocument view ID starts
 * a download for the index held in imageIndexText. Any other value does nothing.
 */
package app.tellenia;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail;
import com.cytalia.iwdms.view.meeting.ActivityMeetingMomDetail;
import com.cytalia.iwdms.view.other.CommonWebViewActivity;

import app.databinding.RecyclerListBinding2;
import app.dialogs.ActionHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.util.StringFormatter;
import kotlin.Unit;
import app.base.BaseActivity;
import app.ui.AppUtilsKt;
import app.ui.DialogUtils;
import app.committee.MomInboxDetailViewModel;

import java.util.ArrayList;

public final class MeetingMomDetailLambda extends Lambda implements Function1 {
    public final ActivityMeetingMomDetail field;

    public MeetingMomDetailLambda(ActivityMeetingMomDetail activityMeetingMomDetail) {
        super(1);
        this.field = activityMeetingMomDetail;
    }

    @Override
    public final Object invoke(Object value) {
        // Kotlin passes the code boxed, so it is read through Number.
        final int intValue = ((Number) value).intValue();
        if (intValue == 1) {
            // Details loaded: build the sectioned list shown by the adapter
            if (Intrinsics.areEqual(field.getViewModel().isDownloading.get(), Boolean.TRUE)) {
                // While isDownloading is true, locationText shows the open-document label.
                field.getViewModel().locationText.set(field.mContext.getResources().getString(R.string.open_document));
            }
            // Sections go into allList in this fixed order, and an empty section adds no header.
            // allList is cleared first, so each code 1 rebuilds every section.
            field.allList.clear();
            if (field.getViewModel().agendaDocuments.size() > 0) {
                StringFormatter.addHeader(R.string.agenda_documents, field.allList);
                field.allList.addAll(field.getViewModel().agendaDocuments);
            }
            if (field.getViewModel().attendanceArrays.size() > 0) {
                StringFormatter.addHeader(R.string.attendance, field.allList);
                // This is the view model's own list, not a copy. The header row below is inserted
                // into it and stays there across later code 1 events.
                ArrayList<ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray> attendanceArrays = field.getViewModel().attendanceArrays;
                String attendanceTitle = field.getResources().getString(R.string.attendance);
                Intrinsics.checkNotNullExpressionValue(attendanceTitle, "resources.getString(R.string.attendance)");
                String memberNameTitle = field.getResources().getString(R.string.member_name);
                Intrinsics.checkNotNullExpressionValue(memberNameTitle, "resources.getString(R.string.member_name)");
                String roleTitle = field.getResources().getString(R.string.role);
                Intrinsics.checkNotNullExpressionValue(roleTitle, "resources.getString(R.string.role)");
                // The header row reuses the AttendanceArray type, with column titles in three
                // places and empty strings in the other two.
                ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray attendanceHeader = new ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray(attendanceTitle, "", "", memberNameTitle, roleTitle);
                // Comparing against element 0 stops a repeated code 1 from adding a second header,
                // provided equals compares field values. For example, [a, b] becomes [header, a,
                // b]; on the next event element 0 already equals a new header, so the list stays
                // at three items.
                if (!attendanceHeader.equals(attendanceArrays.get(0))) {
                    attendanceArrays.add(0, attendanceHeader);
                }
                // allList receives the list including its title row, so the column titles follow
                // the section header.
                field.allList.addAll(field.getViewModel().attendanceArrays);
            }
            if (field.getViewModel().momUserComments.size() > 0) {
                StringFormatter.addHeader(R.string.usercommentsdetails, field.allList);
                field.allList.addAll(field.getViewModel().momUserComments);
            }
            if (field.getViewModel().momDocumentVersions.size() > 0) {
                StringFormatter.addHeader(R.string.momdocumentsversions, field.allList);
                ArrayList<ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion> documentVersions = field.getViewModel().momDocumentVersions;
                String createdByTitle = field.getResources().getString(R.string.created_by);
                Intrinsics.checkNotNullExpressionValue(createdByTitle, "resources.getString(R.string.created_by)");
                String creationDateTitle = field.getResources().getString(R.string.creation_date);
                Intrinsics.checkNotNullExpressionValue(creationDateTitle, "resources.getString(R.string.creation_date)");
                String versionNoTitle = field.getResources().getString(R.string.version_no);
                Intrinsics.checkNotNullExpressionValue(versionNoTitle, "resources.getString(R.string.version_no)");
                // The version header puts the three titles into MOMDocumentsVersion, with an empty
                // string and 0 for the other two arguments.
                ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion versionHeader = new ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion(createdByTitle, creationDateTitle, "", 0, versionNoTitle);
                // Same guard as for attendance. momDocumentVersions is changed in place, so the
                // title row is added only when element 0 does not already equal it.
                if (!versionHeader.equals(documentVersions.get(0))) {
                    documentVersions.add(0, versionHeader);
                }
                field.allList.addAll(field.getViewModel().momDocumentVersions);
            }
            if (field.getViewModel().momUploadedDocuments.size() > 0) {
                StringFormatter.addHeader(R.string.uploaded_system_generated_documents, field.allList);
                field.allList.addAll(field.getViewModel().momUploadedDocuments);
            }
            ActivityMeetingMomDetail detailActivity = field;
            // The adapter is created and attached to recyclerView only on the first code 1. Later
            // events reuse it and call notifyDataSetChanged after allList has been rebuilt.
            RecyclerView.Adapter currentAdapter = detailActivity.adapter;
            if (currentAdapter == null) {
                // MomDetailAdapter is an inner class of the activity, so it is created through the
                // activity instance.
                ActivityMeetingMomDetail.MomDetailAdapter momDetailAdapter = detailActivity.new MomDetailAdapter();
                detailActivity.adapter = momDetailAdapter;
                RecyclerListBinding2 recyclerListBinding = detailActivity.bindingObj;
                if (recyclerListBinding != null) {
                    recyclerListBinding.recyclerView.setAdapter(momDetailAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else {
                currentAdapter.notifyDataSetChanged();
            }
        } else if (intValue == 2) {
            // Document downloaded: save it and open it
            ActivityMeetingMomDetail detailActivity = field;
            int flag = ActivityMeetingMomDetail.defaultFlag;
            // Language and locale are applied to both the activity and mContext before the file is
            // handled.
            AppUtilsKt.initDefaultLanguage(detailActivity);
            AppUtilsKt.setAppLocale(detailActivity);
            AppUtilsKt.initDefaultLanguage(detailActivity.mContext);
            AppUtilsKt.setAppLocale(detailActivity.mContext);
            // The name joins imageIndexText, authorName and documentName with no separator, then
            // adds a dot and fileTypeText. For example, 12, Admin, Agenda and pdf give
            // 12AdminAgenda.pdf. A null part appears as the text null.
            String filePath = detailActivity.getViewModel().imageIndexText.get() + detailActivity.getViewModel().authorName.get() + detailActivity.getViewModel().documentName.get() + "." + detailActivity.getViewModel().fileTypeText.get();
            // The value in downloadUrl is passed as the file content. When saveBase64File returns
            // false, nothing is opened.
            if (AppUtilsKt.saveBase64File(detailActivity.mContext, filePath, detailActivity.getViewModel().downloadUrl.get())) {
                // The comparison ignores case, so HTML or Htm also go to the web view. A null type
                // matches neither and falls to the else branch, where the check throws.
                if (StringsKt.equals(detailActivity.getViewModel().fileTypeText.get(), "htm", true) || StringsKt.equals(detailActivity.getViewModel().fileTypeText.get(), "html", true)) {
                    // The web view receives a URI for the saved file, not the raw path.
                    String fileUri = AppUtilsKt.getFileUri(detailActivity.mContext, filePath);
                    Intent intent = new Intent(detailActivity.mContext, (Class<?>) CommonWebViewActivity.class);
                    intent.putExtra("passurlpathtowebview", fileUri);
                    detailActivity.startActivity(intent);
                    detailActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                } else {
                    BaseActivity baseActivity = detailActivity.mContext;
                    String fileType = detailActivity.getViewModel().fileTypeText.get();
                    Intrinsics.checkNotNull(fileType);
                    AppUtilsKt.openFile(baseActivity, filePath, fileType);
                }
            }
        } else if (intValue == 401) {
            BaseActivity baseActivity = field;
            // Code 401 only shows the message here. What happens after OK is left to the
            // ActionHandler built with this activity.
            DialogUtils.showOkDialog(baseActivity, baseActivity.getResources().getString(R.string.invalid_session_login_again), new ActionHandler(29, field));
        } else if (intValue == R.id.tvOpenAgendaDesDocument) {
            ActivityMeetingMomDetail detailActivity = field;
            MomInboxDetailViewModel viewModel = detailActivity.getViewModel();
            String imageIndex = detailActivity.getViewModel().imageIndexText.get();
            Intrinsics.checkNotNull(imageIndex);
            // imageIndexText must hold a decimal integer. Null fails the check above, and text
            // such as 12a makes parseInt throw NumberFormatException.
            viewModel.downloadDocument(Integer.parseInt(imageIndex));
        }
        return Unit.INSTANCE;
    }
}
