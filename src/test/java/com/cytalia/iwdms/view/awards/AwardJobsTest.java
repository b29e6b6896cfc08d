/*
 * Robolectric tests that drive each awards screen through its real views against a local server,
 * then check what the screens show and how the rows in the Data tables change. The server starts
 * once per class, and its URL goes into a system property. Before each test, the tables are
 * restored and the view model factory is refreshed, so no test sees another test's changes. Tests
 * reach screens through the CoreJobsTest dashboard helpers. They find rows with listWith and row,
 * tap with tapIn, and choose spinner entries with pick; count, awardsLike and shows compute the
 * expected values from the tables and the view tree.
 */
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
    /**
     * Prefix joined to an activity's simple name to give the class name passed to fromDashboard,
     * for example PKG + "ActivityAwardMyInbox".
     */
    static final String PKG = "com.cytalia.iwdms.view.awards.";

    /**
     * Runs once before any test. The base URL comes from the url() of the started server, so both
     * properties are in place before any screen is built.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        // Each job starts from the seed data (the forward job moves an award off the user's desk).
        Data.reset();
        // Runs after Data.reset(), so the refreshed factory starts from the seed tables.
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * Visits every element of the table and counts the objects that pass the test. An empty table
     * gives 0, and an element that is not a JSON object makes getAsJsonObject throw.
     */
    static int count(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    /** The screen's list once it holds the given number of rows (the request runs on an io thread). */
    static RecyclerView listWith(Activity screen, int rows) throws Exception {
        // A one-slot array, because the lambda can only capture effectively final locals; the
        // lambda stores the list it finds so that it can be returned afterwards.
        RecyclerView[] list = new RecyclerView[1];
        // The && chain checks the adapter only once a list is found. The count must equal rows
        // exactly, so a list holding more rows, such as duplicates, never satisfies it.
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows);
        return list[0];
    }

    /** Lays the list out and taps the view with the id in the row at the position. */
    static void tapIn(RecyclerView list, int position, int id) {
        // Idling the main looper after the click runs the work the click posted, such as starting
        // the next activity, before the caller checks for it.
        CoreJobsTest.showsForTap(row(list, position).findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        // Idles first so that adapter updates already posted to the main looper are applied before
        // the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1000 by 3000 size gives the list a real area to bind rows into; without a
        // layout pass, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // Scrolls the list and then lays it out again, so a position below the first 3000 pixels
        // is also bound.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // Returns null for an unbound position, so asking for a position past the adapter's count
        // throws here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the entry with the text in the search screen's spinner once its entries are in and it is laid out. */
    static void pick(android.widget.Spinner spinner, String entry) throws Exception {
        // The spinner must have its entries and a layout before a selection is set.
        CoreJobsTest.waitFor(() -> spinner.getAdapter() != null && spinner.isLaidOut());
        // Linear scan from 0 comparing String.valueOf of each item. The loop has no bound, so the
        // entry must be present.
        int position = 0;
        while (!entry.equals(String.valueOf(spinner.getAdapter().getItem(position)))) position++;
        spinner.setSelection(position);
        // Runs the work posted by the selection so the screen sees the chosen entry before the
        // search is pressed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gson's get returns null for a missing key, so a missing field fails here instead of
     * comparing as empty.
     */
    static String text(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** The awards (with winners, when asked) whose fields all hold the award's values. */
    static int awardsLike(JsonObject award, boolean withWinners, String... fields) {
        // With no fields, allMatch over an empty stream is true, so every award counts. For
        // AWD-104 with "awardperiod", the count covers the awards whose period equals AWD-104's,
        // AWD-104 included, so it is at least 1 when winners are not required.
        return count("awards", a -> (!withWinners || a.getAsJsonArray("Winners").size() > 0)
                && java.util.Arrays.stream(fields).allMatch(f -> text(a, f).equals(text(award, f))));
    }

    @Test
    public void theModuleIsRefusedWhenAwardenableIsOff() throws Exception {
        // Checks the seed precondition: rverma's profile has awardenable set to "No".
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("awardenable").getAsString());
        Activity main = CoreJobsTest.signedIn("rverma");
        // Waits for the main container to fill before opening the drawer.
        CoreJobsTest.waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        // Drawer position 15 is the awards module. The refusal shows as a ConfirmDialog with the
        // not-authorised text instead of a module screen.
        CoreJobsTest.openDrawerItem(main, 15);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void inboxOpensAnAwardsDetailWhoseForwardActionMovesItToAnotherUser() throws Exception {
        // Counted before and after the forward, so the inbox row count can be compared.
        java.util.function.Predicate<JsonObject> mine = r -> text(r, "Type").equals("Award") && text(r, "Owner").equals("asharma");
        int before = count("workdesk", mine);
        // The dashboard index selects the screen: 0 inbox, 1 sent items, 2 drafts, 3 published
        // search, 4 winners search, 5 tracking search.
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 15, 0, PKG + "ActivityAwardMyInbox");
        tapIn(listWith(inbox, before), 0, R.id.cvAwardInbox);
        ActivityAwardDetail detail = (ActivityAwardDetail) CoreJobsTest.next(inbox, ActivityAwardDetail.class);
        // The process id comes from the view model's first item, the row just tapped, so the test
        // follows whichever award is listed first.
        String pid = ((ActivityAwardMyInbox) inbox).getViewModel().pritaRenInboxItems.get(0).getProcessInstanceId();
        // The later wait on Owner reads this object, so it passes only once the server's change
        // shows in the object Data.find returned.
        JsonObject row = Data.find("workdesk", "ProcessInstanceId", pid);
        // The detail shows the award with its application form.
        CoreJobsTest.waitFor(() -> shows(detail.getWindow().getDecorView(), text(Data.find("awards", "ReferenceNumber", pid), "awardname")));
        // The applicant's designation and office show.
        JsonObject award = Data.find("awards", "ReferenceNumber", pid);
        // Designation and office are joined with a space on both sides, so the two views are
        // checked together.
        CoreJobsTest.waitFor(() -> (text(award, "Designation") + " " + text(award, "officeName"))
                .equals(detail.bindingObj.tvDesignation.getText() + " " + detail.bindingObj.tvOffice.getText()));
        // Also requires a non-empty form list, so an empty adapter matching an empty list does not
        // pass.
        CoreJobsTest.waitFor(() -> detail.bindingObj.rvApplicationForms.getAdapter() != null
                && detail.bindingObj.rvApplicationForms.getAdapter().getItemCount() == detail.getViewModel().applicationFormList.size()
                && !detail.getViewModel().applicationFormList.isEmpty());
        // The form's parameters and the key evaluation criteria show in their rows.
        CoreJobsTest.waitFor(() -> shows(detail.getWindow().getDecorView(), "Achievements") && shows(detail.getWindow().getDecorView(), "Impact"));
        // The actions menu offers the award's actions (once they are in); Forward opens the move screen.
        CoreJobsTest.waitFor(() -> detail.getViewModel().fileActionableButton != null
                && detail.actionableMenuItem != null && detail.actionableMenuItem.isVisible());
        // Calls the menu handler directly with the actions item, as a tap on it would.
        detail.onOptionsItemSelected(detail.actionableMenuItem);
        androidx.appcompat.app.AlertDialog actions = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView items = actions.getListView();
        // The dialog's entries are the view model's selectedDocumentNames, and Forward is first.
        assertEquals(detail.getViewModel().selectedDocumentNames.size(), items.getAdapter().getCount());
        assertEquals("Forward", detail.getViewModel().selectedDocumentNames.get(0));
        // Clicks entry 0 with a view built by the adapter, then idles so the move screen is
        // started.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Activity move = CoreJobsTest.next(detail, com.cytalia.iwdms.view.file.ActivityFileMoveMent.class);
        // The move screen receives the same inbox item under the "passfilelisttodetail" extra.
        assertEquals(pid, ((com.cytalia.iwdms.model.ModelCommonPritaRenInbox) move.getIntent().getSerializableExtra("passfilelisttodetail")).getProcessInstanceId());

        move.findViewById(R.id.ibToUserAdvanceSearch).performClick();
        com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch users = (com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch)
                CoreJobsTest.next(move, com.cytalia.iwdms.view.file.ActivityAdvanceUserSearch.class);
        // The search for "Rahul" must give exactly one user, whose add button is tapped.
        users.getBindingObj().etInput.setText("Rahul");
        users.findViewById(R.id.btnSearchByUserName).performClick();
        CoreJobsTest.waitFor(() -> users.getBindingObj().rvList.getAdapter() != null && users.getBindingObj().rvList.getAdapter().getItemCount() == 1);
        tapIn(users.getBindingObj().rvList, 0, R.id.btnAddUser);
        // Robolectric does not pass results between activities, so the user search's result code
        // and intent are handed back to the move screen here.
        shadowOf(move).receiveResult(users.getIntent(), shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        move.findViewById(R.id.tvSubmit).performClick();
        // Submitting moves the row to rverma and records asharma as the sender.
        CoreJobsTest.waitFor(() -> text(row, "Owner").equals("rverma"));
        assertEquals("asharma", text(row, "SentBy"));
        // The award has left the user's inbox, and the user's sent items list it.
        assertEquals(before - 1, count("workdesk", mine));
        Activity sent = CoreJobsTest.fromDashboard("asharma", 15, 1, PKG + "ActivityAwardSentItems");
        // The sent list's size must equal every Award row sent by asharma, now including the
        // forwarded one.
        RecyclerView sentList = listWith(sent, count("workdesk", r -> text(r, "Type").equals("Award") && text(r, "SentBy").equals("asharma")));
        // Finds the forwarded award's position in the sent list; the pid must be present or the
        // index runs past the list.
        int at = 0;
        while (!((ActivityAwardSentItems) sent).getViewModel().sentItems.get(at).getProcessInstanceId().equals(pid)) at++;
        // Its row shows when it was sent.
        String sentOn = new java.text.SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(row, "EntryDateTime")));
        // The row shows the time after ": ".
        org.junit.Assert.assertTrue(shows(row(sentList, at), ": " + sentOn));
        // Its tracker icon opens its track.
        tapIn(sentList, at, R.id.imgTracker);
        CoreJobsTest.next(sent, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
    }

    @Test
    public void sentItemsFooterListsTheNextPage() throws Exception {
        // Eleven more awards the user sent: with the seed's one, two pages.
        JsonObject seed = Data.find("workdesk", "ProcessInstanceId", "AWD-101");
        // Eleven copies, with ids AWD-910 to AWD-920 and work items 9910 to 9920, all sent by
        // asharma to rverma.
        for (int i = 0; i < 11; i++) {
            // Deep copies, so the seed row itself is not changed.
            JsonObject row = seed.deepCopy();
            row.addProperty("ProcessInstanceId", "AWD-" + (910 + i));
            row.addProperty("WorkItemID", String.valueOf(9910 + i));
            row.addProperty("SentBy", "asharma");
            row.addProperty("Owner", "rverma");
            Data.table("workdesk").add(row);
        }
        // The finally block restores the tables even if an assertion fails, so the added rows do
        // not remain.
        try {
            int sentByMe = count("workdesk", r -> text(r, "Type").equals("Award") && text(r, "SentBy").equals("asharma"));
            ActivityAwardSentItems sent = (ActivityAwardSentItems) CoreJobsTest.fromDashboard("asharma", 15, 1, PKG + "ActivityAwardSentItems");
            // The first page holds 10 rows, so with eleven added there is a next page.
            listWith(sent, 10);
            // The footer shows while a next page is there; a tap on it lists the rest.
            assertEquals(View.VISIBLE, sent.bindingObj.progressBar.getVisibility());
            CoreJobsTest.showsForTap(sent.bindingObj.progressBar).performClick();
            // After the footer tap, the list holds every Award sent by asharma.
            listWith(sent, sentByMe);
            CoreJobsTest.noErrorShown();
        } finally {
            Data.reset();
        }
    }

    @Test
    public void aDocumentTappedInTheDetailIsSavedAndOpened() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 15, 0, PKG + "ActivityAwardMyInbox");
        tapIn(listWith(inbox, count("workdesk", r -> text(r, "Type").equals("Award") && text(r, "Owner").equals("asharma"))), 0, R.id.cvAwardInbox);
        ActivityAwardDetail detail = (ActivityAwardDetail) CoreJobsTest.next(inbox, ActivityAwardDetail.class);
        String pid = ((ActivityAwardMyInbox) inbox).getViewModel().pritaRenInboxItems.get(0).getProcessInstanceId();
        // Matches documents of kind Award for the first inbox award.
        Predicate<JsonObject> its = d -> text(d, "Kind").equals("Award") && text(d, "ProcessInstanceId").equals(pid);
        JsonObject doc = null;
        // Takes the first matching document in table order, which the test treats as the list's
        // row 0.
        for (JsonElement e : Data.table("filedocuments")) if (doc == null && its.test(e.getAsJsonObject())) doc = e.getAsJsonObject();
        // The award's documents are listed; tapping one downloads it, saves it in the app's files and offers viewers.
        RecyclerView documents = detail.bindingObj.rvDocuments;
        // Also requires at least one document, so an empty list cannot match an empty count.
        CoreJobsTest.waitFor(() -> documents.getAdapter() != null && documents.getAdapter().getItemCount() == count("filedocuments", its) && count("filedocuments", its) > 0);
        tapIn(documents, 0, R.id.tvDocument);
        android.content.Intent[] started = new android.content.Intent[1];
        CoreJobsTest.waitFor(() -> (started[0] = shadowOf(detail).getNextStartedActivity()) != null);
        // The saved name is ImageIndex, then DocumentIndex, then a dot and CreatedByAppName.
        // Values "12", "5" and "pdf" give "125.pdf" in the app's files directory.
        java.io.File saved = new java.io.File(detail.getFilesDir(), text(doc, "ImageIndex") + text(doc, "DocumentIndex") + "." + text(doc, "CreatedByAppName"));
        // The saved bytes must equal the Base64-decoded Data field.
        org.junit.Assert.assertArrayEquals(java.util.Base64.getDecoder().decode(text(doc, "Data")), java.nio.file.Files.readAllBytes(saved.toPath()));
        // Expects a chooser titled "Open File" that wraps a view intent for the file's content
        // URI, typed as PDF.
        assertEquals(android.content.Intent.ACTION_CHOOSER, started[0].getAction());
        assertEquals("Open File", String.valueOf(started[0].getCharSequenceExtra(android.content.Intent.EXTRA_TITLE)));
        android.content.Intent view = started[0].getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("content://com.example.iwdms.provider/documents/" + saved.getName(), String.valueOf(view.getData()));
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void draftsListTheUsersNominationsAndOpenOne() throws Exception {
        Activity drafts = CoreJobsTest.fromDashboard("asharma", 15, 2, PKG + "ActivityAwardMyDraft");
        // The drafts list holds one row for each awarddrafts entry whose UserName is asharma.
        RecyclerView list = listWith(drafts, count("awarddrafts", d -> d.get("UserName").getAsString().equals("asharma")));
        tapIn(list, 0, R.id.cvAwardInbox);
        CoreJobsTest.next(drafts, ActivityAwardDetail.class);
    }

    @Test
    public void publishedAwardsSearchListsTheAwards() throws Exception {
        ActivitySearchPublishedAwards search = (ActivitySearchPublishedAwards) CoreJobsTest.fromDashboard("asharma", 15, 3, PKG + "ActivitySearchPublishedAwards");
        // Lets the search screen's start-up work run before its spinners are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The period and the publishing department picked each narrow the published awards.
        JsonObject award = Data.find("awards", "ReferenceNumber", "AWD-104");
        pick(search.bindingObj.spinnerTwo, text(award, "awardperiod"));
        pick(search.bindingObj.spinnerFour, text(award, "awardpublisherdepartment"));
        search.findViewById(R.id.btnSearch).performClick();
        Activity published = CoreJobsTest.next(search, ActivityAwardPublishedAward.class);
        // Being strictly below each single-filter count shows that both picked filters narrow the
        // result.
        int narrowed = awardsLike(award, false, "publishstatus", "awardperiod", "awardpublisherdepartment");
        org.junit.Assert.assertTrue(narrowed < awardsLike(award, false, "publishstatus", "awardperiod")
                && narrowed < awardsLike(award, false, "publishstatus", "awardpublisherdepartment"));
        RecyclerView list = listWith(published, narrowed);
        // The row shows the award's name and its fields, down to the last date of nomination.
        com.cytalia.iwdms.model.awardmodel.ModelPublishAward.PublishAward.ResultSet first = ((ActivityAwardPublishedAward) published).getViewModel().publishAwardItems.get(0);
        // The first row must show the first item's award name and last date of nomination.
        org.junit.Assert.assertTrue(shows(row(list, 0), first.getAwardname()) && shows(row(list, 0), first.getLastdateofnomination()));
        tapIn(list, 0, R.id.cvPublishedAward);
        ActivityPublishAwardDetail detail = (ActivityPublishAwardDetail) CoreJobsTest.next(published, ActivityPublishAwardDetail.class);
        String name = ((ActivityAwardPublishedAward) published).getViewModel().publishAwardItems.get(0).getAwardname();
        // The detail loads the same award as the tapped row.
        CoreJobsTest.waitFor(() -> name.equals(detail.getViewModel().publishedAwardDetail.getAward_Name()));
        // its application form and eligibility lists show
        CoreJobsTest.waitFor(() -> detail.getBindingObj().detailListView.getAdapter() != null
                && detail.getBindingObj().detailListView.getAdapter().getItemCount() == detail.getViewModel().publishedApplicationForms.size());
    }

    @Test
    public void trackingSearchListsTheAwardFiles() throws Exception {
        // Position 5 opens the same search activity as positions 3 and 4; here the status and
        // office spinners are used.
        ActivitySearchPublishedAwards search = (ActivitySearchPublishedAwards) CoreJobsTest.fromDashboard("asharma", 15, 5, PKG + "ActivitySearchPublishedAwards");
        shadowOf(Looper.getMainLooper()).idle();
        // The status and the office picked each narrow the award files (the period as for the published awards).
        JsonObject award = Data.find("awards", "ReferenceNumber", "AWD-104");
        pick(search.bindingObj.spinnerSix, text(award, "FileStatus"));
        pick(search.bindingObj.spinnerFive, text(award, "Department"));
        search.findViewById(R.id.btnSearch).performClick();
        Activity tracking = CoreJobsTest.next(search, ActivityAwardTracking.class);
        int narrowed = awardsLike(award, false, "FileStatus", "Department");
        // The same strict comparison, for file status and department.
        org.junit.Assert.assertTrue(narrowed < awardsLike(award, false, "FileStatus") && narrowed < awardsLike(award, false, "Department"));
        listWith(tracking, narrowed);
    }

    @Test
    public void trackingListShowsEachAwardFileOnceAfterTheScreenIsRotated() throws Exception {
        ActivitySearchPublishedAwards search = (ActivitySearchPublishedAwards) CoreJobsTest.fromDashboard("asharma", 15, 5, PKG + "ActivitySearchPublishedAwards");
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject award = Data.find("awards", "ReferenceNumber", "AWD-104");
        pick(search.bindingObj.spinnerSix, text(award, "FileStatus"));
        pick(search.bindingObj.spinnerFive, text(award, "Department"));
        search.findViewById(R.id.btnSearch).performClick();
        android.content.Intent[] started = new android.content.Intent[1];
        // Takes the started intent so that the tracking screen can be built through a controller,
        // which can recreate it.
        CoreJobsTest.waitFor(() -> (started[0] = shadowOf(search).getNextStartedActivity()) != null);
        org.robolectric.android.controller.ActivityController<ActivityAwardTracking> tracking =
                org.robolectric.Robolectric.buildActivity(ActivityAwardTracking.class, started[0]).setup();
        int narrowed = awardsLike(award, false, "FileStatus", "Department");
        listWith(tracking.get(), narrowed);
        // The rotated screen asks again; the view model it keeps must not hold the rows twice.
        tracking.recreate();
        listWith(tracking.get(), narrowed);
    }

    @Test
    public void winnersSearchListsThePublishedAwardsWinners() throws Exception {
        ActivitySearchPublishedAwards search = (ActivitySearchPublishedAwards) CoreJobsTest.fromDashboard("asharma", 15, 4, PKG + "ActivitySearchPublishedAwards");
        shadowOf(Looper.getMainLooper()).idle();
        // The category and the sub-category picked each narrow the awards with winners.
        JsonObject award = Data.find("awards", "ReferenceNumber", "AWD-104");
        pick(search.bindingObj.spinnerThree, text(award, "awardcategory"));
        pick(search.bindingObj.spinnerSeven, text(award, "awardsubcategory"));
        search.findViewById(R.id.btnSearch).performClick();
        Activity winners = CoreJobsTest.next(search, ActivityPublishedAwardWinner.class);
        // Only awards with at least one winner are counted here.
        int narrowed = awardsLike(award, true, "awardcategory", "awardsubcategory");
        org.junit.Assert.assertTrue(narrowed < awardsLike(award, true, "awardcategory") && narrowed < awardsLike(award, true, "awardsubcategory"));
        RecyclerView list = listWith(winners, narrowed);
        // Tapping a winner row opens the winner details screen.
        tapIn(list, 0, R.id.cvPublishedAwardWinner);
        CoreJobsTest.next(winners, ActivityAwardWinnerDetails.class);
    }

    /** Whether a text view under the root shows the text (in its value). */
    static boolean shows(View root, String text) {
        // Depth-first search that stops at the first text view containing the text, not equal to
        // it, so an empty text matches any text view. A view that is neither a text view nor a
        // group gives false.
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
