/*
 * Robolectric tests drive the court case module's screens, opened from drawer item 19 and its
 * dashboard entries, and check what they show against rows counted or looked up in the Data
 * tables. The class starts StandInServer once for all tests and passes its URL to the app through
 * system properties, then makes a fresh view model factory before each test. Most tests follow one
 * path: open a dashboard entry, call waitForRows until the list holds the expected count, call
 * press on a row, get the next screen with CoreJobsTest.next, and then wait for that screen's
 * lists. rows supplies the expected counts, mine selects asharma's cases by draft flag, and
 * showsCase compares a detail screen's texts with a case record.
 */
package com.cytalia.iwdms.view.midavik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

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

/** Court cases (drawer position 19): its lists, each opened from its dashboard, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourtJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Both properties are set here, and the port is set before StandInServer.start() is called
        // on the next line.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        // freshViewModelFactory is an instance method, so a new CoreJobsTest is built only to call
        // it before each test.
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * Counts the rows of the named table that pass the test. For example, if three workdesk rows
     * have Type MidaVikModule and Owner asharma, the inbox test waits for exactly 3 list items.
     */
    static int rows(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    /**
     * The one-element array lets the lambda store the list it finds, because a lambda can only
     * capture effectively final locals. The returned list is the one found on the poll that met
     * the condition.
     */
    static RecyclerView waitForRows(Activity screen, int count) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        // Each poll looks up the screen's first list again, so a list that is replaced after its
        // data loads is still found.
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }

    /** Taps the view with the id inside the list's row at the position. */
    static void press(RecyclerView list, int position, int id) {
        // Pending main-thread work runs first, so the adapter has its data before the row is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The exact 1000 by 3000 size lets the list lay out and bind holders for its visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // scrollToPosition only takes effect on the next layout, so the second layout is what
        // binds the target row. Without it, findViewHolderForAdapterPosition can return null for a
        // row that was off screen.
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        CoreJobsTest.showsForTap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).performClick();
        // Idling again runs the work the click posted, such as starting the next screen, before
        // the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The drafts test passes "Y" and every other caller passes "N", so the two lists split
     * asharma's cases by their Draft field.
     */
    static boolean mine(JsonObject c, String draft) {
        return c.get("Owner").getAsString().equals("asharma") && c.get("Draft").getAsString().equals(draft);
    }

    /**
     * The detail shows the case's number, reference, subject, type, status, department and due date; a picker shows
     * only with entries to pick.
     */
    static void showsCase(ActivityMidaVikDetail detail, JsonObject c) throws Exception {
        // A set documents adapter is the sign that the detail has loaded, so the texts are read
        // only after it appears.
        CoreJobsTest.waitFor(() -> detail.binding.detailList60.getAdapter() != null);
        // Each pair holds the case's JSON key and the name of the view id that shows it.
        String[][] fields = {{"CaseNo", "caseNo"}, {"ReferenceNo", "rgNumber"}, {"Subject", "caseSubject"}, {"Type", "caseType"},
                {"Status", "caseStatus"}, {"Department", "ownerDepartment"}, {"DueDate", "dueDateReply"}};
        for (String[] f : fields) {
            // The id is resolved by name at run time, and getIdentifier returns 0 for a name the
            // app does not define.
            int id = detail.getResources().getIdentifier(f[1], "id", detail.getPackageName());
            // The id name is the assertion message, so a failure names the field that differs.
            assertEquals(f[1], c.get(f[0]).getAsString(), ((android.widget.TextView) detail.findViewById(id)).getText().toString());
        }
        // Each check is an implication: either the picker is hidden, or its adapter has at least
        // one entry.
        org.junit.Assert.assertTrue(detail.binding.detailSpinner64.getVisibility() != View.VISIBLE || detail.binding.detailSpinner64.getAdapter().getCount() > 0);
        org.junit.Assert.assertTrue(detail.binding.detailLayout44.getVisibility() != View.VISIBLE || detail.binding.detailSpinner65.getAdapter().getCount() > 0);
    }

    @Test
    public void theModuleIsRefusedToAUserWhoseFlagIsOff() throws Exception {
        Activity main = CoreJobsTest.signedIn("rverma");
        // Checking the seeded CCEnable flag ensures the refusal comes from this user's profile and
        // not from other data.
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("CCEnable").getAsString());
        CoreJobsTest.openDrawerItem(main, 19);
        CoreJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void inboxListsTheUsersCasesAndOpensACasesDetailWithItsDocumentsAndPayments() throws Exception {
        // The arguments are the user, drawer item 19, dashboard entry 0, and the screen class
        // expected to open.
        ActivityMidaVikInbox inbox = (ActivityMidaVikInbox) CoreJobsTest.fromDashboard("asharma", 19, 0, ActivityMidaVikInbox.class.getName());
        RecyclerView list = waitForRows(inbox, rows("workdesk", r -> r.get("Type").getAsString().equals("MidaVikModule")
                && r.get("Owner").getAsString().equals("asharma")));
        // The case is looked up by the first inbox item's process instance id, so row 0 is
        // compared with its own record.
        JsonObject c = Data.find("midavik", "ProcessInstanceId", inbox.getViewModel().pritaRenInboxItems.get(0).getProcessInstanceId());
        // press lays out and binds row 0, so its holder can be read below even after the tap.
        press(list, 0, R.id.cvMidaVikInbox);
        // The row's second line is the case's number.
        assertEquals(": " + c.get("CaseNo").getAsString(), ((app.databinding.InboxItemBinding7) ((ActivityMidaVikInbox.MidaVikInboxAdapter.MidaVikInboxHolder)
                list.findViewHolderForAdapterPosition(0)).binding).tvCaseNumber.getText().toString());
        ActivityMidaVikDetail detail = (ActivityMidaVikDetail) CoreJobsTest.next(inbox, ActivityMidaVikDetail.class);
        showsCase(detail, c);
        // Only View Case Detail picks among lawyers and opinions.
        assertEquals(View.GONE, detail.binding.detailSpinner64.getVisibility());
        assertEquals(View.GONE, detail.binding.detailLayout44.getVisibility());
        // The documents and payments lists must hold exactly as many items as the case's Documents
        // and Payments arrays.
        assertEquals(c.getAsJsonArray("Documents").size(), detail.binding.detailList60.getAdapter().getItemCount());
        assertEquals(c.getAsJsonArray("Payments").size(), detail.binding.detailList62.getAdapter().getItemCount());
        // The inbox's radio buttons show their words, and a pick in the group sets the inbox's kind.
        android.widget.RadioButton within = inbox.findViewById(R.id.rbtnWithinDepartment);
        assertEquals("Within Department", within.getText().toString());
        within.performClick();
        assertEquals("withindepartment", inbox.getViewModel().titleText.get());
    }

    @Test
    public void viewCaseDetailFindsACaseByItsNumberAndShowsItsHearings() throws Exception {
        // Dashboard entry 3 opens the search screen used for looking up a single case.
        ActivityMidaVikSearch search = (ActivityMidaVikSearch) CoreJobsTest.fromDashboard("asharma", 19, 3, ActivityMidaVikSearch.class.getName());
        JsonObject c = Data.find("midavik", "DocumentIndex", "5101");
        // The search screen is ready once its filterValues hold one entry for each of asharma's
        // non-draft cases.
        CoreJobsTest.waitFor(() -> search.getViewModel().filterValues.size() == rows("midavik", x -> mine(x, "N")));
        search.bindingObj.spinnerSearchOne.setSelectedItem(c.get("CaseNo").getAsString(), true);
        search.findViewById(R.id.btnSearch).performClick();
        Activity results = CoreJobsTest.next(search, ActivityCourtLawyerPaymentDetailList.class);
        RecyclerView list = waitForRows(results, 1);
        press(list, 0, R.id.cvMidaVikSearchResults);
        ActivityMidaVikDetail detail = (ActivityMidaVikDetail) CoreJobsTest.next(results, ActivityMidaVikDetail.class);
        // The detail is checked only after the hearings list matches the case's Hearings count, so
        // all its parts have loaded.
        CoreJobsTest.waitFor(() -> detail.binding.detailList61.getAdapter() != null
                && detail.binding.detailList61.getAdapter().getItemCount() == c.getAsJsonArray("Hearings").size());
        showsCase(detail, c);
        // This case holds every field: each text of the case's part, its labels too, shows a word.
        android.view.ViewGroup part = (android.view.ViewGroup) detail.findViewById(R.id.caseNo).getParent();
        // The loop runs over the siblings from rgNumber to remarksDecision, both inside the parent
        // of caseNo, and checks only the ones that are TextViews.
        for (int i = part.indexOfChild(detail.findViewById(R.id.rgNumber)); i <= part.indexOfChild(detail.findViewById(R.id.remarksDecision)); i++) {
            if (part.getChildAt(i) instanceof android.widget.TextView) org.junit.Assert.assertNotEquals("", ((android.widget.TextView) part.getChildAt(i)).getText().toString());
        }
        // A hearing's documents open on their own screen.
        press(detail.binding.detailList61, 0, R.id.tvViewDocuments);
        Activity documents = CoreJobsTest.next(detail, ActivityMidaVikViewDocuments.class);
        // The documents screen lists the first hearing's caseDocument entries, which is the row
        // pressed above.
        waitForRows(documents, c.getAsJsonArray("Hearings").get(0).getAsJsonObject().getAsJsonArray("caseDocument").size());
    }

    @Test
    public void aHearingsDocumentsShowOnceWhenTheirScreenIsRecreated() throws Exception {
        JsonObject hearing = Data.find("midavik", "DocumentIndex", "5101").getAsJsonArray("Hearings").get(0).getAsJsonObject();
        // The hearing JSON is turned by Gson into the HearingData that the screen receives as its
        // "documents" extra.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityMidaVikViewDocuments.class)
                .putExtra("documents", new com.google.gson.Gson().fromJson(hearing, com.cytalia.iwdms.model.midavik.ModelMidaVikDetailHearing.Output.HearingData.class));
        // A rotation keeps the screen's view model: the documents still show once each.
        Activity documents = org.robolectric.Robolectric.buildActivity(ActivityMidaVikViewDocuments.class, intent).setup().recreate().get();
        // The count must match exactly, so documents added again after the recreate would never
        // meet the wait. For example, 2 documents shown twice would give 4 rows.
        waitForRows(documents, hearing.getAsJsonArray("caseDocument").size());
    }

    @Test
    public void sentItemsListTheCasesTheUserSentAndOpenOne() throws Exception {
        ActivityMidaVikSentItems sent = (ActivityMidaVikSentItems) CoreJobsTest.fromDashboard("asharma", 19, 1, ActivityMidaVikSentItems.class.getName());
        RecyclerView list = waitForRows(sent, rows("workdesk", r -> r.get("Type").getAsString().equals("MidaVikModule") && r.get("SentBy").getAsString().equals("asharma")));
        press(list, 0, R.id.cvMidaVikInbox);
        // The detail is found by the process instance id of the first sent item, which is the row
        // pressed.
        waitForDocuments(CoreJobsTest.next(sent, ActivityMidaVikDetail.class), "ProcessInstanceId", sent.getViewModel().sentItems.get(0).getProcessInstanceId());
    }

    /** The case's detail lists its documents. */
    static void waitForDocuments(Activity screen, String key, String value) throws Exception {
        ActivityMidaVikDetail detail = (ActivityMidaVikDetail) screen;
        JsonObject c = Data.find("midavik", key, value);
        CoreJobsTest.waitFor(() -> detail.binding.detailList60.getAdapter() != null
                && detail.binding.detailList60.getAdapter().getItemCount() == c.getAsJsonArray("Documents").size());
    }

    @Test
    public void draftsListTheUsersDraftCasesAndOpenOne() throws Exception {
        ActivityCourtDraftList drafts = (ActivityCourtDraftList) CoreJobsTest.fromDashboard("asharma", 19, 2, ActivityCourtDraftList.class.getName());
        RecyclerView list = waitForRows(drafts, rows("midavik", c -> mine(c, "Y")));
        press(list, 0, R.id.cvMidaVikInbox);
        // A draft is looked up by its DocumentIndex.
        waitForDocuments(CoreJobsTest.next(drafts, ActivityMidaVikDetail.class), "DocumentIndex", drafts.getViewModel().getAlDraftList().get(0).getDocumentIndex());
    }

    @Test
    public void trackingDetailsListTheUsersCasesAndFilterThemByKind() throws Exception {
        // Dashboard entry 4 is the tracking list, which first shows all of asharma's non-draft
        // cases.
        ActivityCourtTrackingDetailList tracking = (ActivityCourtTrackingDetailList) CoreJobsTest.fromDashboard("asharma", 19, 4, ActivityCourtTrackingDetailList.class.getName());
        RecyclerView all = waitForRows(tracking, rows("midavik", c -> mine(c, "N")));
        // A case on no desk shows its track.
        int at = 0;
        while (!tracking.getViewModel().trackingItems.get(at).getProcessInstanceId().equals("CC-0005-egovibps")) at++;
        press(all, at, R.id.imgTracker);
        Activity track = CoreJobsTest.next(tracking, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
        int moves = rows("filetrack", t -> t.get("ProcessInstanceId").getAsString().equals("CC-0005-egovibps"));
        // Asserting at least one move ensures the wait below cannot pass on an empty track list.
        org.junit.Assert.assertTrue(moves > 0);
        waitForRows(track, moves);
        // The filter's last kind is lawyer payment: the cases with payments.
        Spinner filter = tracking.findViewById(R.id.spinFilter);
        // Robolectric's spinner reports a selection at once and again on its next layout, as a device does: the
        // screen's listener hears only the device's report.
        android.widget.AdapterView.OnItemSelectedListener pick = filter.getOnItemSelectedListener();
        filter.setOnItemSelectedListener(null);
        filter.setSelection(4);
        filter.setOnItemSelectedListener(pick);
        // Idling runs the layout that delivers the selection to the restored listener, which then
        // loads the filtered list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = waitForRows(tracking, rows("midavik", c -> mine(c, "N") && c.getAsJsonArray("Payments").size() > 0));
        // A tracked case opens its detail.
        JsonObject c = Data.find("midavik", "ProcessInstanceId", tracking.getViewModel().trackingItems.get(0).getProcessInstanceId());
        press(list, 0, R.id.cvMidaVikInbox);
        ActivityMidaVikDetail detail = (ActivityMidaVikDetail) CoreJobsTest.next(tracking, ActivityMidaVikDetail.class);
        CoreJobsTest.waitFor(() -> detail.binding.detailList60.getAdapter() != null
                && detail.binding.detailList60.getAdapter().getItemCount() == c.getAsJsonArray("Documents").size());
    }

    @Test
    public void searchFindsTheCasesOfALawyer() throws Exception {
        // Dashboard entry 5 opens a search with a lawyer field.
        ActivityMidaVikSearch search = (ActivityMidaVikSearch) CoreJobsTest.fromDashboard("asharma", 19, 5, ActivityMidaVikSearch.class.getName());
        // The lawyer comes from the table's first case, and the expected count keeps only
        // asharma's non-draft cases with that LawyerName.
        String lawyer = Data.table("midavik").get(0).getAsJsonObject().get("LawyerName").getAsString();
        // Idling lets the screen finish its setup before the field is filled.
        shadowOf(Looper.getMainLooper()).idle();
        search.bindingObj.etFieldThree.setText(lawyer);
        search.findViewById(R.id.btnSearch).performClick();
        Activity results = CoreJobsTest.next(search, ActivityCourtLawyerPaymentDetailList.class);
        waitForRows(results, rows("midavik", c -> mine(c, "N") && c.get("LawyerName").getAsString().equals(lawyer)));
    }
}
