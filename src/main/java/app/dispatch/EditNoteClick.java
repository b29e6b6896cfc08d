/*
 * Turns a tapped remark-sheet annotation into an edit-note request and opens ActivityEditNote with
 * it. The annotation comes from the view model's alRemarkSheet by position, the document name and
 * version come from the view model's activityDeskDetail folder output, and the type comes from the
 * fragment's objInboxDetailReq, so all three must be populated before a tap is handled.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.model.filemodel.ModelEditNoteRequest;
import com.cytalia.iwdms.view.file.ActivityEditNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin one-argument function object: the arity 1 passed to Lambda matches invoke, which takes
 * the clicked position.
 */
public final class EditNoteClick extends Lambda<Unit> implements
        Function1<Integer, Unit> {
    public final RemarkSheetFragment fragment;

    public EditNoteClick(RemarkSheetFragment remarkSheetFragment) {
        super(1);
        this.fragment = remarkSheetFragment;
    }


    @Override
    public Unit invoke(Integer pos) {
        // get throws IndexOutOfBoundsException when pos lies outside alRemarkSheet, and unboxing a
        // null position throws NullPointerException.
        Object item = this.fragment.getViewModel().alRemarkSheet.get(pos.intValue());
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alRemarkSheet[pos!!]");
        final ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation requestObj =
                (ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation) item;
        // Name and version are both read through activityDeskDetail's folder property output, so
        // if the detail or its output is null this chain throws NullPointerException.
        String docName = this.fragment.getViewModel()
                .activityDeskDetail
                .getNGOGetFolderPropertyOutput()
                .getDocumentName();
        String docVersionNo = this.fragment.getViewModel()
                .activityDeskDetail
                .getNGOGetFolderPropertyOutput()
                .getDocumentVersionNo();
        FragmentActivity context = this.fragment.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        Intent intent = new Intent(context, ActivityEditNote.class);
        ModelCommonPritaRenInbox inboxDetailReq = this.fragment.objInboxDetailReq;
        if (inboxDetailReq == null) {
            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
        }
        // Most fields come from the annotation in constructor order. The document name and version
        // follow the document index, a fixed 0 precedes the note content, and the inbox request's
        // type comes last.
        intent.putExtra("passnotetoeditnote",
                new ModelEditNoteRequest(
                        requestObj.getPersonalName(),
                        requestObj.getFamilyName(),
                        requestObj.getDepartment(),
                        requestObj.getDesignation(),
                        requestObj.getLoginUserRights(),
                        requestObj.getAccessType(),
                        requestObj.getAnnotGroupIndex(),
                        requestObj.getAnnotGroupName(),
                        requestObj.getAuthor(),
                        requestObj.getSection(),
                        requestObj.getAuthorDisplayName(),
                        requestObj.getDocumentIndex(),
                        docName,
                        docVersionNo,
                        0, requestObj.getNoteContent(),
                        requestObj.getNoteNo(),
                        requestObj.getPageNo(),
                        inboxDetailReq.getType()
                ));
        this.fragment.startActivity(intent);
        // getActivity returns null once the fragment is detached, so the transition is applied
        // only while an activity is attached.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        }

        return Unit.INSTANCE;
    }

}
