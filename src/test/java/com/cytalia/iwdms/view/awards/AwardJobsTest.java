package com.cytalia.iwdms.view.awards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.CoreJobsTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;

import standin.Data;
import standin.StandInServer;

/** Awards (drawer position 15): each job from the module's dashboard, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AwardJobsTest {
    static final String PKG = "com.cytalia.iwdms.view.awards.";

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    static int count(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    /** The screen's list once it holds the given number of rows (the request runs on an io thread). */
    static RecyclerView listWith(Activity screen, int rows) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows);
        return list[0];
    }

    /** Lays the list out and taps the view with the id in the row at the position. */
    static void tapIn(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theModuleIsRefusedWhenAwardenableIsOff() throws Exception {
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("awardenable").getAsString());
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        CoreJobsTest.openDrawerItem(main, 15);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void inboxListsTheUsersAwardFilesAndOpensOnesDetail() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 15, 0, PKG + "ActivityAwardMyInbox");
        RecyclerView list = listWith(inbox, count("workdesk", r -> r.get("Type").getAsString().equals("Award") && r.get("Owner").getAsString().equals("asharma")));
        tapIn(list, 0, R.id.cvAwardInbox);
        Activity detail = CoreJobsTest.next(inbox, ActivityAwardDetail.class);
        String pid = ((ActivityAwardMyInbox) inbox).getViewModel().pritaRenInboxItems.get(0).getProcessInstanceId();
        String award = Data.find("awards", "ReferenceNumber", pid).get("awardname").getAsString();
        CoreJobsTest.waitFor(() -> shows(detail.getWindow().getDecorView(), award));
    }

    @Test
    public void draftsListTheUsersNominationsAndOpenOne() throws Exception {
        Activity drafts = CoreJobsTest.fromDashboard("asharma", 15, 2, PKG + "ActivityAwardMyDraft");
        RecyclerView list = listWith(drafts, count("awarddrafts", d -> d.get("UserName").getAsString().equals("asharma")));
        tapIn(list, 0, R.id.cvAwardInbox);
        CoreJobsTest.next(drafts, ActivityAwardDetail.class);
    }

    @Test
    public void publishedAwardsSearchListsTheAwards() throws Exception {
        Activity search = CoreJobsTest.fromDashboard("asharma", 15, 3, PKG + "ActivitySearchPublishedAwards");
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btnSearch).performClick();
        Activity published = CoreJobsTest.next(search, ActivityAwardPublishedAward.class);
        RecyclerView list = listWith(published, count("awards", a -> a.get("publishstatus").getAsString().equals("Published")));
        tapIn(list, 0, R.id.cvPublishedAward);
        ActivityPublishAwardDetail detail = (ActivityPublishAwardDetail) CoreJobsTest.next(published, ActivityPublishAwardDetail.class);
        String award = ((ActivityAwardPublishedAward) published).getViewModel().publishAwardItems.get(0).getAwardname();
        CoreJobsTest.waitFor(() -> award.equals(detail.getViewModel().publishedAwardDetail.getAward_Name()));
        // its application form and eligibility lists show
        CoreJobsTest.waitFor(() -> detail.getBindingObj().detailListView.getAdapter() != null
                && detail.getBindingObj().detailListView.getAdapter().getItemCount() == detail.getViewModel().publishedApplicationForms.size());
    }

    @Test
    public void trackingSearchListsTheAwardFiles() throws Exception {
        Activity search = CoreJobsTest.fromDashboard("asharma", 15, 5, PKG + "ActivitySearchPublishedAwards");
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btnSearch).performClick();
        Activity tracking = CoreJobsTest.next(search, ActivityAwardTracking.class);
        listWith(tracking, Data.table("awards").size());
    }

    @Test
    public void winnersSearchListsThePublishedAwardsWinners() throws Exception {
        Activity search = CoreJobsTest.fromDashboard("asharma", 15, 4, PKG + "ActivitySearchPublishedAwards");
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btnSearch).performClick();
        Activity winners = CoreJobsTest.next(search, ActivityPublishedAwardWinner.class);
        RecyclerView list = listWith(winners, count("awards", a -> a.getAsJsonArray("Winners").size() > 0));
        tapIn(list, 0, R.id.cvPublishedAwardWinner);
        CoreJobsTest.next(winners, ActivityAwardWinnerDetails.class);
    }

    /** Whether a text view under the root shows the text (in its value). */
    static boolean shows(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
