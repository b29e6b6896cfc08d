/*
 * Robolectric tests for the COS meeting screens under drawer position 10, comparing list sizes and
 * shown texts with the "cosmeeting" table read through Data. A meeting belongs to the user when
 * its Participants JSON holds the user's name in quotes. rows() both finds a screen's first list
 * and waits until it holds an expected count, and tapRow() taps the first clickable view of a row.
 * week() and done() work out what the highlights screen should list. The server starts once per
 * class, and each test begins with a fresh view-model factory.
 */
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
    /**
     * Both properties are set once, before any test builds a screen; the base URL is the one the
     * started server reports.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /**
     * Runs before every test, so each test builds its screens through a factory created for that
     * test alone.
     */
    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * The list is looked up again on every poll, so a list created after the screen opens is still
     * found. The one-element array carries it out of the lambda, and the list is returned as it
     * was when its count matched.
     */
    static RecyclerView rows(Activity screen, int count) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }


    /** Taps the row's part that takes the tap (its card or date), as a user does. */
    static void tapRow(RecyclerView list, int position) {
        // Measures and lays the list out before the scroll so that it has a size, then lays it out
        // again after the scroll so the wanted position gets a holder.
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        list.measure(w, android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        android.view.View part = clickable(list.findViewHolderForAdapterPosition(position).itemView);
        part.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth first: returns the view itself if it has click listeners, otherwise the first
     * descendant that does, or null if none does, in which case tapRow fails on the click.
     */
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

    /**
     * Counts the "cosmeeting" rows that pass the test.
     */
    static int meetings(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table("cosmeeting")) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    /**
     * The quotes keep a longer name that only contains this one from matching.
     */
    static boolean mine(JsonObject m) {
        return m.getAsJsonArray("Participants").toString().contains("\"asharma\"");
    }

    @Test
    public void homeListsTheUpcomingMeetingsAndOpensAnAgenda() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 10, 0, "com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaHome");
        // Home lists the user's meetings whose Status is "Pending".
        RecyclerView rv = rows(home, meetings(m -> mine(m) && m.get("Status").getAsString().equals("Pending")));
        tapRow(rv, 0);
        Activity agenda = CoreJobsTest.next(home, ActivityCOSAgendaDetail.class);
        JsonObject first = null;
        // The first pending meeting in table order is taken as the one home shows first, so its
        // Actions count is the agenda's row count.
        for (JsonElement e : Data.table("cosmeeting")) {
            if (first == null && mine(e.getAsJsonObject()) && e.getAsJsonObject().get("Status").getAsString().equals("Pending")) first = e.getAsJsonObject();
        }
        rows(agenda, first.getAsJsonArray("Actions").size());
    }

    @Test
    public void inboxListsPagesAndFiltersTheUsersMeetingsAndOpensAMeetingsDetail() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 10, 1, "com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaInbox");
        // The first page shows at most ten of the user's meetings.
        rows(inbox, Math.min(10, meetings(CosMeetingJobsTest::mine)));
        // The next button under a full page loads the next ten.
        ((ActivityGalvoRiaInbox) inbox).bindingObj.headerView.performClick();
        rows(inbox, Math.min(20, meetings(CosMeetingJobsTest::mine)));
        // The status filter narrows the inbox to the pending meetings.
        inbox.findViewById(com.cytalia.iwdms.R.id.rbtnPending).performClick();
        // The filter starts over from page one, so the count is again capped at ten.
        RecyclerView rv = rows(inbox, Math.min(10, meetings(m -> mine(m) && m.get("Status").getAsString().equals("Pending"))));
        tapRow(rv, 0);
        ActivityGalvoRiaDetail detail = (ActivityGalvoRiaDetail) CoreJobsTest.next(inbox, ActivityGalvoRiaDetail.class);
        // The detail loads the meeting's action points (its agenda).
        int actions = Data.find("cosmeeting", "FolderIndex", detail.getViewModel().folderIndex).getAsJsonArray("Actions").size();
        CoreJobsTest.waitFor(() -> detail.getViewModel().loaded && detail.getViewModel().agendaDetails.size() == actions);
    }

    @Test
    public void actionPointsListTheUsersMeetingsActionsAndOpenOne() throws Exception {
        int actions = 0;
        // Sums the Actions of all the user's meetings, since the list shows action points across
        // meetings.
        for (JsonElement e : Data.table("cosmeeting")) if (mine(e.getAsJsonObject())) actions += e.getAsJsonObject().getAsJsonArray("Actions").size();
        Activity list = CoreJobsTest.fromDashboard("asharma", 10, 2, "com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaAction");
        RecyclerView rv = rows(list, Math.min(10, actions));
        app.galvoria.GalvoRiaViewModel listed = ((ActivityGalvoRiaAction) list).getViewModel();
        // The reference and the id of the first listed action identify the meeting and the action
        // the detail should show.
        String reference = listed.cosActionsList.get(0).getMeetingReference(), id = listed.cosActionsList.get(0).getMeetingActionId();
        tapRow(rv, 0);
        ActivityCosActionDetail detail = (ActivityCosActionDetail) CoreJobsTest.next(list, ActivityCosActionDetail.class);
        // The detail shows what was done on the action and the meeting's documents.
        JsonObject meeting = Data.find("cosmeeting", "ReferenceNo", reference);
        JsonObject action = null;
        for (JsonElement e : meeting.getAsJsonArray("Actions")) if (e.getAsJsonObject().get("MeetingActionId").getAsString().equals(id)) action = e.getAsJsonObject();
        int documents = meeting.getAsJsonArray("Documents").size();
        // The feed shows the meeting's documents, one row per entry in Documents.
        CoreJobsTest.waitFor(() -> detail.bindingObj.rvFeed.getAdapter() != null && detail.bindingObj.rvFeed.getAdapter().getItemCount() == documents);
        assertEquals(action.get("ActionTaken").getAsString(), detail.getViewModel().actionResultSets.get(0).getActionTaken());
        assertEquals(action.get("Action").getAsString(), detail.bindingObj.tvHeader.getText().toString());
    }

    @Test
    public void actionPointsPageOnAndFilterByType() throws Exception {
        int all = 0, completed = 0;
        for (JsonElement e : Data.table("cosmeeting")) {
            if (!mine(e.getAsJsonObject())) continue;
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("Actions")) {
                all++;
                // An action counts as completed when ActionTaken is non-empty.
                if (!a.getAsJsonObject().get("ActionTaken").getAsString().isEmpty()) completed++;
            }
        }
        ActivityGalvoRiaAction list = (ActivityGalvoRiaAction) CoreJobsTest.fromDashboard("asharma", 10, 2, ActivityGalvoRiaAction.class.getName());
        rows(list, Math.min(10, all));
        // The next button under a full page loads the next ten.
        list.binding.textView.performClick();
        rows(list, Math.min(20, all));
        // The type filter (all, pending, completed) starts the list over with the completed ones.
        CoreJobsTest.waitFor(list.binding.secondSpinner::isLaidOut);
        list.binding.secondSpinner.setSelection(2);
        rows(list, Math.min(10, completed));
    }

    /** The meetings of the user in the week (Monday to Sunday) of the day. */
    static java.util.List<JsonObject> week(java.time.LocalDate day) {
        // with(MONDAY) moves to the Monday of the same Monday-based week, so a Wednesday gives the
        // Monday two days earlier. The range runs from that Monday to the Sunday six days later,
        // both days included.
        java.time.LocalDate from = day.with(java.time.DayOfWeek.MONDAY);
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : Data.table("cosmeeting")) {
            // The first ten characters of MeetingDate must be an ISO yyyy-MM-dd date, or parse
            // throws.
            java.time.LocalDate held = java.time.LocalDate.parse(e.getAsJsonObject().get("MeetingDate").getAsString().substring(0, 10));
            if (mine(e.getAsJsonObject()) && !held.isBefore(from) && !held.isAfter(from.plusDays(6))) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** The action points of the meetings on which something was done. */
    static int done(java.util.List<JsonObject> meetings) {
        int n = 0;
        for (JsonObject m : meetings) {
            for (JsonElement e : m.getAsJsonArray("Actions")) {
                // An action counts if either ActionTaken or PartiallyAction is non-empty.
                if (!e.getAsJsonObject().get("ActionTaken").getAsString().isEmpty() || !e.getAsJsonObject().get("PartiallyAction").getAsString().isEmpty()) n++;
            }
        }
        return n;
    }

    static void waitForHighlights(ActivityCosHighlightsPSandCS screen, java.util.List<JsonObject> meetings) throws Exception {
        // The details list holds one row per meeting of the week, and the second list holds one
        // row per action that has been acted on.
        CoreJobsTest.waitFor(() -> screen.bindingObj.rvDetails.getAdapter() != null && screen.bindingObj.rvDetails.getAdapter().getItemCount() == meetings.size()
                && screen.bindingObj.rvList.getAdapter() != null && screen.bindingObj.rvList.getAdapter().getItemCount() == done(meetings));
    }

    @Test
    public void highlightsShowTheLatestWeekAndThePickedWeekOnSearch() throws Exception {
        ActivityCosHighlightsPSandCS highlights = (ActivityCosHighlightsPSandCS) CoreJobsTest.fromDashboard("asharma", 10, 3, ActivityCosHighlightsPSandCS.class.getName());
        // Finds the latest date among the user's meetings; the screen opens on that date's week.
        java.time.LocalDate latest = null;
        for (JsonElement e : Data.table("cosmeeting")) {
            java.time.LocalDate held = java.time.LocalDate.parse(e.getAsJsonObject().get("MeetingDate").getAsString().substring(0, 10));
            if (mine(e.getAsJsonObject()) && (latest == null || held.isAfter(latest))) latest = held;
        }
        waitForHighlights(highlights, week(latest));
        // The month opens a date picker; the search button loads the picked day's week.
        java.time.LocalDate picked = latest.minusWeeks(1);
        CoreJobsTest.showsForTap(highlights.findViewById(com.cytalia.iwdms.R.id.rlWeekSelector));
        CoreJobsTest.showsForTap(highlights.findViewById(com.cytalia.iwdms.R.id.rlMonthSelector)).performClick();
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so a month value of 3 is passed as 2.
        picker.updateDate(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The month selector shows the picked day's month.
        org.junit.Assert.assertEquals(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy").format(picked), highlights.bindingObj.tvDate.getText().toString());
        // The icon acts as the search button and loads the picked day's week.
        highlights.bindingObj.ivIcon.performClick();
        waitForHighlights(highlights, week(picked));
    }

    @Test
    public void theMinutesActionPointsOpenFromAMeetingsDetailAndShowOneAction() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 10, 1, "com.cytalia.iwdms.view.galvoria.ActivityGalvoRiaInbox");
        // Opens the first meeting of the inbox's first page.
        tapRow(rows(inbox, Math.min(10, meetings(CosMeetingJobsTest::mine))), 0);
        ActivityGalvoRiaDetail detail = (ActivityGalvoRiaDetail) CoreJobsTest.next(inbox, ActivityGalvoRiaDetail.class);
        CoreJobsTest.waitFor(() -> detail.getViewModel().loaded);
        JsonObject meeting = Data.find("cosmeeting", "FolderIndex", detail.getViewModel().folderIndex);
        // The minutes tab names the meeting's action points; tapped, they open.
        detail.findViewById(com.cytalia.iwdms.R.id.rbGalvoRiaMOM).performClick();
        androidx.fragment.app.FragmentManager tabs = detail.getSupportFragmentManager();
        // Waits until the minutes tab is shown, its binding exists and its empty-text view has a
        // click listener, because only then does the tap open the action points.
        CoreJobsTest.waitFor(() -> tabs.findFragmentById(com.cytalia.iwdms.R.id.frameLayout) instanceof app.obdanor.MomTabFragment
                && ((app.obdanor.MomTabFragment) tabs.findFragmentById(com.cytalia.iwdms.R.id.frameLayout)).getBinding() != null
                && ((app.obdanor.MomTabFragment) tabs.findFragmentById(com.cytalia.iwdms.R.id.frameLayout)).getBinding().emptyText.hasOnClickListeners());
        ((app.obdanor.MomTabFragment) tabs.findFragmentById(com.cytalia.iwdms.R.id.frameLayout)).getBinding().emptyText.performClick();
        ActivityCosMomActionViewDetail actions = (ActivityCosMomActionViewDetail) CoreJobsTest.next(detail, ActivityCosMomActionViewDetail.class);
        // Taps the second action point, so the meeting needs at least two Actions.
        tapRow(rows(actions, meeting.getAsJsonArray("Actions").size()), 1);
        ActivityCosMomActionViewActionDetail one = (ActivityCosMomActionViewActionDetail) CoreJobsTest.next(actions, ActivityCosMomActionViewActionDetail.class);
        JsonObject action = meeting.getAsJsonArray("Actions").get(1).getAsJsonObject();
        // The texts are built from the same string resources with the action's values, so the
        // check does not depend on the resources' wording.
        CoreJobsTest.waitFor(() -> one.bindingObj.tvAssignedAction.getText().toString().equals(one.getString(com.cytalia.iwdms.R.string.cos_assigned_action, action.get("Action").getAsString())));
        assertEquals(one.getString(com.cytalia.iwdms.R.string.cos_partial_action_taken, action.get("PartiallyAction").getAsString()),
                one.bindingObj.tvPartialActionTaken.getText().toString());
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
