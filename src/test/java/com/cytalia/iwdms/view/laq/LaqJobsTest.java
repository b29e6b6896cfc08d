/*
 * Runs the LAQ screens under Robolectric against the StandInServer and checks what each one lists
 * against the rows of the Data tables. The server properties are set once for the class, and
 * CoreJobsTest.freshViewModelFactory is called before each test. A test opens a screen through
 * CoreJobsTest and waits with waitForRows for the count that rows works out from a table. It then
 * lays out a row with row, reads its text with texts, or taps a view in it with press. Opening a
 * question leads to ActivityLaqDetails, and waitForDetails waits until that screen's adapter holds
 * DETAIL_ROWS rows.
 */
package com.cytalia.iwdms.view.laq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import standin.Data;
import standin.StandInServer;

/** LAQ (drawer position 8): its lists, each opened from its dashboard, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LaqJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        // Set in a @BeforeClass so they hold before any screen in the class is created; the base
        // URL is the one the started server reports.
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * Counts the rows of the named Data table that pass the predicate; no matches give 0.
     */
    static int rows(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    static RecyclerView waitForRows(Activity screen, int count) throws Exception {
        // Checked again until the first list exists, has an adapter and holds exactly count rows;
        // the array lets the lambda keep the list it found.
        RecyclerView[] list = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }

    /** Taps the view with the id inside the list's row at the position. */
    static void press(RecyclerView list, int position, int id) {
        // The view goes through CoreJobsTest.showsForTap before the click, and the looper is then
        // idled so the click's posted work runs.
        CoreJobsTest.showsForTap(row(list, position).findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        // Pending main-looper work runs before the list is measured and laid out.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // Scrolling only records the position; the second layout pass binds the row there, so a
        // row below the first screenful also gets a holder.
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        // Throws a NullPointerException when no holder exists at the position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts the view and the views inside it show, one a line. */
    static String texts(View v) {
        // A TextView gives its text and a newline, and its children are not visited; a ViewGroup
        // joins its children's texts in child order; any other view gives an empty string. For
        // example, a row with text views 1 and Q gives 1, newline, Q, newline.
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }

    /** The newest question of the table that passes the test (the lists show the newest first). */
    static JsonObject newest(Predicate<JsonObject> test) {
        JsonObject found = null;
        // found is overwritten on each match, so the last matching row in table order is returned,
        // and the tests take that row as the first one listed; if no row matches, the result is
        // null.
        for (JsonElement e : Data.table("laq")) if (test.test(e.getAsJsonObject())) found = e.getAsJsonObject();
        return found;
    }

    /** A seed day (yyyy-MM-dd) as the lists show it. */
    static String day(String seed) {
        // Reorders an ISO day; for example, 2026-03-05 becomes 05-03-2026. Text not in yyyy-MM-dd
        // form throws a DateTimeParseException.
        return java.time.LocalDate.parse(seed).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** A question's details list a header, a title row and the rows of each section: its reply and its document. */
    static final int DETAIL_ROWS = 2 * (1 + 1 + 1);

    static ActivityLaqDetails waitForDetails(Activity from) throws Exception {
        ActivityLaqDetails details = (ActivityLaqDetails) CoreJobsTest.next(from, ActivityLaqDetails.class);
        // The details adapter must reach exactly DETAIL_ROWS, which is 6 rows; any other count
        // keeps the wait going.
        CoreJobsTest.waitFor(() -> details.getAdapter() != null && details.getAdapter().getItemCount() == DETAIL_ROWS);
        return details;
    }

    @Test
    public void theModuleIsRefusedToAUserWhoseFlagIsOff() throws Exception {
        Activity main = CoreJobsTest.signedIn("rverma");
        // Checks that this user's laqenable is No, so the refusal below follows from the data.
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("laqenable").getAsString());
        CoreJobsTest.openDrawerItem(main, 8);
        // Drawer position 8 must answer with a ConfirmDialog carrying you_are_not_authorize.
        CoreJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void inboxListsTheUsersQuestionsAndOpensOnesDetailsWhoseActionOpensTheMoveScreen() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 8, 0, "com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox");
        // The inbox count is every workdesk row of Type LAQ owned by the user, with no page cap.
        RecyclerView list = waitForRows(inbox, rows("workdesk", r -> r.get("Type").getAsString().equals("LAQ")
                && r.get("Owner").getAsString().equals("asharma")));
        press(list, 0, R.id.cvLaqInbox);
        ActivityLaqDetails details = waitForDetails(inbox);
        // The holder of the question is offered its actions; the first one opens the move screen.
        CoreJobsTest.waitFor(() -> details.getActionableMenuItem() != null && details.getActionableMenuItem().isVisible()
                && !details.getViewModel().getSelectedIds().isEmpty());
        // The item is passed straight to onOptionsItemSelected, without going through a menu view.
        details.onOptionsItemSelected(details.getActionableMenuItem());
        androidx.appcompat.app.AlertDialog actions = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // The actions appear as an AlertDialog list that must have one entry for each selected id.
        assertEquals(details.getViewModel().getSelectedIds().size(), actions.getListView().getAdapter().getCount());
        actions.getListView().performItemClick(null, 0, 0);
        Activity move = CoreJobsTest.next(details, com.cytalia.iwdms.view.file.ActivityFileMoveMent.class);
        // Entry 0 was clicked, so the move screen must receive the first selected id in the
        // fromFileMove extra.
        assertEquals(details.getViewModel().getSelectedIds().get(0), move.getIntent().getStringExtra("fromFileMove"));
        // A reply that never came shows the general error.
        details.getViewModel().onLaqDataSuccess(null);
        // The looper is idled before the latest toast is read, so posted work runs first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(details.getString(R.string.general_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void draftsListTheUsersDraftQuestionsPageByPageAndOpenOne() throws Exception {
        ActivityLaqDraft drafts = (ActivityLaqDraft) CoreJobsTest.fromDashboard("asharma", 8, 1, ActivityLaqDraft.class.getName());
        // all is every draft the user owns; the first page holds up to 10 of them and the second
        // brings the total up to 20, so 13 drafts give 10 and then 13.
        int all = rows("laq", r -> r.get("Draft").getAsBoolean() && r.get("Owner").getAsString().equals("asharma"));
        RecyclerView list = waitForRows(drafts, Math.min(10, all));
        CoreJobsTest.noErrorShown();
        // Each draft shows its deadline, the seed's day.
        JsonObject first = newest(r -> r.get("Draft").getAsBoolean() && r.get("Owner").getAsString().equals("asharma"));
        String shown = texts(row(list, 0));
        // The expected line is the deadline_date label, a space, a colon, a space and the newest
        // draft's day; the row's full text is the failure message.
        assertTrue(shown, shown.contains(drafts.getString(R.string.deadline_date) + " : " + day(first.get("DeadlineDate").getAsString())));
        // The next page follows the first on the list's "more" text.
        drafts.bindingObj.countText.performClick();
        waitForRows(drafts, Math.min(20, all));
        // list is the RecyclerView found before the second page arrived, reused here for the tap.
        press(list, 0, R.id.cvLaqDraft);
        waitForDetails(drafts);
    }

    @Test
    public void sentItemsListTheQuestionsTheUserSentAndOpenOne() throws Exception {
        Activity sent = CoreJobsTest.fromDashboard("asharma", 8, 3, ActivityLaqSentItem.class.getName());
        // Sent questions are the rows that are not drafts and whose SentBy is the signed-in user.
        Predicate<JsonObject> mine = r -> !r.get("Draft").getAsBoolean() && r.get("SentBy").getAsString().equals("asharma");
        RecyclerView list = waitForRows(sent, Math.min(10, rows("laq", mine)));
        CoreJobsTest.noErrorShown();
        // Each sent question shows when it was sent: the seed's day it was received.
        String shown = texts(row(list, 0));
        // The first row must show the newest sent question's ReceivedDate in dd-MM-yyyy form.
        assertTrue(shown, shown.contains(day(newest(mine).get("ReceivedDate").getAsString())));
        press(list, 0, R.id.cvLaqSentItem);
        waitForDetails(sent);
    }

    @Test
    public void detailsKeepTheirQueryNumbersWhenTheListIsRedrawn() throws Exception {
        Activity sent = CoreJobsTest.fromDashboard("asharma", 8, 3, ActivityLaqSentItem.class.getName());
        RecyclerView list = waitForRows(sent, Math.min(10, rows("laq", r -> !r.get("Draft").getAsBoolean() && r.get("SentBy").getAsString().equals("asharma"))));
        press(list, 0, R.id.cvLaqSentItem);
        ActivityLaqDetails details = waitForDetails(sent);
        RecyclerView rows = CoreJobsTest.firstList(details.getWindow().getDecorView());
        // Row 2 is laid out first so that it has been bound once before notifyDataSetChanged makes
        // the adapter bind it again.
        row(rows, 2);
        // Redrawn rows keep their own numbers: the title row its heading, the question its "1".
        details.getAdapter().notifyDataSetChanged();
        // Row 1 must start with the sr_no heading and row 2 with 1, each followed by the newline
        // that texts adds.
        assertTrue(texts(row(rows, 1)), texts(row(rows, 1)).startsWith(details.getString(R.string.sr_no) + "\n"));
        assertTrue(texts(row(rows, 2)), texts(row(rows, 2)).startsWith("1\n"));
    }

    @Test
    public void detailsKeepTheSectionDepartmentAndMinisterProfileInTheirOwnFields() throws Exception {
        Activity sent = CoreJobsTest.fromDashboard("asharma", 8, 3, ActivityLaqSentItem.class.getName());
        RecyclerView list = waitForRows(sent, Math.min(10, rows("laq", r -> !r.get("Draft").getAsBoolean() && r.get("SentBy").getAsString().equals("asharma"))));
        press(list, 0, R.id.cvLaqSentItem);
        ActivityLaqDetails details = waitForDetails(sent);
        // A reply that also names the question's section, department and minister's profile.
        com.cytalia.iwdms.model.laqmodel.ModelLaqDetail reply = details.getViewModel().getLaqDetail();
        java.util.List<com.cytalia.iwdms.model.laqmodel.ModelLaqDetail.NGOGetDocumentPropertyOutput.Field> fields =
                (java.util.List<com.cytalia.iwdms.model.laqmodel.ModelLaqDetail.NGOGetDocumentPropertyOutput.Field>) reply.getNGOGetDocumentPropertyOutput().getFields();
        for (String[] f : new String[][]{{"userSection", "Section 4"}, {"userDepartment", "Revenue Department"}, {"MinisterProfileName", "Minister (Revenue)"}}) {
            // Each added field takes its name and value from one of the pairs above, while the
            // other constructor arguments stay fixed.
            fields.add(new com.cytalia.iwdms.model.laqmodel.ModelLaqDetail.NGOGetDocumentPropertyOutput.Field("0", "D", "0", "255", f[0], "S", f[1], "N"));
        }
        // The changed reply goes back through onLaqDataSuccess, after which each value must land
        // in its own observable and the search text must stay empty.
        details.getViewModel().onLaqDataSuccess(reply);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Section 4", details.getViewModel().getUserSection().get());
        assertEquals("Revenue Department", details.getViewModel().getUserDepartment().get());
        assertEquals("Minister (Revenue)", details.getViewModel().getMinisterProfileName().get());
        assertEquals("", details.getViewModel().getSearchText().get());
    }

    @Test
    public void trackingSearchFindsAQuestionByItsReference() throws Exception {
        ActivityLaqTracking search = (ActivityLaqTracking) CoreJobsTest.fromDashboard("asharma", 8, 2, ActivityLaqTracking.class.getName());
        // The first laq row's AssemblyReferenceNo is typed into the search field.
        String reference = Data.table("laq").get(0).getAsJsonObject().get("AssemblyReferenceNo").getAsString();
        shadowOf(Looper.getMainLooper()).idle();
        search.bindingObj.detailInput.setText(reference);
        search.findViewById(R.id.btnAdvSearch).performClick();
        Activity results = CoreJobsTest.next(search, ActivityLaqTrackingResult.class);
        // The expected count is every laq row whose reference contains the typed one, so longer
        // references that contain it also count.
        RecyclerView list = waitForRows(results, rows("laq", r -> r.get("AssemblyReferenceNo").getAsString().contains(reference)));
        // A found question's movements open in the file tracker.
        press(list, 0, R.id.tvLaqTracker);
        CoreJobsTest.next(results, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
    }
}
