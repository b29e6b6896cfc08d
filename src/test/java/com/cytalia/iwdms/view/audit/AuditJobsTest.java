/*
 * Drives the audit para screens under Robolectric from the dashboard's drawer position 6: inbox,
 * drafts, tracking search and sent items, and from there the para details, the move screen and the
 * response documents. Expected row counts are computed from Data's "workdesk", "audit" and
 * "filetrack" tables, and downloaded files are checked against "filedocuments". The helpers lay
 * rows out before reading them (row), tap a view inside a row (press), wait for a list of the
 * right size (waitForRows), and flatten shown texts into newline-ended lines (texts). detailRows
 * and responseDocuments derive the sizes a para's detail and response lists must have.
 */
package com.cytalia.iwdms.view.audit;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import standin.Data;
import standin.StandInServer;

/** Audit paras (drawer position 6): its lists, each opened from its dashboard, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuditJobsTest {
    /**
     * Starts the server once for the class and points the app at it through system properties,
     * before any screen opens.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /**
     * Gives each test a fresh view-model factory through a throwaway CoreJobsTest instance.
     */
    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    static int rows(String table, Predicate<JsonObject> test) {
        int n = 0;
        // Counts the rows of the table that pass the predicate. A table with no match gives 0.
        for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    static RecyclerView waitForRows(Activity screen, int count) throws Exception {
        // The one-element array lets the lambda store the list it found, since a lambda can only
        // use effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // firstList is looked up again on each check, so the wait also covers the list not
        // existing yet. The list returned is the one that held the count.
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }

    /** Taps the view with the id inside the list's row at the position. */
    static void press(RecyclerView list, int position, int id) {
        // The row is laid out before the view is looked up by id. The idle afterwards runs any
        // work the click posted.
        CoreJobsTest.showsForTap(row(list, position).findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at the position, laid out. */
    static View row(RecyclerView list, int position) {
        // Idling first lets pending adapter updates reach the list before it is measured.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // scrollToPosition takes effect only on the next layout. The first measure and layout give
        // the list a size, and the second pass binds the holder at the position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts the view shows, one a line. */
    static String texts(View v) {
        // Each TextView adds its text and a newline, and groups add their children's texts in
        // order, depth-first. A check with contains(x + "\n") can therefore match text x at the
        // end of a shown line.
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The rows a para's details list: a header and the paras, a header and the documents. */
    static int detailRows(JsonObject para) {
        // Each non-empty part adds one header row. Three paras and two documents give 4 + 3 = 7
        // rows, no paras and two documents give 3 rows, and both empty give 0.
        int paras = para.getAsJsonArray("Paras").size();
        int documents = para.getAsJsonArray("Documents").size();
        return (paras > 0 ? paras + 1 : 0) + (documents > 0 ? documents + 1 : 0);
    }

    @Test
    public void theModuleIsRefusedToAUserWhoseFlagIsOff() throws Exception {
        Activity main = CoreJobsTest.signedIn("rverma");
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("auditparaenable").getAsString());
        CoreJobsTest.openDrawerItem(main, 6);
        CoreJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void inboxListsTheUsersAuditItemsAndOpensAParasDetailsWhoseActionOpensTheMoveScreen() throws Exception {
        ActivityAuditParaInbox inbox = (ActivityAuditParaInbox) CoreJobsTest.fromDashboard("asharma", 6, 0, ActivityAuditParaInbox.class.getName());
        RecyclerView list = waitForRows(inbox, rows("workdesk", r -> r.get("Type").getAsString().equals("AUDIT")
                && r.get("Owner").getAsString().equals("asharma")));
        String process = inbox.getViewModel().inboxItems.get(0).getProcessInstanceId();
        // The row shows when the para was submitted.
        String submitted = new java.text.SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .parse(Data.find("workdesk", "ProcessInstanceId", process).get("registrationDateTime").getAsString()));
        // The row must show the submitted-on label, " : ", and that formatted time.
        org.junit.Assert.assertTrue(texts(row(list, 0)).contains(inbox.getString(R.string.submited_on) + " : " + submitted));
        press(list, 0, R.id.cvAuditParaInbox);
        ActivityAuditDetails details = (ActivityAuditDetails) CoreJobsTest.next(inbox, ActivityAuditDetails.class);
        // The para is looked up by the process id of the inbox's first item. Its Paras and
        // Documents arrays give the expected row count.
        int expected = detailRows(Data.find("audit", "ProcessInstanceId", process));
        CoreJobsTest.waitFor(() -> details.bindingObj.rvItems.getAdapter() != null && details.bindingObj.rvItems.getAdapter().getItemCount() == expected);
        // The holder of the item is offered its actions; the first one opens the move screen for the para.
        CoreJobsTest.waitFor(() -> details.getActionableItem() != null && details.getActionableItem().isVisible()
                && !details.getViewModel().selectedFilters.isEmpty());
        // The menu item is selected by calling onOptionsItemSelected directly, as a toolbar tap
        // would.
        details.onOptionsItemSelected(details.getActionableItem());
        CoreJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null
                && ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter() != null);
        androidx.appcompat.app.AlertDialog actions = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The action dialog must list exactly one choice per selected filter.
        assertEquals(details.getViewModel().selectedFilters.size(), actions.getListView().getAdapter().getCount());
        actions.getListView().performItemClick(null, 0, 0);
        com.cytalia.iwdms.view.file.ActivityFileMoveMent move = (com.cytalia.iwdms.view.file.ActivityFileMoveMent)
                CoreJobsTest.next(details, com.cytalia.iwdms.view.file.ActivityFileMoveMent.class);
        // The move screen receives the chosen action through the "fromFileMove" extra, and it must
        // equal the first filter.
        assertEquals(details.getViewModel().selectedFilters.get(0), move.getIntent().getStringExtra("fromFileMove"));
        // The move screen shows the para's track sheet, its first move's sender on the first row.
        int track = rows("filetrack", r -> r.get("ProcessInstanceId").getAsString().equals(process));
        RecyclerView moves = move.bindingObj.rvItems;
        CoreJobsTest.waitFor(() -> moves.getAdapter() != null && moves.getAdapter().getItemCount() == track);
        // Data.find gives the first filetrack row of the process, and its SentBy must end a line
        // of the first row's texts.
        org.junit.Assert.assertTrue(texts(row(moves, 0)).contains(Data.find("filetrack", "ProcessInstanceId", process).get("SentBy").getAsString() + "\n"));
        CoreJobsTest.noErrorShown();
    }

    @Test
    public void theInboxsExpiredSessionDialogLeadsToSignIn() throws Exception {
        ActivityAuditParaInbox inbox = (ActivityAuditParaInbox) CoreJobsTest.fromDashboard("asharma", 6, 0, ActivityAuditParaInbox.class.getName());
        // The expired-session dialog is shown directly with a SignInRedirectListener rather than
        // waiting for the server to reject the session.
        app.ui.DialogUtils.showOkDialog(inbox, inbox.getString(R.string.invalid_session_login_again), new app.ui.actions.SignInRedirectListener(15, inbox));
        ((app.dialog.ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        CoreJobsTest.next(inbox, com.cytalia.iwdms.view.user.ActivitySignIn.class);
    }

    @Test
    public void draftsListTheUsersDraftParasPageOnAndOpenOne() throws Exception {
        ActivityAuditParaDraft drafts = (ActivityAuditParaDraft) CoreJobsTest.fromDashboard("asharma", 6, 1, ActivityAuditParaDraft.class.getName());
        int mine = rows("audit", r -> r.get("Draft").getAsBoolean() && r.get("Owner").getAsString().equals("asharma"));
        // The first page holds at most ten of the user's drafts.
        waitForRows(drafts, Math.min(10, mine));
        // The next button under a full page loads the next ten.
        drafts.binding.emptyView.performClick();
        // After the next-page click, the list holds up to twenty drafts, the first two pages
        // together.
        RecyclerView list = waitForRows(drafts, Math.min(20, mine));
        // The document index of the first draft is the key used to find its para in Data.
        String document = drafts.getViewModel().filteredDrafts.get(0).getDocumentIndex();
        press(list, 0, R.id.cvAuditParaDraft);
        ActivityAuditDetails details = (ActivityAuditDetails) CoreJobsTest.next(drafts, ActivityAuditDetails.class);
        int expected = detailRows(Data.find("audit", "DocumentIndex", document));
        CoreJobsTest.waitFor(() -> details.bindingObj.rvItems.getAdapter() != null && details.bindingObj.rvItems.getAdapter().getItemCount() == expected);
    }

    @Test
    public void sentItemsListTheAuditItemsTheUserSentAndOpenOne() throws Exception {
        ActivityAuditParaSentItem sent = (ActivityAuditParaSentItem) CoreJobsTest.fromDashboard("asharma", 6, 3, ActivityAuditParaSentItem.class.getName());
        // Only AUDIT items whose SentBy is the user count, not the items the user owns.
        RecyclerView list = waitForRows(sent, rows("workdesk", r -> r.get("Type").getAsString().equals("AUDIT") && r.get("SentBy").getAsString().equals("asharma")));
        String process = sent.getViewModel().sentItems.get(0).getProcessInstanceId();
        press(list, 0, R.id.cvAuditParaSentItem);
        ActivityAuditDetails details = (ActivityAuditDetails) CoreJobsTest.next(sent, ActivityAuditDetails.class);
        int expected = detailRows(Data.find("audit", "ProcessInstanceId", process));
        CoreJobsTest.waitFor(() -> details.bindingObj.rvItems.getAdapter() != null && details.bindingObj.rvItems.getAdapter().getItemCount() == expected);
    }

    @Test
    public void trackingSearchFindsAParaByReferenceWithItsQueriesAndResponses() throws Exception {
        ActivityAuditParaTracking search = (ActivityAuditParaTracking) CoreJobsTest.fromDashboard("asharma", 6, 2, ActivityAuditParaTracking.class.getName());
        // The para is fixed by its system number, and its reference number is what gets typed into
        // the search.
        JsonObject para = Data.find("audit", "AuditParaSystemNumber", "AP/SYS/8101");
        shadowOf(Looper.getMainLooper()).idle();
        search.binding.firstInput.setText(para.get("AuditParaReferenceNumber").getAsString());
        search.findViewById(R.id.btnAdvSearch).performClick();
        ActivityAuditParaTrackingResult results = (ActivityAuditParaTrackingResult) CoreJobsTest.next(search, ActivityAuditParaTrackingResult.class);
        // Exactly one result must come back for the reference number.
        RecyclerView list = waitForRows(results, 1);
        press(list, 0, R.id.tvAuditTrackerViewDetail);
        Activity tracking = CoreJobsTest.next(results, ActivityAuditTrackingDetail.class);
        // The tracking detail must list one row per entry in the para's Paras array.
        waitForRows(tracking, para.getAsJsonArray("Paras").size());
        // The press goes back to the results list, and the next screen is expected from results
        // again.
        press(list, 0, R.id.tvAuditParaTrackingResultResponseDocument);
        Activity responses = CoreJobsTest.next(results, ActivityAuditParaViewResponseDocument.class);
        RecyclerView documents = waitForRows(responses, responseDocuments(para));
        // A response document's name downloads it, saves it under its index and name and offers the apps that open it.
        press(documents, 0, R.id.tvAuditParaTrackingViewDocument);
        JsonObject response = firstResponse(para);
        String name = response.get("DocumentName").getAsString();
        // The expected file name is the image index, the document name with all whitespace
        // removed, then "." and the part after the name's last dot. A name "Reply Note.pdf" with
        // index "77" gives "77ReplyNote.pdf.pdf".
        assertOpened(responses, response.get("ImageIndex").getAsString() + name.replaceAll("\\s", "") + "." + name.substring(name.lastIndexOf('.') + 1),
                response.get("ImageIndex").getAsString());
    }

    @Test
    public void aParasResponseDocumentOpensFromItsDetails() throws Exception {
        ActivityAuditParaInbox inbox = (ActivityAuditParaInbox) CoreJobsTest.fromDashboard("asharma", 6, 0, ActivityAuditParaInbox.class.getName());
        RecyclerView list = waitForRows(inbox, rows("workdesk", r -> r.get("Type").getAsString().equals("AUDIT")
                && r.get("Owner").getAsString().equals("asharma")));
        String process = inbox.getViewModel().inboxItems.get(0).getProcessInstanceId();
        press(list, 0, R.id.cvAuditParaInbox);
        ActivityAuditDetails details = (ActivityAuditDetails) CoreJobsTest.next(inbox, ActivityAuditDetails.class);
        JsonObject para = Data.find("audit", "ProcessInstanceId", process);
        CoreJobsTest.waitFor(() -> details.bindingObj.rvItems.getAdapter() != null && details.bindingObj.rvItems.getAdapter().getItemCount() == detailRows(para));
        JsonObject response = firstResponse(para);
        int row = -1;
        // The scan keeps the first list index whose item is a para document with the response's
        // image index. If no item matches, row stays -1.
        for (int i = 0; i < details.getAllList().size(); i++) {
            Object item = details.getAllList().get(i);
            if (row < 0 && item instanceof com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument
                    && ((com.cytalia.iwdms.model.auditmodel.ModelAuditParaDetail.NGOGetDocumentPropertyOutput.AuditParaDocument) item).getISIndex()
                    .equals(response.get("ImageIndex").getAsString())) row = i;
        }
        // The document row's button downloads the document, saves it and offers the apps that open it.
        press(details.bindingObj.rvItems, row, R.id.btnDocumentList);
        // This screen's expected name has no extension appended. The same "Reply Note.pdf" with
        // index "77" gives "77ReplyNote.pdf".
        assertOpened(details, response.get("ImageIndex").getAsString() + response.get("DocumentName").getAsString().replaceAll("\\s", ""),
                response.get("ImageIndex").getAsString());
    }

    static JsonObject firstResponse(JsonObject para) {
        // Returns the first document whose Kind is "Response", or null when the para has none.
        for (JsonElement d : para.getAsJsonArray("Documents")) if (d.getAsJsonObject().get("Kind").getAsString().equals("Response")) return d.getAsJsonObject();
        return null;
    }

    /** The document of the image index is saved under the file name with the stand-in's content, and a chooser offers to view it. */
    static void assertOpened(Activity screen, String fileName, String imageIndex) throws Exception {
        // The wait peeks without removing, and it returns true only for a chooser intent.
        CoreJobsTest.waitFor(() -> {
            android.content.Intent open = shadowOf(screen).peekNextStartedActivity();
            return open != null && android.content.Intent.ACTION_CHOOSER.equals(open.getAction());
        });
        // getNextStartedActivity removes the chooser intent, and its EXTRA_INTENT holds the
        // wrapped view intent.
        android.content.Intent view = shadowOf(screen).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        java.io.File saved = new java.io.File(screen.getFilesDir(), fileName);
        // The saved bytes are Base64-encoded with the standard encoder and compared with the
        // document's Data string. The file must exist in the app's files directory, or
        // readAllBytes throws.
        assertEquals(Data.find("filedocuments", "ImageIndex", imageIndex).get("Data").getAsString(),
                java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(saved.toPath())));
    }

    static int responseDocuments(JsonObject para) {
        // Counts the documents whose Kind is "Response". This is the row count of the
        // response-documents screen.
        int n = 0;
        for (JsonElement d : para.getAsJsonArray("Documents")) if (d.getAsJsonObject().get("Kind").getAsString().equals("Response")) n++;
        return n;
    }
}
