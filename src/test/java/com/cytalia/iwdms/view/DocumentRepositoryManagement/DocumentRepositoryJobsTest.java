/*
 * Drives the document repository screens under Robolectric, opening each through
 * CoreJobsTest.fromDashboard at drawer position 11 with a sub-item index. It checks what the
 * screens list and open against rows read from the Data tables. startServer runs once to point the
 * app's base URL at the started StandInServer, and fresh runs before each test. The helpers chain:
 * circulars computes an expected row count from the docrepo table, list waits until the screen's
 * first RecyclerView has exactly that many items, and tapCard lays the list out and clicks the
 * CardView inside the chosen row. Screen changes go through CoreJobsTest.next, and asynchronous
 * results are awaited with CoreJobsTest.waitFor.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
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

/** The document repository (drawer position 11): home, my documents, archive and advance search, from the app's start, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRepositoryJobsTest {
    /**
     * Package prefix joined with a simple class name to give the screen class name that
     * fromDashboard expects.
     */
    static final String SCREENS = "com.cytalia.iwdms.view.DocumentRepositoryManagement.";

    @BeforeClass
    public static void startServer() throws Exception {
        // Both properties are set before any test runs, so every screen these tests open reads
        // them; the base URL is the one the started StandInServer reports.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        // Runs before each test so the per-test setup shared with the other job tests in
        // CoreJobsTest applies here too.
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * Counts the docrepo rows that pass the predicate; the tests use this as the number of rows a
     * screen must list, so the expected counts follow the data rather than fixed numbers.
     */
    static int circulars(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table("docrepo")) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    /**
     * The one-element array lets the waitFor lambda, which can only capture effectively final
     * locals, hand back the list it found. The condition asks for exactly count items, so a list
     * with more or fewer rows does not satisfy it.
     */
    static RecyclerView list(Activity screen, int count) throws Exception {
        RecyclerView[] rv = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (rv[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() == count);
        return rv[0];
    }

    /**
     * Depth-first, pre-order search that can return the root itself; the first match in child
     * order wins, and null means no view of the type exists below root.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the card of the list's row (the row's own tap target). */
    static void tapCard(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        find(list.findViewHolderForAdapterPosition(position).itemView, CardView.class).performClick();
        // Idling the main looper runs the work the click posted, such as starting the next screen,
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the home list, opens its first published circular and checks the document spinner,
     * then downloads a document and compares the saved bytes with the server data.
     */
    @Test
    public void homeListsPublishedCircularsAndOneOpensWithItsDocumentsForDownload() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 11, 0, SCREENS + "ActivityDocumentRepositoryManagementListHome");
        RecyclerView rows = list(home, circulars(c -> c.get("CircularStatus").getAsString().equals("Publish")));
        tapCard(rows, 0);
        Activity detail = CoreJobsTest.next(home, ActivityCMPublishedDocument.class);
        // The circular is looked up by the FolderIndex of the view model's first home document,
        // the one that was tapped, rather than by position in the data, since the list's order
        // comes from the screen.
        JsonObject circular = Data.find("docrepo", "FolderIndex", String.valueOf(
                ((ActivityDocumentRepositoryManagementListHome) home).getViewModel().homeDocuments.get(0).getFolderIndex()));
        app.databinding.ImageButtonSpinnerBinding shown = ((ActivityCMPublishedDocument) detail).getBindingObj();
        assertEquals(circular.getAsJsonArray("Documents").size(), shown.firstSpinner.getAdapter().getCount());
        // The button beside the documents downloads the chosen one, saves it and offers the apps that open it.
        shown.backButton.performClick();
        // The download is done once the screen starts an ACTION_CHOOSER intent;
        // peekNextStartedActivity leaves that intent queued.
        CoreJobsTest.waitFor(() -> {
            android.content.Intent open = shadowOf(detail).peekNextStartedActivity();
            return open != null && android.content.Intent.ACTION_CHOOSER.equals(open.getAction());
        });
        JsonObject document = circular.getAsJsonArray("Documents").get(0).getAsJsonObject();
        // The saved name joins ImageIndex, DocumentName and CreatedByAppName with no separator
        // before the dot, e.g. "12", "Rules" and "pdf" give "12Rules.pdf" in the files directory.
        java.io.File saved = new java.io.File(detail.getFilesDir(), document.get("ImageIndex").getAsString() + document.get("DocumentName").getAsString()
                + "." + document.get("CreatedByAppName").getAsString());
        // The file's bytes are Base64-encoded and compared with the Data field of the
        // filedocuments row with the same ImageIndex.
        assertEquals(Data.find("filedocuments", "ImageIndex", document.get("ImageIndex").getAsString()).get("Data").getAsString(),
                java.util.Base64.getEncoder().encodeToString(java.nio.file.Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void myDocumentsListTheCircularsTheUserOwnsAndOneOpens() throws Exception {
        // Sub-item 1 lists the circulars whose Owner is the signed-in user, and the first one is
        // tapped.
        Activity mine = CoreJobsTest.fromDashboard("asharma", 11, 1, SCREENS + "ActivityDocumentRepositoryDocument");
        tapCard(list(mine, circulars(c -> c.get("Owner").getAsString().equals("asharma"))), 0);
        Activity opened = CoreJobsTest.next(mine, ActivityCMPublishedDocument.class);
        // The document opens with its files.
        JsonObject circular = Data.find("docrepo", "CircularDocumentNumber", opened.getIntent().getStringExtra("CReferenceName"));
        CoreJobsTest.waitFor(() -> ((ActivityCMPublishedDocument) opened).getBindingObj().firstSpinner.getAdapter() != null
                && ((ActivityCMPublishedDocument) opened).getBindingObj().firstSpinner.getAdapter().getCount() == circular.getAsJsonArray("Documents").size());
        CoreJobsTest.noErrorShown();
    }

    @Test
    public void archiveListsItsFoldersAndAFolderItsArchivedCirculars() throws Exception {
        // Sub-item 2 lists the archive folders; the expected count is the number of folders with
        // ParentFolderIndex 0.
        Activity archive = CoreJobsTest.fromDashboard("asharma", 11, 2, SCREENS + "ActivityDocumentRepositoryArchive");
        int top = 0;
        for (JsonElement e : Data.table("docrepofolders")) if (e.getAsJsonObject().get("ParentFolderIndex").getAsInt() == 0) top++;
        RecyclerView folders = list(archive, top);
        int last = top - 1;
        // The last folder's index is read from the view model before the tap, so the expected
        // circulars can be filtered by it.
        int folder = ((ActivityDocumentRepositoryArchive) archive).getViewModel().archives.get(last).getFolderIndex();
        tapCard(folders, last);
        Activity inFolder = CoreJobsTest.next(archive, ActivityDocumentRepositoryManagementListHome.class);
        // The folder's screen must list exactly the circulars in that folder whose status is
        // "Archived".
        list(inFolder, circulars(c -> c.get("ParentFolderIndex").getAsInt() == folder && c.get("CircularStatus").getAsString().equals("Archived")));
    }

    @Test
    public void advanceSearchListsTheCircularsMatchingTheDescription() throws Exception {
        Activity search = CoreJobsTest.fromDashboard("asharma", 11, 3, SCREENS + "ActivityDocumentRepositoryAdvanceSearch");
        CoreJobsTest.type(search, R.id.etFormName, "leave rules");
        search.findViewById(R.id.btnAdvSearch).performClick();
        Activity found = CoreJobsTest.next(search, ActivityDocumentRepositoryManagementListHome.class);
        // The search text is lowercase and only the data side is lowercased, so a description
        // containing "Leave Rules" also counts.
        list(found, circulars(c -> c.get("CircularDescription").getAsString().toLowerCase().contains("leave rules")));
    }

    @Test
    public void aUserWithoutTheModuleIsToldSoByTheDrawer() throws Exception {
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.openDrawerItem(main, 11);
        // Waits for the drawer's refusal, shown as a ConfirmDialog, then compares its text with
        // R.string.you_are_not_authorize.
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void theFilterNarrowsTheHomeListToTheSubject() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 11, 0, SCREENS + "ActivityDocumentRepositoryManagementListHome");
        list(home, circulars(c -> c.get("CircularStatus").getAsString().equals("Publish")));
        // showsForTap wraps the filter button before clicking it.
        CoreJobsTest.showsForTap(home.findViewById(R.id.fab_dr_filter)).performClick();
        Activity filter = CoreJobsTest.next(home, ActivityDocumentRepositoryFilter.class);
        ((app.databinding.DocumentFilterBinding) ((ActivityDocumentRepositoryFilter) filter).getBindingObj()).etSearch.setText("leave");
        filter.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter hands its values back to the list, which asks for the matching circulars again.
        shadowOf(home).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The expected list keeps only published circulars whose subject contains "leave",
        // ignoring case on the data side.
        list(home, circulars(c -> c.get("CircularStatus").getAsString().equals("Publish")
                && c.get("CircularSubject").getAsString().toLowerCase().contains("leave")));
    }

    @Test
    public void aPublishedDocumentOpensTheCircularItRefersTo() throws Exception {
        Activity home = CoreJobsTest.fromDashboard("asharma", 11, 0, SCREENS + "ActivityDocumentRepositoryManagementListHome");
        RecyclerView rows = list(home, circulars(c -> c.get("CircularStatus").getAsString().equals("Publish")));
        int withReferences = 0;
        while (((ActivityDocumentRepositoryManagementListHome) home).getViewModel().homeDocuments.get(withReferences).getCReferenceList().isEmpty()) withReferences++;
        tapCard(rows, withReferences);
        ActivityCMPublishedDocument detail = (ActivityCMPublishedDocument) CoreJobsTest.next(home, ActivityCMPublishedDocument.class);
        // The reference is the first entry of CReferenceList in the data row whose FolderIndex
        // matches the one the detail screen shows.
        JsonObject reference = Data.find("docrepo", "FolderIndex", String.valueOf(detail.getViewModel().objHomeCmHomeResultSet.getFolderIndex()))
                .getAsJsonArray("CReferenceList").get(0).getAsJsonObject();
        // The button beside the references opens the chosen one, looked up by its number.
        detail.getBindingObj().nextButton.performClick();
        ActivityCMPublishedDocument referred = (ActivityCMPublishedDocument) CoreJobsTest.next(detail, ActivityCMPublishedDocument.class);
        JsonObject circular = Data.find("docrepo", "CircularDocumentNumber", reference.get("CReferenceName").getAsString());
        // The referred screen counts as loaded once its advFilterDocumentType holds the circular's
        // subject and its document spinner has an adapter.
        CoreJobsTest.waitFor(() -> circular.get("CircularSubject").getAsString().equals(referred.getViewModel().advFilterDocumentType.get())
                && referred.getBindingObj().firstSpinner.getAdapter() != null);
        assertEquals(circular.getAsJsonArray("Documents").size(), referred.getBindingObj().firstSpinner.getAdapter().getCount());
    }
}
