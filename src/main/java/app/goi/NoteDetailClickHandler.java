/*
 * Click handler for a list position in the remark sheet that opens the note detail screen. It
 * looks up the annotation at that position in the view model and puts it on the intent, together
 * with the fragment's inbox detail. It requires the fragment's activity context and inboxDetail to
 * be set and throws UninitializedPropertyAccessException for whichever is missing. The whole
 * annotation object is passed, unlike the editor path, which copies individual fields.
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
import com.cytalia.iwdms.view.file.ActivityNoteDetail;


public final class NoteDetailClickHandler extends Lambda implements Function1 {
    public final RemarkSheetFragment this$0;

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails the cast; an index outside the annotations list fails in get
        // on the next line.
        int position = ((Number) obj).intValue();
        RemarkSheetFragment remarkSheetFragment = this.this$0;
        Object item = remarkSheetFragment.getViewModel().annotations.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alRemarkSheet[pos!!]");
        ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation annotation = (ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation) item;
        FragmentActivity context = remarkSheetFragment.activity;
        if (context == null) {
            // Always throws, so the throw null that follows is unreachable.
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        Intent intent = new Intent(context, (Class<?>) ActivityNoteDetail.class);
        // The annotation is put on the intent before inboxDetail is checked, but a missing
        // inboxDetail still throws before startActivity, so nothing is launched.
        intent.putExtra("passnotedatato_detail", annotation);
        ModelCommonPritaRenInbox modelCommonPritaRenInbox = remarkSheetFragment.inboxDetail;
        if (modelCommonPritaRenInbox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
            throw null;
        }
        // Extra keys passnotedatato_detail and fromfragmetnotetonotedetail must match, spelling
        // included, the keys the detail activity reads.
        intent.putExtra("fromfragmetnotetonotedetail", modelCommonPritaRenInbox);
        remarkSheetFragment.startActivity(intent);
        // The transition is applied only while the fragment is attached; a null activity skips the
        // animation, but the launch has already happened.
        Activity activity = remarkSheetFragment.getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        }
        return Unit.INSTANCE;
    }

    public NoteDetailClickHandler(RemarkSheetFragment remarkSheetFragment) {
        super(1);
        this.this$0 = remarkSheetFragment;
    }
}
