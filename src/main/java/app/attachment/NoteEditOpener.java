/*
 * Opens the note editor for the annotation at a given list position. It copies the annotation's
 * author, group, access and content fields into a ModelEditNoteRequest. It adds document or folder
 * details chosen by the inbox type. It then starts ActivityEditNote with that request under
 * "passnotetoeditnote".
 */
package app.attachment;

import android.app.Activity;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.model.filemodel.ModelEditNoteRequest;
import com.cytalia.iwdms.view.file.ActivityEditNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NoteEditOpener extends Lambda<Unit> implements Function1<Integer, Unit> {

    private final NotingFragment owner;

    public NoteEditOpener(NotingFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override public Unit invoke(Integer pos) {
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotationData =
                owner.getViewModel().getAnnotations().get(pos);

        // These defaults are sent unchanged when the type matches neither branch. The request then
        // has an empty document name and version and a folder id of 0.
        String strDocName = "",
                strDocVersion = "";
        int intFolderID = 0;

        // Both type checks ignore case. A type of "Dak" fills the document name and version and
        // leaves the folder id at 0, while "File" sets only the folder id.
        if (StringsKt.equals(owner.inboxDetail.getType(), "DAK", true)) {

            strDocName = owner.getViewModel().getActivityDeskDetail()
                    .getNGOGetFolderPropertyOutput().getDocumentName();

            strDocVersion = owner.getViewModel().getActivityDeskDetail()
                    .getNGOGetFolderPropertyOutput().getDocumentVersionNo();
        }
        else if (StringsKt.equals(owner.inboxDetail.getType(), "file", true)) {

            intFolderID = owner.getViewModel().getActivityDeskDetail()
                    .getNGOGetFolderPropertyOutput().getFolderIndex();
        }

        // The inbox type is passed in as given, not normalised, alongside the values chosen above.
        ModelEditNoteRequest modelEditNoteRequest = new ModelEditNoteRequest(
                annotationData.getPersonalName(),
                annotationData.getFamilyName(),
                annotationData.getDepartment(),
                annotationData.getDesignation(),
                annotationData.getLoginUserRights(),
                annotationData.getAccessType(),
                annotationData.getAnnotGroupIndex(),
                annotationData.getAnnotGroupName(),
                annotationData.getAuthor(),
                annotationData.getSection(),
                annotationData.getAuthorDisplayName(),
                annotationData.getDocumentIndex(),
                strDocName,
                strDocVersion,
                intFolderID,
                annotationData.getNoteContent(),
                annotationData.getNoteNo(),
                annotationData.getPageNo(),
                owner.inboxDetail.getType()
        );

        Intent intent = new Intent(owner.mContext, ActivityEditNote.class);
        intent.putExtra("passnotetoeditnote", modelEditNoteRequest);
        owner.startActivity(intent);

        Activity activity = owner.getActivity();
        // The animation is skipped when the fragment has no host activity.
        if (activity != null) activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
