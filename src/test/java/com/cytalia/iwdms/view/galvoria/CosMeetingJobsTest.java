package com.cytalia.iwdms.view.galvoria;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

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

/** COS meeting (drawer position 10): its jobs from the app's start, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CosMeetingJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    static RecyclerView rows(Activity screen, int count) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }


    /** Taps the row's part that takes the tap (its card or date), as a user does. */
    static void tapRow(RecyclerView list, int position) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        list.measure(w, android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        android.view.View part = clickable(list.findViewHolderForAdapterPosition(position).itemView);
        part.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static android.view.View clickable(android.view.View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static int meetings(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table("cosmeeting")) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    static boolean mine(JsonObject m) {
        return m.getAsJsonArray("Participants").toString().contains("\"asharma\"");
    }

    @Test
    public void homeListsTheUpcomingMeetingsAndOpensAnAgenda() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 10, 0, "com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaHome");
        RecyclerView rv = rows(home, meetings(m -> mine(m) && m.get("Status").getAsString().equals("Pending")));
        tapRow(rv, 0);
        Activity agenda = CoreJobsTest.next(home, ActivityCOSAgendaDetail.class);
        JsonObject first = null;
        for (JsonElement e : Data.table("cosmeeting")) {
            if (first == null && mine(e.getAsJsonObject()) && e.getAsJsonObject().get("Status").getAsString().equals("Pending")) first = e.getAsJsonObject();
        }
        rows(agenda, first.getAsJsonArray("Actions").size());
    }

    @Test
    public void inboxListsTheUsersMeetingsAndOpensAMeetingsDetail() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 10, 1, "com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaInbox");
        RecyclerView rv = rows(inbox, Math.min(10, meetings(CosMeetingJobsTest::mine)));
        tapRow(rv, 0);
        ActivityGalvoRiaDetail detail = (ActivityGalvoRiaDetail) CoreJobsTest.next(inbox, ActivityGalvoRiaDetail.class);
        // The detail loads the meeting's action points (its agenda).
        int actions = Data.find("cosmeeting", "FolderIndex", detail.getViewModel().folderIndex).getAsJsonArray("Actions").size();
        CoreJobsTest.waitFor(() -> detail.getViewModel().loaded && detail.getViewModel().agendaDetails.size() == actions);
    }

    @Test
    public void actionPointsListTheUsersMeetingsActionsAndOpenOne() throws Exception {
        int actions = 0;
        for (JsonElement e : Data.table("cosmeeting")) if (mine(e.getAsJsonObject())) actions += e.getAsJsonObject().getAsJsonArray("Actions").size();
        Activity list = CoreJobsTest.fromDashboard("asharma", 10, 2, "com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaAction");
        RecyclerView rv = rows(list, Math.min(10, actions));
        tapRow(rv, 0);
        Activity detail = CoreJobsTest.next(list, ActivityCosActionDetail.class);
    }

    @Test
    public void theDrawerRefusesCosMeetingsToAUserWithoutTheFlag() throws Exception {
        // The module's flag is off for this user: the drawer entry shows the not-authorised message.
        Activity main = CoreJobsTest.signedIn("kiyer");
        CoreJobsTest.openDrawerItem(main, 10);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(com.cytalia.iwdms.R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }
}
