/*
 * Opens the file tracker for a tapped bookmarked row, with no status check. The position picks an
 * item from the view model's specialWatchItems. That item is turned into a
 * ModelCommonPritaRenInbox with the same field mapping as BookMarkedOpenDetailHandler. The object
 * is sent to ActivityFileTracker under passfilelisttodetail, followed by a slide-in transition.
 */
package app.obdatix.handlers;

import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.tappalmodel.ModelObdatixSpecialWatch;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.tappals.ActivityObdatixBookMarked;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the file tracker for a bookmarked obdatix row taken from alObdatixSpecialWatch.
 */
public final class BookMarkedOpenTrackerHandler extends Lambda implements Function1 {
    public final ActivityObdatixBookMarked activity;

    public BookMarkedOpenTrackerHandler(ActivityObdatixBookMarked activityObdatixBookMarked) {
        super(1);
        this.activity = activityObdatixBookMarked;
    }

    @Override
    public final Object invoke(Object p0) {
        int pos = ((Number) p0).intValue();
        ActivityObdatixBookMarked activityObdatixBookMarked = this.activity;
        // The list is read at tap time, so a position outside specialWatchItems throws
        // IndexOutOfBoundsException.
        ModelObdatixSpecialWatch.ResultSet resultSet = activityObdatixBookMarked.getViewModel().specialWatchItems.get(pos);
        // Same mapping as the bookmarked detail launch: parsed document index first, type "Dak",
        // -1 for both ints and flags true, N, N; a non-numeric index throws NumberFormatException.
        ModelCommonPritaRenInbox objFileDetails = new ModelCommonPritaRenInbox(Integer.parseInt(resultSet.getDocumentIndex()), "", resultSet.getProcessInstanceId(), "", resultSet.getReferenceNumber(), resultSet.getSubject(), "Dak", "", "", "", "", "", "", "", "", -1, -1, "", "", true, "N", "N", "", "", "", "", "", "", "", "", "", "", "");
        ActivityObdatixBookMarked mContext = activityObdatixBookMarked.context;
        Intent intentFileTracker = new Intent(mContext, ActivityFileTracker.class);
        intentFileTracker.putExtra("passfilelisttodetail", objFileDetails);
        activityObdatixBookMarked.startActivity(intentFileTracker);
        activityObdatixBookMarked.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
        return Unit.INSTANCE;
    }
}
