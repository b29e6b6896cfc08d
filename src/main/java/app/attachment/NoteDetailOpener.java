/*
 * Opens the note detail screen for the annotation at a given list position. It passes that
 * annotation and the fragment's inbox detail as two extras. It then applies the slide-in animation
 * if the fragment still has a host activity.
 */
package app.attachment;

import android.app.Activity;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.view.file.ActivityNoteDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoteDetailOpener extends Lambda<Unit> implements Function1<Integer, Unit> {

    private final NotingFragment owner;

    public NoteDetailOpener(NotingFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override public Unit invoke(Integer pos) {

        // The position must index the view model's current annotation list, or get throws.
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation =
                owner.getViewModel().getAnnotations().get(pos);

        Intent intent = new Intent(owner.mContext, ActivityNoteDetail.class);
        intent.putExtra("passnotedatato_detail", annotation);
        intent.putExtra("fromfragmetnotetonotedetail", owner.inboxDetail);
        owner.startActivity(intent);

        Activity activity = owner.getActivity();
        // getActivity returns null when the fragment has no host, and in that case the transition
        // is skipped.
        if (activity != null) activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);

        return Unit.INSTANCE;
    }
}
