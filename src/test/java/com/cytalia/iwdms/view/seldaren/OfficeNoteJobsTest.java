/*
 * Drives the office note screens end to end under Robolectric, against the HTTP server
 * StandInServer starts, and checks each screen against rows read straight from the Data tables.
 * The helpers myNotes, secondNotesDetail and contentShows chain so that each test works out what
 * the inbox should list, opens the second note and waits for its content before asserting on a
 * tab. The edit test reads a note's Versions before and after saving, so it relies on the save
 * being recorded in the same JsonObject that Data.find returned. The page and texts helpers walk a
 * view tree depth-first, finding a WebView or gathering every TextView's text.
 */
package com.cytalia.iwdms.view.seldaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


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

import java.util.ArrayList;
import java.util.List;

import standin.Data;
import standin.StandInServer;

/** Office notes (drawer position 7): the note inbox, a note's detail (properties, noting, versions), editing a note and the drafts, from the office note dashboard, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OfficeNoteJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Set once per class, before any activity starts, so the app builds its requests from the
        // URL that StandInServer.start() returns.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        // Runs before each test, so each test starts from the state freshViewModelFactory sets up
        // rather than one an earlier test left behind.
        new CoreJobsTest().freshViewModelFactory();
    }

    /** The user's note work items, newest first. */
    static List<JsonObject> myNotes(String user) {
        // Owner must match exactly, but Type is compared ignoring case.
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : Data.table("workdesk")) {
            JsonObject r = e.getAsJsonObject();
            // Inserting at index 0 reverses table order, so table rows A, B, C give the list C, B,
            // A; "newest first" holds only if the table stores oldest first.
            if (r.get("Owner").getAsString().equals(user) && r.get("Type").getAsString().equalsIgnoreCase("Note")) rows.add(0, r);
        }
        return rows;
    }

    /** Opens the note inbox from the dashboard, checks it lists the user's notes and opens the second note's detail. */
    static ActivitySeldaRenDetail secondNotesDetail(List<JsonObject> notes) throws Exception {
        ActivitySeldaRenInbox inbox = (ActivitySeldaRenInbox) CoreJobsTest.fromDashboard("asharma", 7, 0, ActivitySeldaRenInbox.class.getName());
        RecyclerView list = inbox.bindingObj.recyclerView;
        // The count must equal the full list size with no Math.min cap, unlike the drafts and Dak
        // lists, so every note must fit in what the inbox shows.
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == notes.size());
        // A row's card opens the note.
        CoreJobsTest.tap(list, 1);
        // Position 1 in the adapter is notes.get(1), the second newest, which the next assertion
        // checks by process instance id.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvSeldaRen).performClick();
        ActivitySeldaRenDetail detail = (ActivitySeldaRenDetail) CoreJobsTest.next(inbox, ActivitySeldaRenDetail.class);
        assertEquals(notes.get(1).get("ProcessInstanceId").getAsString(), detail.getObjInboxDetailReq().getProcessInstanceId());
        contentShows(detail);
        return detail;
    }

    /** The noting tab downloads the note's content and shows it in its page, with no error. */
    static void contentShows(ActivitySeldaRenDetail detail) throws Exception {
        CoreJobsTest.waitFor(() -> {
            // The WebView is searched for on every poll, because the noting tab may add it only
            // after loading.
            android.webkit.WebView page = page(detail.getWindow().getDecorView());
            // A non-null last loaded URL from the WebView's shadow is the only sign taken that
            // content reached the page.
            return page != null && shadowOf(page).getLastLoadedUrl() != null;
        });
        CoreJobsTest.noErrorShown();
    }

    @Test
    public void inboxListsTheUsersNotesAndANotesDetailShowsItsPropertiesAndDocuments() throws Exception {
        List<JsonObject> notes = myNotes("asharma");
        ActivitySeldaRenDetail detail = secondNotesDetail(notes);
        // The properties tab lists the note's properties as the stand-in holds them.
        JsonObject stored = Data.find("officenotes", "DocumentIndex", notes.get(1).get("ObjectId").getAsString());
        detail.findViewById(R.id.rbProperties).performClick();
        // Idling the main looper runs the work the click posted, so the properties fragment is
        // attached before the wait starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A one-element array lets the lambda store the list it finds, because locals used in a
        // lambda must be effectively final.
        RecyclerView[] properties = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (properties[0] = CoreJobsTest.firstList(detail.findViewById(R.id.frameLayout))) != null
                && properties[0].getAdapter() != null && properties[0].getAdapter().getItemCount() > 0);
        // measure(0, 0) passes an UNSPECIFIED spec; the layout that follows gives 1000 by 5000
        // pixels so rows are created as child views; without it texts would find no rows.
        properties[0].measure(0, 0);
        properties[0].layout(0, 0, 1000, 5000);
        StringBuilder shown = new StringBuilder();
        texts(properties[0], shown);
        // The gathered text is the failure message, so a miss shows everything the tab displayed.
        assertTrue(shown.toString(), shown.indexOf(stored.get("ReferenceNo").getAsString()) >= 0);

        // The documents tab lists the note's enclosures.
        detail.findViewById(R.id.rbDocument).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView[] documents = new RecyclerView[1];
        // Requiring a different RecyclerView from the properties one stops the wait passing on the
        // old tab's list before the documents tab replaces it.
        CoreJobsTest.waitFor(() -> (documents[0] = CoreJobsTest.firstList(detail.findViewById(R.id.frameLayout))) != null && documents[0] != properties[0]
                && documents[0].getAdapter() != null && documents[0].getAdapter().getItemCount() == stored.getAsJsonArray("Enclosures").size());
    }

    @Test
    public void editingANoteAsksForItsTextAndSavesANewVersion() throws Exception {
        List<JsonObject> notes = myNotes("asharma");
        JsonObject stored = Data.find("officenotes", "DocumentIndex", notes.get(1).get("ObjectId").getAsString());
        // Taken before the detail opens, as the baseline both the refusal and the save are
        // measured against.
        int versions = stored.getAsJsonArray("Versions").size();
        ActivitySeldaRenDetail detail = secondNotesDetail(notes);
        // The noting tab offers editing once the note has loaded (the note is in edit mode).
        android.view.View[] edit = new android.view.View[1];
        CoreJobsTest.waitFor(() -> (edit[0] = CoreJobsTest.shown(detail.getWindow().getDecorView(), R.id.ivEditOffceNote)) != null);
        edit[0].performClick();
        ActivityAddSeldaRen add = (ActivityAddSeldaRen) CoreJobsTest.next(detail, ActivityAddSeldaRen.class);

        // An empty note is refused with the screen's own message.
        CoreJobsTest.type(add, R.id.etAddNote, "");
        add.findViewById(R.id.tvSave).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // String.valueOf turns a missing error into "null", so the assertion fails with a message
        // instead of throwing.
        assertEquals(add.getString(R.string.validate_note), String.valueOf(((android.widget.EditText) add.findViewById(R.id.etAddNote)).getError()));
        // An unchanged count shows the empty note was not saved.
        assertEquals(versions, stored.getAsJsonArray("Versions").size());

        CoreJobsTest.type(add, R.id.etAddNote, "Estimate revised after site visit.");
        add.findViewById(R.id.tvSave).performClick();
        // Waits for exactly one new version.
        CoreJobsTest.waitFor(() -> stored.getAsJsonArray("Versions").size() == versions + 1);
        assertEquals("Estimate revised after site visit.", stored.get("UserCommentsEdit").getAsString());

        // The note's versions list the new one.
        detail.findViewById(R.id.tvShowVersion).performClick();
        ActivityOfficeVersion versionList = (ActivityOfficeVersion) CoreJobsTest.next(detail, ActivityOfficeVersion.class);
        CoreJobsTest.waitFor(() -> {
            RecyclerView rows = CoreJobsTest.firstList(versionList.getWindow().getDecorView());
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == versions + 1;
        });
    }

    /**
     * Depth-first in child order: returns the first WebView met, or null when the tree holds none.
     */
    static android.webkit.WebView page(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView found = page(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static void texts(android.view.View v, StringBuilder out) {
        // Each text is followed by '|'; subclasses of TextView, such as buttons and edit fields,
        // are included too.
        if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void drawerRefusesOfficeNotesToAUserWhoseFlagIsOff() throws Exception {
        // kiyer's profile has SeldaRenEnable "No".
        assertEquals("No", Data.find("users", "UserName", "kiyer").getAsJsonObject("Profile").get("SeldaRenEnable").getAsString());
        android.app.Activity main = CoreJobsTest.signedIn("kiyer");
        CoreJobsTest.openDrawerItem(main, 7);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(com.cytalia.iwdms.R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void draftsListTheUsersDraftNotesAndPageOn() throws Exception {
        ActivitySeldaRenDraftList drafts = (ActivitySeldaRenDraftList) CoreJobsTest.fromDashboard("asharma", 7, 1, ActivitySeldaRenDraftList.class.getName());
        // all changes inside the loop, so total copies it for the lambdas, which need an
        // effectively final value.
        int all = 0;
        for (JsonElement e : Data.table("officenotes")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("Draft").getAsBoolean() && n.get("Owner").getAsString().equals("asharma")) all++;
        }
        int total = all;
        RecyclerView list = drafts.bindingObj.recyclerView;
        // Pages hold ten rows: with 23 drafts the list first shows 10, then 20 after "next"; with
        // 7 it shows 7 both times.
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, total));
        // The "next" text under a full page adds the next batch.
        drafts.bindingObj.tvNext.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CoreJobsTest.waitFor(() -> list.getAdapter().getItemCount() == Math.min(20, total));
        // A draft's card opens the note with its content.
        CoreJobsTest.tap(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvSeldaRenDraft).performClick();
        contentShows((ActivitySeldaRenDetail) CoreJobsTest.next(drafts, ActivitySeldaRenDetail.class));
    }
}
