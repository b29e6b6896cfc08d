/*
 * Click handler for a list position in the remark sheet that opens the note editor for the
 * annotation at that position. It reads the annotation from the fragment's view model and takes
 * the document name and version from the desk detail. It copies the annotation's fields into a
 * ModelEditNoteRequest, together with the inbox detail's type, and puts that request on the
 * intent. Two fragment properties must already be set, the activity context and inboxDetail; if
 * either is missing, the handler throws before starting anything.
 */
package app.goi;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.model.filemodel.ModelEditNoteRequest;
import com.cytalia.iwdms.view.file.ActivityEditNote;


public final class EditNoteClickHandler extends Lambda implements Function1 {
    public final RemarkSheetFragment this$0;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type fails with ClassCastException, and its int
        // value is used directly as the list index.
        int position = ((Number) obj).intValue();
        RemarkSheetFragment remarkSheetFragment = this.this$0;
        // A position outside the annotations list fails in get before any intent is built.
        Object item = remarkSheetFragment.getViewModel().annotations.get(position);
        // Rejects a null element with a Kotlin exception carrying the given message, so the cast
        // below never sees null.
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alRemarkSheet[pos!!]");
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation = (ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation) item;
        // Name and version come from the desk detail rather than the annotation, so
        // getActivityDeskDetail and its folder property output must be populated when the click
        // arrives.
        String documentName = remarkSheetFragment.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getDocumentName();
        String documentVersionNo = remarkSheetFragment.getViewModel().getActivityDeskDetail().getNGOGetFolderPropertyOutput().getDocumentVersionNo();
        FragmentActivity context = remarkSheetFragment.activity;
        if (context == null) {
            // This helper always throws UninitializedPropertyAccessException, so the throw null
            // after it never runs and only ends the branch for Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, (Class<?>) ActivityEditNote.class);
        String personalName = annotation.getPersonalName();
        String familyName = annotation.getFamilyName();
        String department = annotation.getDepartment();
        String designation = annotation.getDesignation();
        String loginUserRights = annotation.getLoginUserRights();
        String accessType = annotation.getAccessType();
        int annotGroupIndex = annotation.getAnnotGroupIndex();
        String annotGroupName = annotation.getAnnotGroupName();
        String author = annotation.getAuthor();
        String section = annotation.getSection();
        String authorDisplayName = annotation.getAuthorDisplayName();
        int documentIndex = annotation.getDocumentIndex();
        String noteContent = annotation.getNoteContent();
        int noteNo = annotation.getNoteNo();
        int pageNo = annotation.getPageNo();
        // Checked only after the annotation fields are read, so a missing inboxDetail aborts the
        // click without starting the editor.
        ModelCommonPritaRenInbox modelCommonPritaRenInbox = remarkSheetFragment.inboxDetail;
        if (modelCommonPritaRenInbox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
            throw null;
        }
        // The nineteen constructor arguments are positional and must stay in this order; the
        // literal 0 sits between documentVersionNo and noteContent. The extra key
        // passnotetoeditnote must match the key the editor activity reads.
        intent.putExtra("passnotetoeditnote", new ModelEditNoteRequest(personalName, familyName, department, designation, loginUserRights, accessType, annotGroupIndex, annotGroupName, author, section, authorDisplayName, documentIndex, documentName, documentVersionNo, 0, noteContent, noteNo, pageNo, modelCommonPritaRenInbox.getType()));
        remarkSheetFragment.startActivity(intent);
        // getActivity may return null when the fragment is detached; in that case the slide
        // transition is skipped, but the activity has already been started.
        Activity activity = remarkSheetFragment.getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        }
        return Unit.INSTANCE;
    }

    public EditNoteClickHandler(RemarkSheetFragment remarkSheetFragment) {
        super(1);
        this.this$0 = remarkSheetFragment;
    }
}
