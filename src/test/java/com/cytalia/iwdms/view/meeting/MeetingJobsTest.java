/*
 * Drives the meeting module's screens end to end under Robolectric. The app talks to a server
 * started once for the class, and each screen is checked against the seeded tables read through
 * Data. Each test signs in through CoreJobsTest and opens a screen from the dashboard. It counts
 * from the tables how many rows that screen should list, waits for exactly that many, then taps
 * through and asserts what is shown or which activity or intent started. The static helpers lay a
 * RecyclerView out at a fixed size so holders are bound off-screen, walk view trees for text or
 * tappable views, and match seed rows to the test user.
 */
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
    /**
     * Runs once before any test, so the server is up and its URL is published as the
     * iwdms.base.url system property before the first activity starts; the port property is set
     * before start() is called.
     */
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
        // Matches the exact UserName of each entry in the meeting's Members array and returns the
        // first match; a meeting with no such entry gives null, which callers treat as the user
        // not being a member.
        for (JsonElement e : meeting.getAsJsonArray("Members")) {
            if (e.getAsJsonObject().get("UserName").getAsString().equals(user)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Counts rows of the seeded meetings table that pass the test; tests compare this count,
     * capped at a page of ten, with the rows a screen lists.
     */
    static int meetings(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table("meetings")) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    static boolean upcoming(JsonObject m) {
        // EndDate must be in the yyyy-MM-dd HH:mm form or parsing throws. A meeting counts as
        // upcoming only while its end lies strictly after the current clock, so one that has
        // started but not ended still counts. The tests use the negation for old meetings.
        return LocalDateTime.parse(m.get("EndDate").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).isAfter(LocalDateTime.now());
    }

    /** Whether a text view under the root shows the text. */
    static boolean shows(android.view.View root, String text) {
        // Depth-first walk over the tree; the match is a substring test, so a view showing a
        // longer text that contains the wanted one also counts.
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static RecyclerView rows(Activity screen, int count) throws Exception {
        // The one-slot array lets the lambda store the list it found, since a lambda can only read
        // effectively final locals. The condition holds only once the first list has an adapter
        // whose count equals the expected number, so a screen still filling in keeps the wait
        // going.
        RecyclerView[] list = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }


    /** Taps the row's part that takes the tap (its card or date), as a user does. */
    static void tapRow(RecyclerView list, int position) {
        // Rows are bound only after a layout with a real size, so the list is measured and laid
        // out at 1000 by 3000 pixels first. scrollToPosition takes effect on the next layout,
        // which is why layout runs again before the holder is looked up.
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        list.measure(w, android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        // The row's root may have no listener of its own, so clickable searches under it for the
        // first view that has one; a position still not laid out gives a null holder here.
        android.view.View part = clickable(list.findViewHolderForAdapterPosition(position).itemView);
        part.performClick();
        // Draining the main looper runs the work the click posted, such as starting the next
        // activity, before the caller looks for it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static android.view.View clickable(android.view.View v) {
        // Checks the view before its children, and children in index order, so it returns the
        // outermost listening view met first; it returns null when nothing in the subtree has a
        // click listener.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen the tap started: a downloaded document handed to a viewer, or the in-app web view for a page. */
    static android.content.Intent opened(Activity screen) throws Exception {
        // peek leaves the started intent in place while waiting; the get afterwards takes it off
        // the queue, so a later call sees only intents started after this one.
        CoreJobsTest.waitFor(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        return org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void myMeetingsListTheUsersUpcomingMeetingsAndOpenADetail() throws Exception {
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 5, "com.cytalia.iwdms.view.meeting.ActivityMyMeetings");
        // The expected row count is the user's upcoming meetings capped at ten, the page size the
        // paging tests rely on: 13 upcoming meetings give 10 rows, 4 give 4.
        RecyclerView rv = rows(list, Math.min(10, meetings(m -> member(m, "asharma") != null && upcoming(m))));
        tapRow(rv, 0);
        Activity detail = CoreJobsTest.next(list, ActivityMeetingDetail.class);
        // The first row is the user's first upcoming meeting: its detail lists its agenda and documents.
        JsonObject first = null;
        // The loop runs to the end of the table, but first is set only once, to the earliest
        // matching meeting in table order.
        for (JsonElement e : Data.table("meetings")) {
            if (first == null && member(e.getAsJsonObject(), "asharma") != null && upcoming(e.getAsJsonObject())) first = e.getAsJsonObject();
        }
        // This needs the first upcoming meeting to have at least one Agenda entry with a Subject,
        // or the lookup throws.
        String agenda = first.getAsJsonArray("Agenda").get(0).getAsJsonObject().get("Subject").getAsString();
        RecyclerView sections = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        boolean shown = false;
        // Each pass scrolls to one section and lays the list out again so that section's holder is
        // bound. The loop stops at the first holder showing the subject, and a holder that is not
        // bound counts as not shown.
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
    public void aMeetingsDocumentsOpenFromItsDetail() throws Exception {
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 5, "com.cytalia.iwdms.view.meeting.ActivityMyMeetings");
        tapRow(rows(list, Math.min(10, meetings(m -> member(m, "asharma") != null && upcoming(m)))), 0);
        ActivityMeetingDetail detail = (ActivityMeetingDetail) CoreJobsTest.next(list, ActivityMeetingDetail.class);
        // The documents come from the detail's view model rather than from the screen. The first
        // one's ImageIndex finds the seeded filedocuments row whose Data field holds the file's
        // bytes as Base64.
        CoreJobsTest.waitFor(() -> !detail.getViewModel().documents.isEmpty());
        String data = Data.find("filedocuments", "ImageIndex", String.valueOf(detail.getViewModel().documents.get(0).getImageIndex())).get("Data").getAsString();
        RecyclerView sections = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        android.view.View name = null;
        // Stops at the first bound row that has a tvDocumentName view; findViewById returns null
        // on rows of other types, so the loop moves on.
        for (int i = 0; i < sections.getAdapter().getItemCount() && name == null; i++) {
            sections.scrollToPosition(i);
            sections.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
            sections.layout(0, 0, 1000, 3000);
            if (sections.findViewHolderForAdapterPosition(i) != null) name = sections.findViewHolderForAdapterPosition(i).itemView.findViewById(com.cytalia.iwdms.R.id.tvDocumentName);
        }
        name.performClick();
        // The document is downloaded, saved in the app's files folder and handed to a viewer.
        CoreJobsTest.waitFor(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's EXTRA_INTENT carries the file's Uri. Its last path segment is taken as the
        // file name inside the activity's files folder, and that file's bytes must equal the
        // decoded Base64 exactly.
        android.net.Uri shown = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getData();
        org.junit.Assert.assertArrayEquals(java.util.Base64.getDecoder().decode(data),
                java.nio.file.Files.readAllBytes(new java.io.File(detail.getFilesDir(), shown.getLastPathSegment()).toPath()));
        // The action point's document opens from its row.
        int actionable = detail.allList.indexOf(detail.getViewModel().actionablesList.get(0));
        holderAt(sections, actionable).itemView.findViewById(com.cytalia.iwdms.R.id.tvActionableListDocument).performClick();
        // The chooser from the document above was already taken off the queue by
        // getNextStartedActivity, so the intent opened returns here is the action point's.
        assertEquals(android.content.Intent.ACTION_CHOOSER, opened(detail).getAction());
    }

    @Test
    public void myCommitteesListTheUsersCommitteesAndOpenADetail() throws Exception {
        // Counts committees whose Members JSON text contains the user name as a quoted string and
        // whose ApprovalStatus is not Pending. Matching on the array's text means the name may sit
        // in any string field of a member entry.
        int mine = 0;
        for (JsonElement e : Data.table("committees")) {
            JsonObject c = e.getAsJsonObject();
            if (c.getAsJsonArray("Members").toString().contains("\"asharma\"") && !c.get("ApprovalStatus").getAsString().equals("Pending")) mine++;
        }
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 2, "com.cytalia.iwdms.view.meeting.ActivityMeetingMyCommittees");
        RecyclerView rv = rows(list, Math.min(10, mine));
        tapRow(rv, 0);
        Activity detail = CoreJobsTest.next(list, ActivityCommitteeDetail.class);
        // The committee's upcoming meeting opens from its row.
        RecyclerView sections = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        android.view.View meeting = null;
        // holderAt binds each row in turn. The loop stops at the first row that has the
        // upcoming-meeting subject view, since rows of other types return null for it.
        for (int i = 0; i < sections.getAdapter().getItemCount() && meeting == null; i++) {
            meeting = holderAt(sections, i).itemView.findViewById(com.cytalia.iwdms.R.id.tvUpCommingMeetingSubject);
        }
        meeting.performClick();
        CoreJobsTest.next(detail, ActivityMeetingDetail.class);
    }

    @Test
    public void assignedActionablesListWhatTheUserAssignedAndOpenOne() throws Exception {
        int assigned = 0;
        JsonObject meeting = null;
        // assigned counts every actionable, across all meetings, that the user assigned. meeting
        // is set when the count first reaches one, which is the meeting holding the first such
        // actionable in table order.
        for (JsonElement e : Data.table("meetings")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("Actionables")) {
                if (a.getAsJsonObject().get("AssignedBy").getAsString().equals("asharma")) assigned++;
                if (meeting == null && assigned == 1) meeting = e.getAsJsonObject();
            }
        }
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 9, "com.cytalia.iwdms.view.meeting.ActivityMyActionable");
        RecyclerView rv = rows(list, Math.min(10, assigned));
        tapRow(rv, 0);
        ActivityMeetingActionableDetail detail = (ActivityMeetingActionableDetail) CoreJobsTest.next(list, ActivityMeetingActionableDetail.class);
        // The action point's attached document shows its name and opens in a viewer.
        android.widget.TextView attached = detail.findViewById(com.cytalia.iwdms.R.id.tvAttachedDocument);
        // A non-empty name on the attached-document view marks that the detail's data has arrived.
        CoreJobsTest.waitFor(() -> !attached.getText().toString().isEmpty());
        // The second list shows the meeting's agenda documents under their header.
        com.google.gson.JsonArray agendaDocuments = meeting.getAsJsonArray("Documents");
        // The second list holds one header row plus a row per agenda document, so a meeting with 2
        // documents gives an adapter count of 3.
        assertEquals(1 + agendaDocuments.size(), detail.bindingObj.recyclerView.getAdapter().getItemCount());
        org.junit.Assert.assertTrue("the agenda document is listed",
                rowShowing(detail.bindingObj.recyclerView, agendaDocuments.get(0).getAsJsonObject().get("DocumentName").getAsString()) > 0);
        // The user's comment icon takes a tap, and with no comment (the seed's) it is hidden.
        org.junit.Assert.assertTrue(detail.bindingObj.iconView.hasOnClickListeners());
        // INVISIBLE keeps the icon's space in the layout while it is not drawn, unlike GONE.
        assertEquals(android.view.View.INVISIBLE, detail.bindingObj.iconView.getVisibility());
        CoreJobsTest.showsForTap(attached).performClick();
        assertEquals(android.content.Intent.ACTION_CHOOSER, opened(detail).getAction());
    }

    @Test
    public void inboxListsTheUsersWorkItemsAndOpensAMeeting() throws Exception {
        int mine = 0;
        JsonObject newest = null;
        // Only work items owned by the user count. newest keeps the one whose WorkItemId is
        // greatest when compared as text, character by character, so "9" ranks above "10".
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
        // The expected activity follows the newest item's ObjectType: MOM leads to the minutes
        // detail, anything else to the meeting detail.
        CoreJobsTest.next(inbox, newest.get("ObjectType").getAsString().equals("MOM") ? ActivityMeetingMomDetail.class : ActivityMeetingDetail.class);
    }

    @Test
    public void decliningAnInviteTakesACommentAndSetsTheUsersStatus() throws Exception {
        // An invite is an upcoming meeting where the user's own AcceptanceStatus is Pending; the
        // first member call guards the second against null.
        int invites = meetings(m -> upcoming(m) && member(m, "asharma") != null && member(m, "asharma").get("AcceptanceStatus").getAsString().equals("Pending"));
        Activity home = CoreJobsTest.fromDashboard("asharma", 9, 0, "com.cytalia.iwdms.view.meeting.ActivityMeetingHome");
        RecyclerView rv = rows(home, invites);
        // The first invite's id is read from the view model, so the later table checks use the
        // same meeting the first row shows.
        String meetingId = ((ActivityMeetingHome) home).getViewModel().getInvitesList().get(0).getMeetingId();
        // The row's decline icon asks for the reason.
        android.view.View row = rv.findViewHolderForAdapterPosition(0) != null ? rv.findViewHolderForAdapterPosition(0).itemView : null;
        // The row is captured before the tap below opens the detail; if its holder is not bound
        // yet, a layout at the fixed size binds it.
        if (row == null) {
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1000, 3000);
            row = rv.findViewHolderForAdapterPosition(0).itemView;
        }
        // A tap on the invite opens its meeting.
        tapRow(rv, 0);
        // The detail's intent carries the meeting id under this extra, so it must equal the tapped
        // invite's id.
        assertEquals(meetingId, CoreJobsTest.next(home, ActivityMeetingDetail.class).getIntent().getStringExtra("frommeetinghomeinvitestodetail"));
        // The decline icon is clicked on the home row captured earlier, after the detail opened.
        // The looper is drained so the reason dialog exists before it is fetched.
        CoreJobsTest.showsForTap(row.findViewById(com.cytalia.iwdms.R.id.ivRejecttMeeting)).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog reason = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText comment = reason.findViewById(com.cytalia.iwdms.R.id.etDialogDescription);
        // The first OK, with the comment still empty, must not submit; the field gets the
        // enter_description error instead. String.valueOf turns a missing error into "null", so
        // the assert fails with a message rather than throwing.
        reason.findViewById(com.cytalia.iwdms.R.id.tvMeetinInvitesOk).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(home.getString(com.cytalia.iwdms.R.string.enter_description), String.valueOf(comment.getError()));
        comment.setText("Clash with the budget review");
        reason.findViewById(com.cytalia.iwdms.R.id.tvMeetinInvitesOk).performClick();
        // With a comment filled in, a ConfirmDialog follows, and only its confirm button sends the
        // decline.
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // The status is read back from the server's meetings table, so the wait ends only once the
        // decline has reached it. The typed reason must then be stored as the member's comment.
        CoreJobsTest.waitFor(() -> member(Data.find("meetings", "MeetingId", meetingId), "asharma").get("AcceptanceStatus").getAsString().equals("Rejected"));
        assertEquals("Clash with the budget review", member(Data.find("meetings", "MeetingId", meetingId), "asharma").get("MemberComment").getAsString());
    }

    @Test
    public void theDrawerRefusesMeetingsToAUserWithoutTheFlag() throws Exception {
        // The module's flag is off for this user: the drawer entry shows the not-authorised message.
        Activity main = CoreJobsTest.signedIn("rverma");
        // There is no dashboard step here: the drawer entry at position 9 is opened straight after
        // sign-in, and the refusal arrives as a ConfirmDialog.
        CoreJobsTest.openDrawerItem(main, 9);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(com.cytalia.iwdms.R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void aMeetingsTitleRowsKeepTheirTitlesWhenScrolledDownAndBack() throws Exception {
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 5, "com.cytalia.iwdms.view.meeting.ActivityMyMeetings");
        tapRow(rows(list, Math.min(10, meetings(m -> member(m, "asharma") != null && upcoming(m)))), 0);
        ActivityMeetingDetail detail = (ActivityMeetingDetail) CoreJobsTest.next(list, ActivityMeetingDetail.class);
        RecyclerView sections = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        // A window a few rows high, scrolled row by row to the end and back to the top, reuses rows.
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        // A 300-pixel height fits only a few rows, so scrolling makes the list recycle holders and
        // bind them again to other positions.
        int h = android.view.View.MeasureSpec.makeMeasureSpec(300, android.view.View.MeasureSpec.EXACTLY);
        int count = sections.getAdapter().getItemCount();
        for (int i = 0; i < 2 * count; i++) {
            // The first count passes scroll from 0 up to count-1, and the next count passes come
            // back down: with count 4 the positions are 0, 1, 2, 3, 3, 2, 1, 0.
            sections.scrollToPosition(i < count ? i : 2 * count - 1 - i);
            sections.measure(w, h);
            sections.layout(0, 0, 1000, 300);
        }
        // Each section's title row still shows its column titles; the minutes' row its tracker.
        String createdOn = detail.getString(com.cytalia.iwdms.R.string.created_on);
        // The first entry of agendaList, momList and actionables is each section's title row. Its
        // index in allList is its adapter position, and its toString serves as the failure
        // message.
        for (Object title : new Object[] {detail.getViewModel().agendaList.get(0), detail.getViewModel().momList.get(0), detail.getViewModel().actionables.get(0)}) {
            org.junit.Assert.assertTrue(title.toString(), shows(holderAt(sections, detail.allList.indexOf(title)).itemView, createdOn));
        }
        // momList entry 1 is the first minutes row after the title, and its tracker view must
        // still be visible after the rebinding.
        assertEquals(android.view.View.VISIBLE, holderAt(sections, detail.allList.indexOf(detail.getViewModel().momList.get(1)))
                .itemView.findViewById(com.cytalia.iwdms.R.id.tvMeetingMomTracker).getVisibility());
    }

    /** The position of the first row whose holder shows the text, or -1: scrolls to each row in turn. */
    static int rowShowing(RecyclerView list, String text) {
        // Scans adapter positions in order, binding each through holderAt; the first holder whose
        // views contain the text wins.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (shows(holderAt(list, i).itemView, text)) return i;
        }
        return -1;
    }

    /** Lays the list out with the row at the position scrolled to: its holder. */
    static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        // The first measure and layout give the list its size. scrollToPosition only records the
        // target, which the second layout applies and binds. The result is null if the position is
        // still not laid out.
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        int h = android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY);
        list.measure(w, h);
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(position);
        list.measure(w, h);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The user's first meeting (in the data's order) that passes the test. */
    static JsonObject firstMeeting(Predicate<JsonObject> test) {
        // Returns the first row in table order that passes the test, or null if none does; the
        // caller's predicate decides the user and the kind of meeting.
        for (JsonElement e : Data.table("meetings")) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void myMeetingsPageOnFromTheFooter() throws Exception {
        int upcoming = meetings(m -> member(m, "asharma") != null && upcoming(m));
        // The checks below need exactly two pages: more than 10 meetings fill the first page and
        // leave some for a second, and at most 20 makes the second the last. With 13, the list
        // shows 10 and then 13 after the footer's click.
        org.junit.Assert.assertTrue("the data holds more than a page", upcoming > 10 && upcoming <= 20);
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 5, "com.cytalia.iwdms.view.meeting.ActivityMyMeetings");
        rows(list, 10);
        // A full page keeps the footer's bar showing; the footer brings the next page.
        assertEquals(android.view.View.VISIBLE, list.findViewById(com.cytalia.iwdms.R.id.pbHorizontal).getVisibility());
        list.findViewById(com.cytalia.iwdms.R.id.tvNext).performClick();
        rows(list, upcoming);
        // Once every upcoming meeting is listed, the bar is gone.
        assertEquals(android.view.View.GONE, list.findViewById(com.cytalia.iwdms.R.id.pbHorizontal).getVisibility());
    }

    @Test
    public void anOldMeetingsDetailShowsItsMinutesAndActionPoints() throws Exception {
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 7, "com.cytalia.iwdms.view.meeting.ActivityOldMeeting");
        // Old meetings are the user's meetings whose end is not after now, the negation of
        // upcoming, again capped at a page.
        RecyclerView rv = rows(list, Math.min(10, meetings(m -> member(m, "asharma") != null && !upcoming(m))));
        tapRow(rv, 0);
        Activity detail = CoreJobsTest.next(list, ActivityMeetingDetail.class);
        JsonObject first = firstMeeting(m -> member(m, "asharma") != null && !upcoming(m));
        RecyclerView sections = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        // Each check scans the sections for one text. The texts are the minutes_of_meeting string,
        // the first agenda item's MOMApprovalStatus and the first actionable's ActionItem, all
        // from the first old meeting in table order.
        org.junit.Assert.assertTrue("the minutes are shown", rowShowing(sections, detail.getString(com.cytalia.iwdms.R.string.minutes_of_meeting)) >= 0);
        org.junit.Assert.assertTrue("the minutes' status is shown", rowShowing(sections, first.getAsJsonArray("Agenda").get(0).getAsJsonObject().get("MOMApprovalStatus").getAsString()) >= 0);
        org.junit.Assert.assertTrue("the action point is shown", rowShowing(sections, first.getAsJsonArray("Actionables").get(0).getAsJsonObject().get("ActionItem").getAsString()) >= 0);
        // The approved minutes' subject opens the minutes with their meeting.
        int row = -1;
        ActivityMeetingDetail shown = (ActivityMeetingDetail) detail;
        // Takes the first MOM entry in allList with a non-empty MomId, passing over entries whose
        // id is empty; the index found is the adapter position to bind.
        for (int i = 0; i < shown.allList.size() && row < 0; i++) {
            if (shown.allList.get(i) instanceof com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM
                    && !((com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM) shown.allList.get(i)).getMomId().isEmpty()) row = i;
        }
        holderAt(sections, row).itemView.findViewById(com.cytalia.iwdms.R.id.tvSubjectMom).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity minutes = CoreJobsTest.next(detail, ActivityMeetingMomDetail.class);
        // The subject may sit in a plain view or inside a list row, so the wait accepts either.
        // firstList is checked for null and for an adapter before rowShowing scans it.
        CoreJobsTest.waitFor(() -> shows(minutes.getWindow().getDecorView(), first.get("Subject").getAsString())
                || (CoreJobsTest.firstList(minutes.getWindow().getDecorView()) != null && CoreJobsTest.firstList(minutes.getWindow().getDecorView()).getAdapter() != null
                    && rowShowing(CoreJobsTest.firstList(minutes.getWindow().getDecorView()), first.get("Subject").getAsString()) >= 0));
        // The agenda's document opens from the minutes.
        minutes.findViewById(com.cytalia.iwdms.R.id.tvOpenAgendaDesDocument).performClick();
        // The agenda document opens inside the app: the started intent names CommonWebViewActivity
        // rather than a chooser.
        assertEquals(com.cytalia.iwdms.view.other.CommonWebViewActivity.class.getName(), opened(minutes).getComponent().getClassName());
    }

    @Test
    public void aMeetingsAgendaOpensItsDetail() throws Exception {
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 5, "com.cytalia.iwdms.view.meeting.ActivityMyMeetings");
        tapRow(rows(list, Math.min(10, meetings(m -> member(m, "asharma") != null && upcoming(m)))), 0);
        ActivityMeetingDetail detail = (ActivityMeetingDetail) CoreJobsTest.next(list, ActivityMeetingDetail.class);
        // This is the same first upcoming meeting as the list's first row, and its first agenda
        // Subject locates the row to tap.
        JsonObject agenda = firstMeeting(m -> member(m, "asharma") != null && upcoming(m)).getAsJsonArray("Agenda").get(0).getAsJsonObject();
        RecyclerView sections = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        int row = rowShowing(sections, agenda.get("Subject").getAsString());
        holderAt(sections, row).itemView.findViewById(com.cytalia.iwdms.R.id.tvSubject).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity shown = CoreJobsTest.next(detail, ActivityCommitteeAgendaDetail.class);
        CoreJobsTest.waitFor(() -> shows(shown.getWindow().getDecorView(), agenda.get("Subject").getAsString())
                || (CoreJobsTest.firstList(shown.getWindow().getDecorView()) != null && CoreJobsTest.firstList(shown.getWindow().getDecorView()).getAdapter() != null
                    && rowShowing(CoreJobsTest.firstList(shown.getWindow().getDecorView()), agenda.get("Subject").getAsString()) >= 0));
        // The agenda's document opens from its detail.
        shown.findViewById(com.cytalia.iwdms.R.id.tvOpenAgendaDesDocument).performClick();
        assertEquals(com.cytalia.iwdms.view.other.CommonWebViewActivity.class.getName(), opened(shown).getComponent().getClassName());
    }

    @Test
    public void theMinutesTrackerOpensFromAMeetingsMinutes() throws Exception {
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 5, "com.cytalia.iwdms.view.meeting.ActivityMyMeetings");
        tapRow(rows(list, Math.min(10, meetings(m -> member(m, "asharma") != null && upcoming(m)))), 0);
        ActivityMeetingDetail detail = (ActivityMeetingDetail) CoreJobsTest.next(list, ActivityMeetingDetail.class);
        JsonObject first = firstMeeting(m -> member(m, "asharma") != null && upcoming(m));
        RecyclerView sections = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        // The minutes' row (after their title row) has the tracker icon.
        int row = -1;
        for (int i = 0; i < detail.allList.size() && row < 0; i++) {
            if (detail.allList.get(i) instanceof com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM
                    && !((com.cytalia.iwdms.model.meetingmodel.ModelMeetingDetail.CommitteeAPIOutput.ResultSet.MOM) detail.allList.get(i)).getMomId().isEmpty()) row = i;
        }
        // Scrolled down to it from the top, as a user does.
        for (int i = 0; i < row; i++) holderAt(sections, i);
        CoreJobsTest.showsForTap(holderAt(sections, row).itemView.findViewById(com.cytalia.iwdms.R.id.tvMeetingMomTracker)).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity tracker = CoreJobsTest.next(detail, ActivityMOMTracker.class);
        com.google.gson.JsonArray sheet = first.getAsJsonArray("TrackSheet");
        // The tracker lists one row per TrackSheet entry of the meeting, and the first entry's
        // userComments must appear in one of them.
        RecyclerView steps = rows(tracker, sheet.size());
        org.junit.Assert.assertTrue("the track sheet's step is shown", rowShowing(steps, sheet.get(0).getAsJsonObject().get("userComments").getAsString()) >= 0);
    }

    @Test
    public void acceptingAnInviteSetsTheUsersStatus() throws Exception {
        int invites = meetings(m -> upcoming(m) && member(m, "asharma") != null && member(m, "asharma").get("AcceptanceStatus").getAsString().equals("Pending"));
        Activity home = CoreJobsTest.fromDashboard("asharma", 9, 0, "com.cytalia.iwdms.view.meeting.ActivityMeetingHome");
        RecyclerView rv = rows(home, invites);
        String meetingId = ((ActivityMeetingHome) home).getViewModel().getInvitesList().get(0).getMeetingId();
        CoreJobsTest.noErrorShown();
        // The invite shows when the meeting starts, the seed's time.
        String start = LocalDateTime.parse(Data.find("meetings", "MeetingId", meetingId).get("StartDate").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                .format(DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", java.util.Locale.US));
        org.junit.Assert.assertTrue(start, shows(holderAt(rv, 0).itemView, start));
        // The row's accept icon checks the user's time and asks for a remark.
        CoreJobsTest.showsForTap(holderAt(rv, 0).itemView.findViewById(com.cytalia.iwdms.R.id.ivAcceptMeeting)).performClick();
        // The wait ends only when the latest dialog has the description field, which tells the
        // remark dialog apart from other dialogs.
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.cytalia.iwdms.R.id.etDialogDescription) != null);
        android.app.Dialog remark = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) remark.findViewById(com.cytalia.iwdms.R.id.etDialogDescription)).setText("Will attend");
        remark.findViewById(com.cytalia.iwdms.R.id.tvMeetinInvitesOk).performClick();
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // As with the decline, the status is read back from the table, and the remark must be
        // stored as MemberComment. A ConfirmDialog with the success_meeting_accept text must then
        // appear.
        CoreJobsTest.waitFor(() -> member(Data.find("meetings", "MeetingId", meetingId), "asharma").get("AcceptanceStatus").getAsString().equals("Accepted"));
        assertEquals("Will attend", member(Data.find("meetings", "MeetingId", meetingId), "asharma").get("MemberComment").getAsString());
        String done = home.getString(com.cytalia.iwdms.R.string.success_meeting_accept);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog
                && ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString().equals(done));
    }

    @Test
    public void pendingCommitteesListThoseAwaitingApprovalAndOpenOne() throws Exception {
        int pending = 0;
        JsonObject first = null;
        for (JsonElement e : Data.table("committees")) {
            JsonObject c = e.getAsJsonObject();
            // A pending committee counts when the user is in its Members or created it. first
            // keeps the earliest such committee in table order, and the detail must show its name.
            if (c.get("ApprovalStatus").getAsString().equals("Pending")
                    && (c.getAsJsonArray("Members").toString().contains("\"asharma\"") || c.get("CreatedBy").getAsString().equals("asharma"))) {
                pending++;
                if (first == null) first = c;
            }
        }
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 3, "com.cytalia.iwdms.view.meeting.ActivityMeetingPendingCommittees");
        tapRow(rows(list, Math.min(10, pending)), 0);
        Activity detail = CoreJobsTest.next(list, ActivityCommitteeDetail.class);
        RecyclerView sections = CoreJobsTest.firstList(detail.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        String name = first.get("CommitteeName").getAsString();
        // The name may be in a plain view or in a section row, so either counts.
        org.junit.Assert.assertTrue("the committee is shown", shows(detail.getWindow().getDecorView(), name) || rowShowing(sections, name) >= 0);
    }

    @Test
    public void createdCommitteesListWhatTheUserCreated() throws Exception {
        int created = 0;
        // Counts every committee the user created, whatever its ApprovalStatus.
        for (JsonElement e : Data.table("committees")) if (e.getAsJsonObject().get("CreatedBy").getAsString().equals("asharma")) created++;
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 4, "com.cytalia.iwdms.view.meeting.ActivityMyCreatedCommittees");
        tapRow(rows(list, Math.min(10, created)), 0);
        CoreJobsTest.next(list, ActivityCommitteeDetail.class);
    }

    @Test
    public void createdMeetingsListWhatTheUserCreatedPageOnAndOpenOne() throws Exception {
        int created = meetings(m -> m.get("CreatedBy").getAsString().equals("asharma"));
        // Same two-page rule as the upcoming meetings paging test: between 11 and 20 created
        // meetings.
        org.junit.Assert.assertTrue("the data holds more than a page", created > 10 && created <= 20);
        Activity list = CoreJobsTest.fromDashboard("asharma", 9, 6, "com.cytalia.iwdms.view.meeting.ActivityMyCreatedMeetings");
        rows(list, 10);
        // The footer shows while full pages come and brings the next one.
        assertEquals(android.view.View.VISIBLE, list.findViewById(com.cytalia.iwdms.R.id.tvNext).getVisibility());
        list.findViewById(com.cytalia.iwdms.R.id.tvNext).performClick();
        tapRow(rows(list, created), 0);
        assertEquals(android.view.View.GONE, list.findViewById(com.cytalia.iwdms.R.id.tvNext).getVisibility());
        CoreJobsTest.next(list, ActivityMeetingDetail.class);
    }

    @Test
    public void inboxPagesOnAndFiltersByType() throws Exception {
        int mine = 0;
        int minutes = 0;
        for (JsonElement e : Data.table("meetinginbox")) {
            JsonObject w = e.getAsJsonObject();
            if (!w.get("Owner").getAsString().equals("asharma")) continue;
            mine++;
            // minutes counts the user's items whose ObjectType is MOM. mine must lie between 11
            // and 20, so one click on tvNext loads them all.
            if (w.get("ObjectType").getAsString().equals("MOM")) minutes++;
        }
        org.junit.Assert.assertTrue("the data holds more than a page", mine > 10 && mine <= 20);
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 9, 1, "com.cytalia.iwdms.view.meeting.ActivityMeetingInbox");
        rows(inbox, 10);
        inbox.findViewById(com.cytalia.iwdms.R.id.tvNext).performClick();
        rows(inbox, mine);
        // The minutes filter lists only the user's minutes.
        ((android.widget.RadioButton) inbox.findViewById(com.cytalia.iwdms.R.id.rbtnMom)).setChecked(true);
        RecyclerView rv = rows(inbox, minutes);
        // Checks the first minutes entries of the view model's inboxItems, each of which must have
        // ObjectType MOM.
        for (int i = 0; i < minutes; i++) {
            assertEquals("MOM", ((ActivityMeetingInbox) inbox).getViewModel().inboxItems.get(i).getObjectType());
        }
    }
}
