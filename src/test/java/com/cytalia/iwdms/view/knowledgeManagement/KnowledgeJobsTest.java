/*
 * Runs the knowledge management screens under Robolectric against the StandInServer and checks
 * what they show against the rows of the Data tables. The server is started once for the class,
 * and its URL is put into system properties before any test runs.
 * CoreJobsTest.freshViewModelFactory is called before each test. A test opens a screen through
 * CoreJobsTest, then waits with listWith until the screen's first RecyclerView holds the row count
 * that count works out from a table. It then taps a row with tapCard and checks the activity that
 * opens next.
 */
package com.cytalia.iwdms.view.knowledgeManagement;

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

/** Knowledge management (drawer position 12): each job from the module's dashboard, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {
    /**
     * Prefix joined to simple class names to build the fully qualified activity names passed to
     * fromDashboard.
     */
    static final String PKG = "com.cytalia.iwdms.view.knowledgeManagement.";

    @BeforeClass
    public static void startServer() throws Exception {
        // Both properties are set in a @BeforeClass, so they hold before any screen in any test of
        // the class is created; the base URL is the one the started server reports.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * Counts the rows of the named Data table for which the predicate holds; for example, 3
     * matches among 12 rows gives 3, and an empty table gives 0.
     */
    static int count(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    /** The screen's list once it holds the given number of rows (the request runs on an io thread). */
    static RecyclerView listWith(Activity screen, int rows) throws Exception {
        // The one-element array lets the lambda keep the list it found, since a lambda cannot
        // assign a local variable; the condition is checked again until a list exists, has an
        // adapter and holds exactly the expected count.
        RecyclerView[] list = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows);
        return list[0];
    }

    /** Lays the list out and taps the card (the row's clickable view, by its id) of the row at the position. */
    static void tapCard(RecyclerView list, int position, int card) {
        // The list is given an exact 1000 by 3000 pixel size and laid out so that it creates view
        // holders; without a layout, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // Scrolling only records the target position; the second layout pass binds the row there,
        // so a row below the first screenful also gets a holder.
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        // If the position has no holder, this line throws a NullPointerException, which fails the
        // test.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(card).performClick();
        // Idling the main looper runs the work the click posted, such as starting the next
        // activity, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theModuleIsRefusedWhenKMEnableIsOff() throws Exception {
        // Checks first that the chosen user's KMEnable is No in the users table, so a change in
        // that row fails here rather than at the dialog check.
        assertEquals("No", Data.find("users", "UserName", "kiyer").getAsJsonObject("Profile").get("KMEnable").getAsString());
        Activity main = CoreJobsTest.signedIn("kiyer");
        // Waits until the container has a child view before drawer position 12 is opened.
        CoreJobsTest.waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        CoreJobsTest.openDrawerItem(main, 12);
        // The refusal must be a ConfirmDialog whose text equals the you_are_not_authorize string.
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void homeListsThePublishedDocumentsAndOpensOne() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 12, 0, PKG + "ActivityKnowledgeRepositoryListHome");
        // The first page shows at most 10 rows, so the expected count is the number of Publish
        // rows capped at 10; for example, 14 published rows give 10 and 6 give 6.
        RecyclerView list = listWith(home, Math.min(10, count("km", k -> k.get("KMStatus").getAsString().equals("Publish"))));
        tapCard(list, 0, R.id.cvKMHome);
        ActivityKMPublishedDocument published = (ActivityKMPublishedDocument) CoreJobsTest.next(home, ActivityKMPublishedDocument.class);
        // The reference number of the tapped first row, read back from the home view model, must
        // appear in the published screen's fromDateText field.
        String reference = ((ActivityKnowledgeRepositoryListHome) home).getViewModel().homeResultList.get(0).getKMReferenceNumber();
        assertEquals(reference, published.getViewModel().fromDateText.get());
    }

    @Test
    public void homePagesOnToTheNextPublishedDocuments() throws Exception {
        ActivityKnowledgeRepositoryListHome home = (ActivityKnowledgeRepositoryListHome) CoreJobsTest.fromDashboard("asharma", 12, 0,
                PKG + "ActivityKnowledgeRepositoryListHome");
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (JsonElement e : Data.table("km")) {
            if (e.getAsJsonObject().get("KMStatus").getAsString().equals("Publish")) titles.add(e.getAsJsonObject().get("KMTitle").getAsString());
        }
        // The check needs between 11 and 20 published rows: more than one page of 10, and no more
        // than two pages, so that one further page brings in all of them.
        org.junit.Assert.assertTrue("the data holds more than a page", titles.size() > 10 && titles.size() <= 20);
        // The first full page of 10 must be shown before tvNoData is tapped.
        listWith(home, 10);
        // The list's text under a full page asks for the next page, which is added below the first.
        home.bindingObj.tvNoData.performClick();
        // After the tap, the list must hold every published row.
        RecyclerView list = listWith(home, titles.size());
        // Here there is one layout pass, after the measure and the scroll. Row 10 is the first row
        // of the second page, and its text must contain the published title at index 10 in table
        // order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.scrollToPosition(10);
        list.layout(0, 0, 1000, 3000);
        assertEquals(true, shows(list.findViewHolderForAdapterPosition(10).itemView, titles.get(10)));
    }

    @Test
    public void myDocumentsListTheUsersOwnAndOpenOnePublished() throws Exception {
        Activity mine = CoreJobsTest.fromDashboard("asharma", 12, 1, PKG + "ActivityKnowledgeRepositoryDocument");
        // The expected count is every km row whose Owner is the signed-in user, with no cap.
        RecyclerView list = listWith(mine, count("km", k -> k.get("Owner").getAsString().equals("asharma")));
        tapCard(list, 0, R.id.cvKnowledgeManagementHome);
        Activity published = CoreJobsTest.next(mine, ActivityKMPublishedDocument.class);
        String title = ((ActivityKnowledgeRepositoryDocument) mine).getViewModel().myDocumentsList.get(0).getTitle();
        // The first row's title, taken from the view model, must appear in some text view of the
        // published screen; waitFor keeps checking until it does.
        CoreJobsTest.waitFor(() -> shows(published.getWindow().getDecorView(), title));
    }

    @Test
    public void driveOpensAFolderAndDownloadsADocument() throws Exception {
        Activity drive = CoreJobsTest.fromDashboard("asharma", 12, 2, PKG + "ActivityKnowledgeManagementDrive");
        // The top-level folders are the kmfolders rows whose ParentFolderIndex is 0.
        RecyclerView list = listWith(drive, count("kmfolders", f -> f.get("ParentFolderIndex").getAsInt() == 0));
        tapCard(list, 0, R.id.cvKMMyDriveFolder);
        Activity folder = CoreJobsTest.next(drive, ActivityKnowledgeManagementDrive.class);
        // The folder tapped at position 0 is matched with the first kmfolders row, whose
        // FolderIndex picks the km rows expected inside it.
        int index = Data.table("kmfolders").get(0).getAsJsonObject().get("FolderIndex").getAsInt();
        RecyclerView documents = listWith(folder, count("km", k -> k.get("ParentFolderIndex").getAsInt() == index));

        // a document card selects the document (the card after it: the drive counts its cards from 1) and downloads it
        tapCard(documents, 1, R.id.cvKMMyDriveDocument);
        com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmDrive.Resultset.Document chosen =
                ((ActivityKnowledgeManagementDrive) folder).getViewModel().driveDocuments.get(0);
        // The expected file is in the activity's files directory. Its name joins the image index,
        // the document name, a dot and the created-by app name with no separator; for example,
        // index 7, name Report and app pdf give 7Report.pdf.
        java.io.File saved = new java.io.File(folder.getFilesDir(), chosen.getImageIndex() + chosen.getDocumentName() + "." + chosen.getCreatedByAppName());
        // The Data of the filedocuments row with that ImageIndex is Base64 text, and its decoded
        // byte count is the length the saved file must reach.
        String content = Data.find("filedocuments", "ImageIndex", String.valueOf(chosen.getImageIndex())).get("Data").getAsString();
        CoreJobsTest.waitFor(() -> saved.exists() && saved.length() == java.util.Base64.getDecoder().decode(content).length);
    }

    @Test
    public void viewRepositoryOpensAFolderOfDocuments() throws Exception {
        Activity repo = CoreJobsTest.fromDashboard("asharma", 12, 3, PKG + "ActivityKnowledgeManagementViewRepository");
        RecyclerView list = listWith(repo, count("kmfolders", f -> f.get("ParentFolderIndex").getAsInt() == 0));
        tapCard(list, 0, R.id.cvViewRepository);
        // A repository folder opens in ActivityKnowledgeRepositoryListHome, the same activity the
        // home job uses.
        Activity folder = CoreJobsTest.next(repo, ActivityKnowledgeRepositoryListHome.class);
        int index = Data.table("kmfolders").get(0).getAsJsonObject().get("FolderIndex").getAsInt();
        // Unlike the home list, this document count is not capped at 10.
        listWith(folder, count("km", k -> k.get("ParentFolderIndex").getAsInt() == index));
    }

    @Test
    public void advanceSearchAsksForTheToDateThenListsTheDocuments() throws Exception {
        ActivityKnowledgeRepositoryAdvanceSearch search = (ActivityKnowledgeRepositoryAdvanceSearch) CoreJobsTest.fromDashboard("asharma", 12, 4,
                PKG + "ActivityKnowledgeRepositoryAdvanceSearch");
        // Pending main-looper work runs before the date field is filled in.
        shadowOf(Looper.getMainLooper()).idle();
        // Only fourthEdit is filled in, and the search must answer with a ConfirmDialog carrying
        // please_enter_to_date.
        search.getBindingObj().fourthEdit.setText("2026-10-01");
        search.findViewById(R.id.btnAdvSearch).performClick();
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(search.getString(R.string.please_enter_to_date),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
        // The dialog is dismissed so it does not stay open over the second search.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        // With fourthEdit cleared, the search must open the list home, whose first page is the
        // Publish rows capped at 10.
        search.getBindingObj().fourthEdit.setText("");
        search.findViewById(R.id.btnAdvSearch).performClick();
        Activity home = CoreJobsTest.next(search, ActivityKnowledgeRepositoryListHome.class);
        listWith(home, Math.min(10, count("km", k -> k.get("KMStatus").getAsString().equals("Publish"))));
    }

    @Test
    public void advanceSearchByAPublisherListsOnlyItsDocuments() throws Exception {
        ActivityKnowledgeRepositoryAdvanceSearch search = (ActivityKnowledgeRepositoryAdvanceSearch) CoreJobsTest.fromDashboard("asharma", 12, 4,
                PKG + "ActivityKnowledgeRepositoryAdvanceSearch");
        java.util.Set<String> publishers = new java.util.LinkedHashSet<>();
        // The LinkedHashSet keeps each publisher once, in the order it first appears in the km
        // table; its size is the distinct publisher count, and its order is taken as the dialog's
        // list order.
        for (JsonElement e : Data.table("km")) publishers.add(e.getAsJsonObject().get("KMPublisher").getAsString());
        // Waits until the view model holds one publisher item for each distinct publisher.
        CoreJobsTest.waitFor(() -> search.getViewModel().publisherItems.size() == publishers.size());
        shadowOf(Looper.getMainLooper()).idle();
        // The publisher field opens the searchable list of publishers; the first published document's publisher is picked.
        String chosen = Data.find("km", "KMStatus", "Publish").get("KMPublisher").getAsString();
        search.findViewById(R.id.etAdvFilterPublisher).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.search.SearchableDialog<?> dialog = (app.search.SearchableDialog<?>) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The tap position is the chosen publisher's index in first-appearance order; for example,
        // publishers A, B and C with B chosen give 1.
        int position = new java.util.ArrayList<>(publishers).indexOf(chosen);
        CoreJobsTest.tap(dialog.resultsList, position);
        // The picked publisher must then show in thirdLabel.
        assertEquals(chosen, search.getBindingObj().thirdLabel.getText().toString());

        search.findViewById(R.id.btnAdvSearch).performClick();
        Activity home = CoreJobsTest.next(search, ActivityKnowledgeRepositoryListHome.class);
        int narrowed = count("km", k -> k.get("KMStatus").getAsString().equals("Publish") && k.get("KMPublisher").getAsString().equals(chosen));
        // Checks the data first: the publisher must own some published rows but not all of them,
        // so a list of exactly that many rows shows the filter took effect.
        org.junit.Assert.assertTrue(narrowed > 0 && narrowed < count("km", k -> k.get("KMStatus").getAsString().equals("Publish")));
        listWith(home, narrowed);
    }

    /** Whether a text view under the root shows the text (in its value). */
    static boolean shows(View root, String text) {
        // Uses contains, so a text view whose longer value includes the text also counts.
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) return true;
        // Searches depth first through the children and stops at the first match; a view that is
        // neither a TextView nor a ViewGroup gives false.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
