/*
 * Opens the tracking screen for a sent-items row. invoke looks up the clicked entry in the
 * activity view model's sentItems and rebuilds it into a ModelCommonPritaRenInbox with the same
 * arguments the open action uses. Every type except AM gets ActivityFileTracker, with the model
 * under passfilelisttodetail and a slide-in transition added after the branches. AM alone opens
 * the asset detail and returns early. There is no fallback dialog, so a type matched by no test is
 * still tracked.
 */
package app.dranemex;

import android.content.Intent;

import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenSentItem;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenSentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SentItemTrackerAction extends Lambda implements Function1 {
    /**
     * Supplies the view model, the mContext used to build intents, and the startActivity and
     * transition calls.
     */
    public final ActivityPritaRenSentItem activity;

    public SentItemTrackerAction(ActivityPritaRenSentItem activityPritaRenSentItem) {
        super(1);
        this.activity = activityPritaRenSentItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // Assigned by every branch except AM, which builds its own intent and returns before the
        // shared code at the end.
        Intent intent;
        // The argument must be a Number holding a row position. The element at that position must
        // be non-null and a ModelPritaRenSentItem.ResultSet, or the check or the cast throws.
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.activity.getViewModel().sentItems.get(intValue);
        Intrinsics.checkNotNullExpressionValue(obj2, "viewModel.alPritaRenSentItem[pos!!]");
        ModelPritaRenSentItem.ResultSet resultSet = (ModelPritaRenSentItem.ResultSet) obj2;
        // The tracker receives this rebuilt model, not the result set, so it sees only the seven
        // copied values and the constant defaults.
        ModelCommonPritaRenInbox modelCommonPritaRenInbox = new ModelCommonPritaRenInbox(0, "", resultSet.getProcessInstanceId(), "", resultSet.getReferenceNo(), resultSet.getSubject(), resultSet.getType(), "", "", "", "", "", resultSet.getInitiatedBy(), "", resultSet.getFolderId(), 0, 0, "", resultSet.getPriorityLevelName(), true, "N", "Y", "", "", "", "", "", "", "", "", "", "", "");
        // Every branch inside this block builds the same tracker intent as the Dak/File else,
        // except AM. Today only AM changes where a row goes; to give one type its own screen,
        // change the intent built in its branch.
        if (!StringsKt.equals(modelCommonPritaRenInbox.getType(), "Dak", true) && !StringsKt.equals(modelCommonPritaRenInbox.getType(), "File", true)) {
            if (StringsKt.equals(resultSet.getType(), "GOI", true)) {
                ActivityPritaRenSentItem activityPritaRenSentItem = this.activity;
                ActivityPritaRenSentItem context = activityPritaRenSentItem.mContext;
                if (context != null) {
                    intent = new Intent(context, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else if (StringsKt.equals(resultSet.getType(), "VELNEZA", true)) {
                ActivityPritaRenSentItem activityPritaRenSentItem2 = this.activity;
                ActivityPritaRenSentItem context2 = activityPritaRenSentItem2.mContext;
                if (context2 != null) {
                    intent = new Intent(context2, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else if (StringsKt.equals(resultSet.getType(), "AUDIT", true)) {
                ActivityPritaRenSentItem activityPritaRenSentItem3 = this.activity;
                ActivityPritaRenSentItem context3 = activityPritaRenSentItem3.mContext;
                if (context3 != null) {
                    intent = new Intent(context3, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else if (StringsKt.equals(resultSet.getType(), "NOTE", true)) {
                ActivityPritaRenSentItem activityPritaRenSentItem4 = this.activity;
                ActivityPritaRenSentItem context4 = activityPritaRenSentItem4.mContext;
                if (context4 != null) {
                    intent = new Intent(context4, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else if (StringsKt.equals(resultSet.getType(), "LAQ", true)) {
                ActivityPritaRenSentItem activityPritaRenSentItem5 = this.activity;
                ActivityPritaRenSentItem context5 = activityPritaRenSentItem5.mContext;
                if (context5 != null) {
                    intent = new Intent(context5, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else if (StringsKt.equals(resultSet.getType(), "MidaVikModule", true)) {
                ActivityPritaRenSentItem activityPritaRenSentItem6 = this.activity;
                ActivityPritaRenSentItem context6 = activityPritaRenSentItem6.mContext;
                if (context6 != null) {
                    intent = new Intent(context6, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            } else if (StringsKt.equals(resultSet.getType(), "AM", true)) {
                ActivityPritaRenSentItem activityPritaRenSentItem7 = this.activity;
                ActivityPritaRenSentItem context7 = activityPritaRenSentItem7.mContext;
                if (context7 != null) {
                    // AM shows the asset detail with the same extras the open action sends for AM,
                    // and returns so the shared putExtra and transition below do not run for it.
                    Intent intent2 = new Intent(context7, com.cytalia.iwdms.view.asset.ActivityMyAssetDetail.class);
                    intent2.putExtra("CallFrom", "MyInbox");
                    intent2.putExtra("assetNumber", "");
                    intent2.putExtra("refNo", resultSet.getReferenceNo());
                    intent2.putExtra("fromScreen", "MyAsset");
                    activityPritaRenSentItem7.startActivity(intent2);
                    activityPritaRenSentItem7.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
                    return Unit.INSTANCE;
                }
                // Reached only when mContext is null for an AM row.
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            } else {
                ActivityPritaRenSentItem activityPritaRenSentItem8 = this.activity;
                ActivityPritaRenSentItem context8 = activityPritaRenSentItem8.mContext;
                if (context8 != null) {
                    intent = new Intent(context8, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
        } else {
            ActivityPritaRenSentItem activityPritaRenSentItem9 = this.activity;
            ActivityPritaRenSentItem context9 = activityPritaRenSentItem9.mContext;
            if (context9 != null) {
                intent = new Intent(context9, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        // Shared tail for every non-AM branch: the activity starts the tracker with the rebuilt
        // model, and the slide-in transition follows immediately so that it applies to this
        // launch.
        intent.putExtra("passfilelisttodetail", modelCommonPritaRenInbox);
        ActivityPritaRenSentItem activityPritaRenSentItem10 = this.activity;
        activityPritaRenSentItem10.startActivity(intent);
        activityPritaRenSentItem10.overridePendingTransition(com.cytalia.iwdms.R.anim.pull_from_right, com.cytalia.iwdms.R.anim.stay);
        return Unit.INSTANCE;
    }
}
