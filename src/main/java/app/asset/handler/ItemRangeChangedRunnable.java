/*
 * Tells a RecyclerView adapter held by one of fourteen screens that a run of its items changed,
 * through notifyItemRangeChanged with the stored start and count. Construction captures the host
 * screen, the range and caseIndex. run then casts the host to the class that caseIndex selects and
 * reads that class's adapter field, whose name differs between screens. Being a Runnable, it can
 * be queued and run later, and it does nothing when the chosen adapter is still null.
 */
package app.asset.handler;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import com.cytalia.iwdms.view.asset.ActivityReturnAssetList;
import com.cytalia.iwdms.view.awards.ActivityAwardMyDraft;
import com.cytalia.iwdms.view.awards.ActivityAwardSentItems;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikSentItems;
import com.cytalia.iwdms.view.file.ActivityFileApprovedIntimation;
import com.cytalia.iwdms.view.goi.ActivitySpecialWatchGOI;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryDocument;
import com.cytalia.iwdms.view.laq.ActivityLaqSentItem;
import com.cytalia.iwdms.view.meeting.ActivityMeetingMyCommittees;
import com.cytalia.iwdms.view.meeting.ActivityMyCreatedMeetings;
import com.cytalia.iwdms.view.velneza.ActivityVelneZa;
import com.cytalia.iwdms.view.rti.ActivityRTIsentItems;
import com.cytalia.iwdms.view.tappals.ActivityObdatix;
import com.cytalia.iwdms.view.pritaren.ActivityPritaRenSentItem;

/** Passes a position pair to the list adapter of one of several activities;
 *  caseIndex selects the activity type. */
public final class ItemRangeChangedRunnable implements Runnable {
    /**
     * Must be the class that caseIndex names; a mismatch throws ClassCastException inside run, not
     * at construction.
     */
    public final BaseActivity host;
    /**
     * First adapter position of the changed run; with positionStart 3 and itemCount 2, positions 3
     * and 4 are reported as changed.
     */
    public final int positionStart;
    /**
     * Number of items in the run, counted from positionStart.
     */
    public final int itemCount;
    /**
     * Chooses both the cast and the adapter field in run; no check happens at construction.
     */
    public final int caseIndex;

    /**
     * Stores the four values unchanged; nothing is read from host until run.
     */
    public ItemRangeChangedRunnable(BaseActivity host, int positionStart, int itemCount, int caseIndex) {
        this.host = host;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
        this.caseIndex = caseIndex;
    }

    /**
     * caseIndex mapping: 0 ActivityReturnAssetList, 1 ActivityAwardMyDraft, 2
     * ActivityAwardSentItems, 3 ActivityMidaVikSentItems, 4 ActivityFileApprovedIntimation, 5
     * ActivitySpecialWatchGOI, 6 ActivityKnowledgeRepositoryDocument, 7 ActivityLaqSentItem, 8
     * ActivityMeetingMyCommittees, 9 ActivityMyCreatedMeetings, 10 ActivityVelneZa, 11
     * ActivityRTIsentItems, 12 ActivityObdatix.
     */
    @Override
    public void run() {
        // Any value outside 0 to 12, negatives included, falls to the default branch, which treats
        // host as ActivityPritaRenSentItem.
        switch (caseIndex) {
            case 0: {
                // The cast comes first in every branch, so a wrong host fails before any field is
                // read.
                ActivityReturnAssetList s = (ActivityReturnAssetList) host;
                // These locals copy the fields unchanged, and each branch repeats the same
                // pattern.
                int positionStart = this.positionStart, itemCount = this.itemCount;
                RecyclerView.Adapter a = s.adapter;
                // The null check skips the notification while the screen has no adapter assigned,
                // instead of throwing NullPointerException; notifyItemRangeChanged only marks
                // positions as changed, not inserted or removed.
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 1: {
                // Cases 1 and 2 both read a field named adapter, though on different award screen
                // classes.
                ActivityAwardMyDraft s = (ActivityAwardMyDraft) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                RecyclerView.Adapter a = s.adapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 2: {
                ActivityAwardSentItems s = (ActivityAwardSentItems) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                RecyclerView.Adapter a = s.adapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 3: {
                ActivityMidaVikSentItems s = (ActivityMidaVikSentItems) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                // This screen keeps its adapter in sentItemsAdapter rather than adapter.
                RecyclerView.Adapter a = s.sentItemsAdapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 4: {
                ActivityFileApprovedIntimation s = (ActivityFileApprovedIntimation) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                // The adapter field here is intimationAdapter.
                RecyclerView.Adapter a = s.intimationAdapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 5: {
                ActivitySpecialWatchGOI s = (ActivitySpecialWatchGOI) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                RecyclerView.Adapter a = s.adapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 6: {
                ActivityKnowledgeRepositoryDocument s = (ActivityKnowledgeRepositoryDocument) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                // The adapter field here is documentAdapter.
                RecyclerView.Adapter a = s.documentAdapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 7: {
                ActivityLaqSentItem s = (ActivityLaqSentItem) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                // The adapter field here is sentItemAdapter, singular, unlike sentItemsAdapter in
                // case 3.
                RecyclerView.Adapter a = s.sentItemAdapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 8: {
                ActivityMeetingMyCommittees s = (ActivityMeetingMyCommittees) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                // Cases 8 and 9 cover two meeting screen classes, each with its own adapter field.
                RecyclerView.Adapter a = s.adapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 9: {
                ActivityMyCreatedMeetings s = (ActivityMyCreatedMeetings) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                RecyclerView.Adapter a = s.adapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 10: {
                ActivityVelneZa s = (ActivityVelneZa) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                RecyclerView.Adapter a = s.adapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 11: {
                ActivityRTIsentItems s = (ActivityRTIsentItems) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                RecyclerView.Adapter a = s.adapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            case 12: {
                ActivityObdatix s = (ActivityObdatix) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                RecyclerView.Adapter a = s.adapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
            default: {
                // A host of any other class throws ClassCastException here, which is what an
                // unlisted caseIndex paired with another screen produces.
                ActivityPritaRenSentItem s = (ActivityPritaRenSentItem) host;
                int positionStart = this.positionStart, itemCount = this.itemCount;
                RecyclerView.Adapter a = s.adapter;
                if (a != null) a.notifyItemRangeChanged(positionStart, itemCount);
                break;
            }
        }
    }
}
