package com.cytalia.iwdms.view.velneza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

/** MP/MLA references (drawer position 4): its lists and a reference's detail, from the app's start, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VelneZaJobsTest {
    /**
     * Both properties are set once for the whole class, before StandInServer.start; the URL the
     * started server reports becomes the app's base URL.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        // A new CoreJobsTest instance exists only to reach this instance method before every test.
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * Counts the seed table's elements the predicate accepts. Every element must be a JSON object,
     * or getAsJsonObject throws IllegalStateException. For example, workdesk rows owned by the
     * test user with Type VELNEZA give the inbox's expected size.
     */
    static int count(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    static RecyclerView list(Activity screen, int count) throws Exception {
        RecyclerView[] rv = new RecyclerView[1];
        // The one-element array lets the lambda hand out the list it found. The condition holds
        // only once the decor view's first RecyclerView has an adapter reporting exactly count
        // items, so an empty or half-loaded list keeps the wait going.
        CoreJobsTest.waitFor(() -> (rv[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() == count);
        return rv[0];
    }

    /** Taps the card of the list's row (the row's own tap target). */
    static void tapCard(RecyclerView list, int position) {
        CoreJobsTest.tap(list, position);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here. The click goes to the first CardView card finds; if there is none,
        // performClick throws NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        card(row).performClick();
        // Idling the main looper runs the work posted by the click, so a started activity or
        // dialog is recorded before the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view of the list's row that carries the id. */
    static void tapIn(RecyclerView list, int position, int id) {
        CoreJobsTest.tap(list, position);
        // findViewById searches only this row, so the click reaches the id in row position and not
        // the same id in another row.
        CoreJobsTest.showsForTap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View card(View v) {
        // Depth-first in child order: the row itself if it is a CardView, else the first one below
        // it, else null.
        if (v instanceof CardView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = card(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The tab's list of rows: the documents tab holds its letter documents in one list and other attachments in another. */
    static RecyclerView rows(Fragment s) {
        // For the documents fragment, the binding's firstList is read, so only the letter
        // documents are counted and not the attachments list. Any other fragment gives the first
        // RecyclerView under its view.
        return s instanceof app.dispatch.VelnezaDocumentFragment ? ((app.dispatch.VelnezaDocumentFragment) s).getBindingObj().firstList : CoreJobsTest.firstList(s.getView());
    }

    /** Waits for the tab's fragment (its class name holds the word) to list the count of rows (-1: some rows). */
    static void tab(FragmentActivity detail, String word, int count) throws Exception {
        String[] last = new String[1];
        // An AssertionError from the wait is replaced by one naming what the tab last showed, for
        // example "the Document tab shows X lists 2 rows, not 3", instead of a bare timeout.
        try {
            waitForTab(detail, word, count, last);
        } catch (AssertionError e) {
            throw new AssertionError("the " + word + " tab shows " + last[0] + ", not " + count);
        }
    }

    static void waitForTab(FragmentActivity detail, String word, int count, String[] last) throws Exception {
        CoreJobsTest.waitFor(() -> {
            Fragment shown = detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            // A fragment counts only if it is the one in R.id.frameLayout, already has a view, and
            // its simple class name contains word. A fragment still being swapped in yields null,
            // and the check repeats.
            RecyclerView rv = shown == null || shown.getView() == null || !shown.getClass().getSimpleName().contains(word) ? null : rows(shown);
            last[0] = shown + " lists " + (rv == null || rv.getAdapter() == null ? "nothing" : rv.getAdapter().getItemCount() + " rows");
            // count -1 accepts any non-empty list; any other value needs that exact item count,
            // e.g. 9 rows for the properties tab.
            return rv != null && rv.getAdapter() != null && (count < 0 ? rv.getAdapter().getItemCount() > 0 : rv.getAdapter().getItemCount() == count);
        });
    }

    /** The texts the view and the views inside it show, one a line. */
    static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    /** The inbox row's last change: its work item's IntroductionDateTime (yyyy-MM-dd HH:mm) as the row shows it. */
    static String changed(Activity inbox, String pid) {
        // Looks up the work item with this process instance id in the workdesk seed. A missing row
        // or field throws before any formatting.
        String seed = Data.find("workdesk", "ProcessInstanceId", pid).get("IntroductionDateTime").getAsString();
        // The seed must be exactly yyyy-MM-dd HH:mm, or parse throws DateTimeParseException. It is
        // rewritten day-first on a 12-hour clock, and Locale.US fixes the AM/PM marker. The
        // modified_date label and " : " are put in front.
        return inbox.getString(R.string.modified_date) + " : " + java.time.LocalDateTime.parse(seed, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                .format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", java.util.Locale.US));
    }

    static boolean mine(JsonObject r, String type) {
        // A record without Owner or Type makes get return null and getAsString throw
        // NullPointerException.
        return r.get("Owner").getAsString().equals("asharma") && r.get("Type").getAsString().equals(type);
    }

    @Test
    public void inboxListsTheUsersReferencesAndOneOpensWithItsDocumentsAndProperties() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 4, 0, "com.cytalia.iwdms.view.velneza.ActivityVelneZa");
        // The inbox must show exactly the user's VELNEZA work items from the workdesk seed.
        RecyclerView rows = list(inbox, count("workdesk", r -> mine(r, "VELNEZA")));
        // The filter button opens the filter; a row's tracker icon its movement.
        CoreJobsTest.showsForTap(inbox.findViewById(R.id.fab_velneza_filter)).performClick();
        CoreJobsTest.next(inbox, com.cytalia.iwdms.view.tappals.ActivityFileFilter.class);
        tapIn(rows, 0, R.id.tvVelneZaTracker);
        CoreJobsTest.next(inbox, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
        tapCard(rows, 0);
        Activity detail = CoreJobsTest.next(inbox, ActivityVelneZaDetail.class);
        // Row 0 was the card tapped, so the view model's first result set gives the process
        // instance id of the opened reference.
        String pid = ((ActivityVelneZa) inbox).getViewModel().inboxResultSets.get(0).getProcessInstanceId();
        CoreJobsTest.noErrorShown();
        String row = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        // The row's texts are joined one per line, so this finds the date line wherever it sits in
        // the row.
        assertTrue(row, row.contains(changed(inbox, pid)));
        FragmentActivity f = (FragmentActivity) detail;
        // Attachments are left out because rows reads only the documents tab's letters list.
        int documents = count("filedocuments", d -> d.get("ProcessInstanceId").getAsString().equals(pid) && !d.get("Kind").getAsString().equals("Attachment"));
        // The properties tab shows first: the reference's index fields; the documents tab its enclosures.
        tab(f, "Properties", 9);
        detail.findViewById(R.id.rbDocument).performClick();
        tab(f, "Document", documents);
    }

    static boolean letter(JsonObject r, String type, String list) {
        // A reference belongs to a watched or KWP list when the test user owns it with this Type
        // and the named flag column holds exactly "Y".
        return mine(r, type) && r.get(list).getAsString().equals("Y");
    }

    @Test
    public void bookmarkedListsTheUsersWatchedReferencesAndOneOpens() throws Exception {
        Activity watched = CoreJobsTest.fromDashboard("asharma", 4, 2, "com.cytalia.iwdms.view.velneza.ActivityBookMarkedVelneZa");
        // Watched references come from the references seed, not workdesk, with the SpecialWatch
        // flag.
        RecyclerView rows = list(watched, count("references", r -> letter(r, "VELNEZA", "SpecialWatch")));
        tapIn(rows, 0, R.id.tvVelneZaSpecialWatchTracker);
        CoreJobsTest.next(watched, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
        tapCard(rows, 0);
        CoreJobsTest.next(watched, ActivityVelneZaDetail.class);
    }

    @Test
    public void kwpListsTheUsersKwpReferencesAndOneOpens() throws Exception {
        Activity kwp = CoreJobsTest.fromDashboard("asharma", 4, 3, "com.cytalia.iwdms.view.velneza.ActivityKWPVelneZa");
        // Same rule as the watched list, with the Kwp flag.
        RecyclerView rows = list(kwp, count("references", r -> letter(r, "VELNEZA", "Kwp")));
        tapCard(rows, 0);
        CoreJobsTest.next(kwp, ActivityVelneZaDetail.class);
    }

    @Test
    public void aUserWithoutTheModuleIsToldSoByTheDrawer() throws Exception {
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.openDrawerItem(main, 4);
        // Waits until the newest dialog is a ConfirmDialog. Its text must then equal the
        // not-authorized string, so an error dialog of the same class with other text fails.
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void anActionChosenOnAReferenceOpensItsMovementForThatAction() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 4, 0, "com.cytalia.iwdms.view.velneza.ActivityVelneZa");
        tapCard(list(inbox, count("workdesk", r -> mine(r, "VELNEZA"))), 0);
        ActivityVelneZaDetail detail = (ActivityVelneZaDetail) CoreJobsTest.next(inbox, ActivityVelneZaDetail.class);
        // The actions the stand-in offers on a reference on the user's desk; the properties tab hands the loaded detail to the screen.
        CoreJobsTest.waitFor(() -> !detail.getViewModel().alActionButton.isEmpty() && detail.getViewModel().activityDeskDetail != null);
        shadowOf(detail).clickMenuItem(R.id.button_actionable);
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The chooser must offer exactly one entry per action the view model holds.
        assertEquals(detail.getViewModel().alActionButton.size(), choose.getListView().getAdapter().getCount());
        // Choosing position 0 with a null view mimics a tap on the first action. The looper is
        // idled so the resulting activity start is recorded.
        choose.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent movement = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.cytalia.iwdms.view.file.ActivityFileMoveMent", movement.getComponent().getClassName());
        // The movement screen gets the chosen action under fromFileMove, which must be the first
        // entry of alActionButton.
        assertEquals(detail.getViewModel().alActionButton.get(0), movement.getStringExtra("fromFileMove"));
    }
}
