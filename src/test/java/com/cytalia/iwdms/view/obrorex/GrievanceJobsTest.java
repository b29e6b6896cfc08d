package com.cytalia.iwdms.view.obrorex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.CoreJobsTest;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;

import standin.Data;
import standin.StandInServer;

/** Public grievance (drawer position 16), each job from the app's start against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GrievanceJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    /** The grievances the user holds in the stand-in's data. */
    static int held(String user) {
        int n = 0;
        for (JsonElement e : Data.table("grievance")) if (e.getAsJsonObject().get("Owner").getAsString().equals(user)) n++;
        return n;
    }

    /** The grievances on the user's desk (the inbox lists the desk's PG items). */
    static int onDesk(String user) {
        int n = 0;
        for (JsonElement e : Data.table("workdesk")) {
            if (e.getAsJsonObject().get("Type").getAsString().equals("PG") && e.getAsJsonObject().get("Owner").getAsString().equals(user)) n++;
        }
        return n;
    }

    @Test
    public void homeCountsTheUsersGrievancesAndOpensTheInbox() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 16, 0, "com.cytalia.iwdms.view.obrorex.ActivityObroRexHome");
        View registered = home.findViewById(R.id.llTotalRegistered);
        CoreJobsTest.waitFor(() -> text(registered).contains(String.valueOf(held("asharma"))));
        registered.performClick();
        Activity inbox = CoreJobsTest.next(home, ActivityObroRexInbox.class);
        RecyclerView list = CoreJobsTest.firstList(inbox.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == onDesk("asharma"));
    }

    /** The texts the view shows, joined. */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
        return b.toString();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static String snackbar(Activity a) {
        View text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    @Test
    public void aGrievanceOpensFromTheInboxAndAReplyClosesIt() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 16, 1, "com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox");
        RecyclerView list = CoreJobsTest.firstList(inbox.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == onDesk("asharma"));
        CoreJobsTest.tap(list, 0);
        String id = ((ActivityObroRexInbox) inbox).getViewModel().inboxResults.get(0).getProcessInstanceId();
        find(list.findViewHolderForAdapterPosition(0).itemView, CardView.class).performClick();
        Activity one = CoreJobsTest.next(inbox, ActivityDetailGrievanceOne.class);
        CoreJobsTest.waitFor(() -> one.findViewById(R.id.btnDetailOneNext) != null);
        one.findViewById(R.id.btnDetailOneNext).performClick();
        Activity two = CoreJobsTest.next(one, ActivityDetailGrievanceTwo.class);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(two).clickMenuItem(R.id.button_actionable);
        androidx.appcompat.app.AlertDialog menu = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = menu.getListView();
        int at = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) if (two.getString(R.string.reply).equals(String.valueOf(items.getAdapter().getItem(i)))) at = i;
        items.performItemClick(items.getAdapter().getView(at, null, items), at, at);
        ActivityObroRexActionReply reply = (ActivityObroRexActionReply) CoreJobsTest.next(two, ActivityObroRexActionReply.class);
        reply.findViewById(R.id.btnActionReplySubmit).performClick();
        CoreJobsTest.waitFor(() -> reply.getString(R.string.enter_description).equals(shown(reply)));
        reply.bindingObj.inputText.setText("The supply line was repaired.");
        reply.findViewById(R.id.rbtnActionCitizen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reply.findViewById(R.id.btnActionReplySubmit).performClick();
        CoreJobsTest.waitFor(() -> Data.find("grievance", "ProcessInstanceId", id).get("Status").getAsString().equals("Closed"));
    }

    /** The screen's message: its snackbar's text, else the latest dialog's. */
    static String shown(Activity a) {
        if (snackbar(a) != null) return snackbar(a);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof app.dialog.ConfirmDialog ? ((app.dialog.ConfirmDialog) d).contentTextView.getText().toString() : null;
    }

    @Test
    public void grievancesAreRefusedToAUserWithoutTheModule() throws Exception {
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("pgenable").getAsString());
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.openDrawerItem(main, 16);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void anInboxRowsTrackerShowsItsTrackSheet() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 16, 1, "com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox");
        RecyclerView list = CoreJobsTest.firstList(inbox.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        CoreJobsTest.tap(list, 0);
        String id = ((ActivityObroRexInbox) inbox).getViewModel().inboxResults.get(0).getProcessInstanceId();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvObroRexTracker).performClick();
        Activity sheet = CoreJobsTest.next(inbox, ActivityGrievanceDetail.class);
        RecyclerView rows = CoreJobsTest.firstList(sheet.getWindow().getDecorView());
        int track = Data.find("grievance", "ProcessInstanceId", id).getAsJsonArray("Track").size();
        CoreJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == track);
    }
}
