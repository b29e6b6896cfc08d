package com.cytalia.iwdms.view.meeting;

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

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Predicate;

import standin.Data;
import standin.StandInServer;

/** e-Meeting (drawer position 9): its jobs from the app's start, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeetingJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    /** The user's membership of the meeting, or null. */
    static JsonObject member(JsonObject meeting, String user) {
        for (JsonElement e : meeting.getAsJsonArray("Members")) {
            if (e.getAsJsonObject().get("UserName").getAsString().equals(user)) return e.getAsJsonObject();
        }
        return null;
    }

    static int meetings(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table("meetings")) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    static boolean upcoming(JsonObject m) {
        return LocalDateTime.parse(m.get("EndDate").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).isAfter(LocalDateTime.now());
    }

    /** Whether a text view under the root shows the text. */
    static boolean shows(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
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

    @Test
    public void myMeetingsListTheUsersUpcomingMeetingsAndOpenADetail() throws Exception {
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 5, "com.cytalia.iwdms.view.meeting.ActivityMyMeetings");
        RecyclerView rv = rows(list, Math.min(10, meetings(m -> member(m, "asharma") != null && upcoming(m))));
        tapRow(rv, 0);
        Activity detail = CoreJobsTest.next(list, ActivityMeetingDetail.class);
        // The first row is the user's first upcoming meeting: its detail lists its agenda and documents.
        JsonObject first = null;
        for (JsonElement e : Data.table("meetings")) {
            if (first == null && member(e.getAsJsonObject(), "asharma") != null && upcoming(e.getAsJsonObject())) first = e.getAsJsonObject();
        }
        String agenda = first.getAsJsonArray("Agenda").get(0).getAsJsonObject().get("Subject").getAsString();
        RecyclerView sections = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        boolean shown = false;
        for (int i = 0; i < sections.getAdapter().getItemCount() && !shown; i++) {
            sections.scrollToPosition(i);
            sections.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
            sections.layout(0, 0, 1000, 3000);
            shown = sections.findViewHolderForAdapterPosition(i) != null && shows(sections.findViewHolderForAdapterPosition(i).itemView, agenda);
        }
        org.junit.Assert.assertTrue("the agenda is shown", shown);
    }

    @Test
    public void myCommitteesListTheUsersCommitteesAndOpenADetail() throws Exception {
        int mine = 0;
        for (JsonElement e : Data.table("committees")) {
            JsonObject c = e.getAsJsonObject();
            if (c.getAsJsonArray("Members").toString().contains("\"asharma\"") && !c.get("ApprovalStatus").getAsString().equals("Pending")) mine++;
        }
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 2, "com.cytalia.iwdms.view.meeting.ActivityMeetingMyCommittees");
        RecyclerView rv = rows(list, Math.min(10, mine));
        tapRow(rv, 0);
        Activity detail = CoreJobsTest.next(list, ActivityCommitteeDetail.class);
    }

    @Test
    public void assignedActionablesListWhatTheUserAssignedAndOpenOne() throws Exception {
        int assigned = 0;
        for (JsonElement e : Data.table("meetings")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("Actionables")) {
                if (a.getAsJsonObject().get("AssignedBy").getAsString().equals("asharma")) assigned++;
            }
        }
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 9, "com.cytalia.iwdms.view.meeting.ActivityMyActionable");
        RecyclerView rv = rows(list, Math.min(10, assigned));
        tapRow(rv, 0);
        CoreJobsTest.next(list, ActivityMeetingActionableDetail.class);
    }

    @Test
    public void inboxListsTheUsersWorkItemsAndOpensAMeeting() throws Exception {
        int mine = 0;
        JsonObject newest = null;
        for (JsonElement e : Data.table("meetinginbox")) {
            JsonObject w = e.getAsJsonObject();
            if (!w.get("Owner").getAsString().equals("asharma")) continue;
            mine++;
            if (newest == null || w.get("WorkItemId").getAsString().compareTo(newest.get("WorkItemId").getAsString()) > 0) newest = w;
        }
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 9, 1, "com.cytalia.iwdms.view.meeting.ActivityMeetingInbox");
        RecyclerView rv = rows(inbox, Math.min(10, mine));
        // The newest item comes first; minutes open their own detail, a meeting its detail.
        tapRow(rv, 0);
        CoreJobsTest.next(inbox, newest.get("ObjectType").getAsString().equals("MOM") ? ActivityMeetingMomDetail.class : ActivityMeetingDetail.class);
    }

    @Test
    public void decliningAnInviteTakesACommentAndSetsTheUsersStatus() throws Exception {
        int invites = meetings(m -> upcoming(m) && member(m, "asharma") != null && member(m, "asharma").get("AcceptanceStatus").getAsString().equals("Pending"));
        Activity home = CoreJobsTest.fromDashboard("asharma", 9, 0, "com.cytalia.iwdms.view.meeting.ActivityMeetingHome");
        RecyclerView rv = rows(home, invites);
        String meetingId = ((ActivityMeetingHome) home).getViewModel().getInvitesList().get(0).getMeetingId();
        // The row's decline icon asks for the reason.
        android.view.View row = rv.findViewHolderForAdapterPosition(0) != null ? rv.findViewHolderForAdapterPosition(0).itemView : null;
        if (row == null) {
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1000, 3000);
            row = rv.findViewHolderForAdapterPosition(0).itemView;
        }
        row.findViewById(com.cytalia.iwdms.R.id.ivRejecttMeeting).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog reason = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText comment = reason.findViewById(com.cytalia.iwdms.R.id.etDialogDescription);
        reason.findViewById(com.cytalia.iwdms.R.id.tvMeetinInvitesOk).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(home.getString(com.cytalia.iwdms.R.string.enter_description), String.valueOf(comment.getError()));
        comment.setText("Clash with the budget review");
        reason.findViewById(com.cytalia.iwdms.R.id.tvMeetinInvitesOk).performClick();
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).confirmButton.performClick();
        CoreJobsTest.waitFor(() -> member(Data.find("meetings", "MeetingId", meetingId), "asharma").get("AcceptanceStatus").getAsString().equals("Rejected"));
        assertEquals("Clash with the budget review", member(Data.find("meetings", "MeetingId", meetingId), "asharma").get("MemberComment").getAsString());
    }

    @Test
    public void theDrawerRefusesMeetingsToAUserWithoutTheFlag() throws Exception {
        // The module's flag is off for this user: the drawer entry shows the not-authorised message.
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.openDrawerItem(main, 9);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(com.cytalia.iwdms.R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }
}
