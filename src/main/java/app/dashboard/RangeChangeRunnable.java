/*
 * Refreshes a range of rows in the list of one of eighteen screens, packaged as a Runnable. The
 * constructor stores the target activity, the first changed position, the count of changed rows
 * and a kind code. run casts the target to the activity class chosen by kind and calls
 * notifyItemRangeChanged on that activity's adapter field. If that field is null, nothing happens.
 * A kind that does not match the target's class throws ClassCastException.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryDocument;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.asset.ActivityAssetHistory;
import com.cytalia.iwdms.view.asset.ActivityAssetSearch;
import com.cytalia.iwdms.view.audit.ActivityAuditParaDraft;
import com.cytalia.iwdms.view.audit.ActivityAuditParaInbox;
import com.cytalia.iwdms.view.audit.ActivityAuditParaSentItem;
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaInbox;
import com.cytalia.iwdms.view.file.ActivityMyFiles;
import com.cytalia.iwdms.view.goi.ActivityGOI;
import com.cytalia.iwdms.view.goi.ActivityKWPGOI;
import com.cytalia.iwdms.view.goi.ActivityUnFiledGOI;
import com.cytalia.iwdms.view.laq.ActivityLaqDraft;
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedCommittees;
import com.cytalia.iwdms.view.meeting.ActivityOldMeeting;
import com.cytalia.iwdms.view.velneza.ActivityBookMarkedVelneZa;
import com.cytalia.iwdms.view.rti.ActivityRTIinbox;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenInbox;

public final class RangeChangeRunnable implements Runnable {
    /**
     * Codes 0 through 16 name one activity class each; any other value falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Held as BaseActivity so one class can serve every screen; run casts it back down to the
     * concrete activity.
     */
    public final BaseActivity target;
    public final int positionStart;
    /**
     * This is a count, not an end index, because notifyItemRangeChanged takes the number of rows.
     * positionStart 10 with itemCount 5 refreshes rows 10 to 14.
     */
    public final int itemCount;

    /**
     * The parameters come in the order target, start, count, kind, which differs from the field
     * order, so callers pass kind last.
     */
    public RangeChangeRunnable(BaseActivity target, int positionStart, int itemCount, int kind) {
        this.kind = kind;
        this.target = target;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public final void run() {
        // kind selects the activity whose adapter gets notified
        switch (kind) {
            // Each case reads the adapter field when run executes, not at construction. An adapter
            // assigned after this runnable was created is therefore still notified.
            case 0: {
                ActivityDocumentRepositoryDocument activity = (ActivityDocumentRepositoryDocument) target;
                int startPosition = positionStart;
                // endPosition holds the count from itemCount, despite its name, and is passed as
                // notifyItemRangeChanged's second argument.
                int endPosition = itemCount;
                // This screen's adapter lives in documentAdapter rather than in a field named
                // adapter.
                RecyclerView.Adapter adapter = activity.documentAdapter;
                // With a null adapter the runnable returns without notifying anything, and the
                // same holds in every branch below.
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            case 1: {
                ActivityAppointmentSchedulerSearch activity = (ActivityAppointmentSchedulerSearch) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            // Kinds 2 and 3 belong to the asset history and asset search screens, each reading its
            // own field named adapter.
            case 2: {
                ActivityAssetHistory activity = (ActivityAssetHistory) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            case 3: {
                ActivityAssetSearch activity = (ActivityAssetSearch) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            // Kinds 4, 5 and 6 cover the audit para draft, inbox and sent item screens, in that
            // order.
            case 4: {
                ActivityAuditParaDraft activity = (ActivityAuditParaDraft) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            case 5: {
                ActivityAuditParaInbox activity = (ActivityAuditParaInbox) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            case 6: {
                ActivityAuditParaSentItem activity = (ActivityAuditParaSentItem) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            case 7: {
                ActivityGalvoRiaInbox activity = (ActivityGalvoRiaInbox) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            // Kind 8 reads myFilesAdapter, one of the few fields here not named adapter.
            case 8: {
                ActivityMyFiles activity = (ActivityMyFiles) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.myFilesAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            // Kinds 9, 10 and 11 cover the three GOI list screens: plain, KWP and unfiled.
            case 9: {
                ActivityGOI activity = (ActivityGOI) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            case 10: {
                ActivityKWPGOI activity = (ActivityKWPGOI) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            case 11: {
                ActivityUnFiledGOI activity = (ActivityUnFiledGOI) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            // Kind 12 reads draftAdapter of the LAQ draft screen instead of a field named adapter.
            case 12: {
                ActivityLaqDraft activity = (ActivityLaqDraft) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.draftAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            // Kind 13 reads committeeAdapter of the created committees screen.
            case 13: {
                ActivityMyCreatedCommittees activity = (ActivityMyCreatedCommittees) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.committeeAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            // Kinds 14, 15 and 16 again read a field named adapter, on the old meeting, bookmarked
            // and RTI inbox screens.
            case 14: {
                ActivityOldMeeting activity = (ActivityOldMeeting) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            case 15: {
                ActivityBookMarkedVelneZa activity = (ActivityBookMarkedVelneZa) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            case 16: {
                ActivityRTIinbox activity = (ActivityRTIinbox) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
            // Every kind outside 0..16, negatives included, lands here, so target must then be an
            // ActivityPritaRenInbox.
            default: {
                ActivityPritaRenInbox activity = (ActivityPritaRenInbox) target;
                int startPosition = positionStart;
                int endPosition = itemCount;
                // As in every branch, the stored positionStart and itemCount are passed unchanged
                // with no bound check here. The range must therefore fit within the adapter's
                // current item count.
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(startPosition, endPosition);
                    return;
                }
                return;
            }
        }
    }
}
