/*
 * Refreshes a range of rows in the RecyclerView of one of eighteen list screens, with an integer
 * kind choosing the screen. The constructor captures the host activity, the start position, the
 * row count and the kind. run later casts the host to the screen class that kind selects and reads
 * that screen's adapter field. When the adapter is set, it calls notifyItemRangeChanged with the
 * captured range. Kinds 0 to 16 each name one screen and every other value goes to
 * ActivityCCSentItem, so the kind and the host's class must agree or the cast in run throws
 * ClassCastException.
 */
package app.appointment.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.asset.ActivityAssetDepartmentInventoryList;
import com.cytalia.iwdms.view.asset.ActivityManageAssetsList;
import com.cytalia.iwdms.view.asset.ActivityMyAssetList;
import com.cytalia.iwdms.view.asset.ActivityReturnAssetListDetails;
import com.cytalia.iwdms.view.asset.AssignAssetListDetailActivity;
import com.cytalia.iwdms.view.awards.ActivityAwardMyInbox;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox;
import com.cytalia.iwdms.view.midavik.ActivityCourtTrackingDetailList;
import com.cytalia.iwdms.view.meeting.ActivityMeetingInbox;
import com.cytalia.iwdms.view.meeting.ActivityMeetingPendingCommittees;
import com.cytalia.iwdms.view.meeting.ActivityMyMeetings;
import com.cytalia.iwdms.view.velneza.ActivityUnFiledVelneZa;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenDraftList;
import com.cytalia.iwdms.view.tappals.ActivityObdatixBookMarked;
import com.cytalia.iwdms.view.tappals.ActivityObdatixKWP;
import com.cytalia.iwdms.view.pritaren.ActivityCCInbox;
import com.cytalia.iwdms.view.pritaren.ActivityCCSentItem;

import app.base.BaseActivity;

/**
 * Every branch of run follows the same steps: cast the host, copy the range into locals, read the
 * adapter, and notify it only if it is non-null.
 */
public final class AdapterNotifyRunnable implements Runnable{
    /**
     * Held as BaseActivity and narrowed only inside run, so a wrong host class is detected when
     * run executes, not when the object is built.
     */
    public final BaseActivity host;
    /**
     * Picks the switch branch in run: 0 to 16 name specific screens, and any other value, negative
     * numbers included, reaches the default branch.
     */
    public final int kind;
    /**
     * First adapter position to rebind, passed on unchanged; no bounds check is made here, so the
     * caller must supply a range that fits the adapter's current items.
     */
    public final int positionStart;
    /**
     * Number of rows starting at positionStart; for example start 3 and count 2 rebind rows 3 and
     * 4.
     */
    public final int itemCount;


    /**
     * The kind arrives as the last argument although it is stored first; swapping it with
     * positionStart or itemCount at a call site would select a different screen without any error
     * until the cast in run.
     */
    public AdapterNotifyRunnable(BaseActivity runnable, int positionStart, int itemCount,int index) {
        this.kind = index;
        this.host = runnable;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public final void run() {
        // The range is fixed at construction, but the adapter is read afresh in each branch, so an
        // adapter assigned or replaced after construction is the one that gets notified.
        switch(this.kind) {
            case 0: {
                // Kind 0 expects an ActivityAppointmentSchedulerSearch host; any other host class
                // makes this cast throw ClassCastException.
                ActivityAppointmentSchedulerSearch activity = (ActivityAppointmentSchedulerSearch) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                // A screen whose adapter field has not been assigned yet is skipped by the null
                // check below instead of failing.
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    // Reports that itemCount items from positionStart changed in place, so
                    // RecyclerView rebinds those rows without treating the change as an insertion
                    // or removal.
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                // Each branch returns on its own, so no branch falls through into the next
                // screen's cast.
                return;
            }
            case 1: {
                ActivityAssetDepartmentInventoryList activity = (ActivityAssetDepartmentInventoryList) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 2: {
                ActivityManageAssetsList activity = (ActivityManageAssetsList) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 3: {
                ActivityMyAssetList activity = (ActivityMyAssetList) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 4: {
                ActivityReturnAssetListDetails activity = (ActivityReturnAssetListDetails) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 5: {
                AssignAssetListDetailActivity activity = (AssignAssetListDetailActivity) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 6: {
                ActivityAwardMyInbox activity = (ActivityAwardMyInbox) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 7: {
                // Kind 7 reads inboxAdapter, because this screen keeps its list adapter under that
                // name rather than adapter.
                ActivityMidaVikInbox activity = (ActivityMidaVikInbox) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.inboxAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 8: {
                // Kind 8 reads listAdapter instead of adapter.
                ActivityCourtTrackingDetailList activity = (ActivityCourtTrackingDetailList) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.listAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 9: {
                ActivityMeetingInbox activity = (ActivityMeetingInbox) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 10: {
                ActivityMeetingPendingCommittees activity = (ActivityMeetingPendingCommittees) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 11: {
                ActivityMyMeetings activity = (ActivityMyMeetings) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 12: {
                ActivityUnFiledVelneZa activity = (ActivityUnFiledVelneZa) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 13: {
                ActivitySeldaRenDraftList activity = (ActivitySeldaRenDraftList) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 14: {
                ActivityObdatixBookMarked activity = (ActivityObdatixBookMarked) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 15: {
                // Kind 15 reads kwpAdapter instead of adapter.
                ActivityObdatixKWP activity = (ActivityObdatixKWP) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.kwpAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            case 16: {
                ActivityCCInbox activity = (ActivityCCInbox) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
            // Every kind outside 0 to 16 lands here, so a host that is not an ActivityCCSentItem
            // throws ClassCastException at this cast.
            default: {
                ActivityCCSentItem activity = (ActivityCCSentItem) this.host;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }

                return;
            }
        }
    }
}
