/*
 * One radio-group listener serves three screens, chosen by kind: 0 for the appointment inbox, 1
 * for ActivityGalvoRiaInbox, and any other value for ActivityObroRexActionReply. owner is cast to
 * the screen that matches kind, so the pair passed to the constructor must agree, or the first
 * change throws ClassCastException. Kind 0 switches the inbox between Internal and External items
 * and restarts at page 1. Kind 1 sets a status filter and fetches the first page. The last kind
 * only records the reply target.
 */
package app.appointment.ui;

import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.ActivityInboxAppointScheduler;
import com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaInbox;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionReply;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BaseActivity owner;
    public final int kind;

    public RadioCheckChangeListener(BaseActivity appLevelActionsViewModel, int i) {
        this.kind = i;
        this.owner = appLevelActionsViewModel;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (kind) {
            case 0:
                ActivityInboxAppointScheduler activityInboxAppointScheduler = (ActivityInboxAppointScheduler) owner;
                int defaultValue = ActivityInboxAppointScheduler.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityInboxAppointScheduler, "this$0");
                // The list is emptied and the adapter notified before the type changes, so no rows
                // of the previous type stay on screen.
                if (i == R.id.rbtnInterDepartmenntAppointment) {
                    activityInboxAppointScheduler.getViewModel().inboxItems.clear();
                    // adapter may still be null before the list is set up; in that case only the
                    // data is cleared.
                    RecyclerView.Adapter adapter = activityInboxAppointScheduler.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    activityInboxAppointScheduler.getViewModel().interDepartmentType.set("Internal");
                } else if (i == R.id.rbtnCitizenExternal) {
                    activityInboxAppointScheduler.getViewModel().inboxItems.clear();
                    RecyclerView.Adapter adapter2 = activityInboxAppointScheduler.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    activityInboxAppointScheduler.getViewModel().interDepartmentType.set("External");
                } else {
                    // Any other checked id, including -1 when the group is cleared, returns before
                    // the page reset and clearSearch.
                    return;
                }
                // The page reset and clearSearch run for both accepted ids, after the new type is
                // set.
                activityInboxAppointScheduler.getViewModel().currentPage = 1;
                activityInboxAppointScheduler.clearSearch();
                break;
            case 1:
                ActivityGalvoRiaInbox activityGalvoRiaInbox = (ActivityGalvoRiaInbox) owner;
                int cosDefaultValue = ActivityGalvoRiaInbox.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityGalvoRiaInbox, "this$0");
                if (i == R.id.rbtnCompleted) {
                    activityGalvoRiaInbox.getViewModel().statusFilter.set("completed");
                    activityGalvoRiaInbox.getViewModel().currentPage = 1;
                    // currentPage was just set to 1, so every filter change fetches page "1". Ids
                    // other than these three change neither the filter nor the page.
                    activityGalvoRiaInbox.getViewModel().fetchInbox("" + activityGalvoRiaInbox.getViewModel().currentPage);
                } else if (i == R.id.rbtnPending) {
                    activityGalvoRiaInbox.getViewModel().statusFilter.set("pending");
                    activityGalvoRiaInbox.getViewModel().currentPage = 1;
                    activityGalvoRiaInbox.getViewModel().fetchInbox("" + activityGalvoRiaInbox.getViewModel().currentPage);
                } else if (i == R.id.rbtnAll){
                    activityGalvoRiaInbox.getViewModel().statusFilter.set("All");
                    activityGalvoRiaInbox.getViewModel().currentPage = 1;
                    activityGalvoRiaInbox.getViewModel().fetchInbox("" + activityGalvoRiaInbox.getViewModel().currentPage);
                }
                break;
            default:
                ActivityObroRexActionReply activityObroRexActionReply = (ActivityObroRexActionReply) owner;
                int replyDefaultValue = ActivityObroRexActionReply.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityObroRexActionReply, "this$0");
                // Only records whom the reply goes to (sent as RightTODeptCitizen). Nothing is fetched.
                switch (i) {
                    // Ids other than these two leave forwardDepartment unchanged.
                    case R.id.rbtnActionCitizen:
                        activityObroRexActionReply.getViewModel().forwardDepartment.set("Citizen");
                        break;
                    case R.id.rbtnActionDepartment:
                        activityObroRexActionReply.getViewModel().forwardDepartment.set("Department");
                        break;
                }
                break;
        }
    }
}
