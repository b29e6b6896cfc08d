/*
 * Tells one of several list activities' RecyclerView adapters that a range of rows has changed.
 * The constructor stores the owner activity, the range and a kind code. run switches on kind,
 * casts owner to the matching activity class and reads that class's adapter. When the adapter is
 * non-null, run calls notifyItemRangeChanged(positionStart, itemCount). As a Runnable, the
 * notification can be handed to anything that runs Runnables, such as a Handler or runOnUiThread.
 */
package app.asset.handler;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import com.cytalia.iwdms.view.asset.ActivityAssetsDeadStockInventoryList;
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaAction;
import com.cytalia.iwdms.view.midavik.ActivityCourtDraftList;
import com.cytalia.iwdms.view.file.ActivityFile;
import com.cytalia.iwdms.view.meeting.ActivityMyActionable;
import com.cytalia.iwdms.view.velneza.ActivityKWPVelneZa;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox;
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch;
import com.cytalia.iwdms.view.rti.ActivityRTIsearchResult;

import kotlin.jvm.internal.Intrinsics;

public final class RangeChangedNotifier implements Runnable {
    public final BaseActivity owner;
    /**
     * Adapter index of the first changed row.
     */
    public final int positionStart;
    /**
     * Number of changed rows from positionStart on; for example, positionStart 3 and itemCount 2
     * mark rows 3 and 4.
     */
    public final int itemCount;
    /**
     * Picks the cast and adapter that run uses. Values 0 to 8 each have their own case, and every
     * other value, negatives included, falls to the default case.
     */
    public final int kind;

    /**
     * Nothing is checked here, so an owner that does not match kind only fails later, when run
     * performs its cast and throws ClassCastException.
     */
    public RangeChangedNotifier(BaseActivity owner, int positionStart, int itemCount, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }

    @Override
    public final void run() {
        // kind tells which activity type owner is
        switch (kind) {
            case 0: {
                // Kind 0 pairs with ActivityAssetsDeadStockInventoryList; any other owner class
                // makes this cast throw.
                ActivityAssetsDeadStockInventoryList activity = (ActivityAssetsDeadStockInventoryList) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                // A null owner passes the cast above, so this check is what throws for it, before
                // the adapter is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.adapter;
                // A null adapter skips the notification silently instead of failing.
                if (adapter != null) {
                    // Only the rows in the range are reported as changed, so other rows are not
                    // rebound; for example, 3 and 2 refresh rows 3 and 4.
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                // Each case returns on its own, so no case falls through into the next.
                return;
            }
            // Kind 1 must come with an ActivityGalvoRiaAction; the same pairing rule holds for
            // kinds 2 to 8 below.
            case 1: {
                ActivityGalvoRiaAction activity = (ActivityGalvoRiaAction) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This activity exposes its adapter through getAdapter() instead of a field; the
                // null check below works the same way.
                RecyclerView.Adapter adapter = activity.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                return;
            }
            case 2: {
                ActivityCourtDraftList activity = (ActivityCourtDraftList) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The adapter field name varies: draftAdapter here, listAdapter for ActivityFile,
                // inboxAdapter for ActivityLaqMyInbox, and adapter for the others.
                RecyclerView.Adapter adapter = activity.draftAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                return;
            }
            case 3: {
                ActivityFile activity = (ActivityFile) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.listAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                return;
            }
            case 4: {
                ActivityMyActionable activity = (ActivityMyActionable) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                return;
            }
            case 5: {
                ActivityKWPVelneZa activity = (ActivityKWPVelneZa) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                return;
            }
            case 6: {
                ActivitySeldaRenInbox activity = (ActivitySeldaRenInbox) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                return;
            }
            case 7: {
                ActivityLaqMyInbox activity = (ActivityLaqMyInbox) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.inboxAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                return;
            }
            case 8: {
                ActivityObroRexAdvanceSearch activity = (ActivityObroRexAdvanceSearch) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                return;
            }
            default: {
                // Every kind outside 0 to 8 lands here, so the owner must then be an
                // ActivityRTIsearchResult, or the cast throws.
                ActivityRTIsearchResult activity = (ActivityRTIsearchResult) owner;
                int positionStart = this.positionStart;
                int itemCount = this.itemCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyItemRangeChanged(positionStart, itemCount);
                }
                return;
            }
        }
    }
}
