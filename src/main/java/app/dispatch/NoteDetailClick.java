/*
 * Opens ActivityNoteDetail for the tapped remark-sheet annotation, passing the annotation itself
 * and the fragment's objInboxDetailReq as two intent extras. Unlike the edit flow, nothing is
 * copied into a new request object.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.view.file.ActivityNoteDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteDetailClick extends Lambda<Unit> implements
        Function1<Integer, Unit> {
    public final RemarkSheetFragment fragment;

    public NoteDetailClick(RemarkSheetFragment remarkSheetFragment) {
        super(1);
        this.fragment = remarkSheetFragment;
    }


    @Override
    public Unit invoke(Integer pos) {
        // A position outside alRemarkSheet makes get throw IndexOutOfBoundsException.
        Object item = this.fragment.getViewModel().alRemarkSheet.get(pos.intValue());
        Intrinsics.checkNotNullExpressionValue(item, "viewModel.alRemarkSheet[pos!!]");
        final ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation requestObj =
                (ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation) item;

        FragmentActivity context = this.fragment.mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        Intent intent = new Intent(context, ActivityNoteDetail.class);
        intent.putExtra("passnotedatato_detail", requestObj);
        // This is checked after the intent is built but before the launch, so a missing
        // objInboxDetailReq throws UninitializedPropertyAccessException and no activity starts.
        ModelCommonPritaRenInbox inboxDetailReq = this.fragment.objInboxDetailReq;
        if (inboxDetailReq == null) {
            Intrinsics.throwUninitializedPropertyAccessException("objInboxDetailReq");
        }
        intent.putExtra("fromfragmetnotetonotedetail",
                inboxDetailReq);
        this.fragment.startActivity(intent);
        // The slide-in transition is skipped when the fragment has no attached activity.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        }

        return Unit.INSTANCE;
    }

}
