package com.cytalia.iwdms.view.goi;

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

/** GOI references (drawer position 5): its lists and a reference's detail, from the app's start, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoiJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    static int count(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    static RecyclerView list(Activity screen, int count) throws Exception {
        RecyclerView[] rv = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (rv[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && rv[0].getAdapter() != null && rv[0].getAdapter().getItemCount() == count);
        return rv[0];
    }

    /** Taps the card of the list's row (the row's own tap target). */
    static void tapCard(RecyclerView list, int position) {
        CoreJobsTest.tap(list, position);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        card(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View card(View v) {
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
        return s instanceof app.goi.GoiDocumentFragment ? ((app.goi.GoiDocumentFragment) s).getBindingObj().secondList : CoreJobsTest.firstList(s.getView());
    }

    /** Waits for the tab's fragment (its class name holds the word) to list the count of rows (-1: some rows). */
    static void tab(FragmentActivity detail, String word, int count) throws Exception {
        String[] last = new String[1];
        try {
            waitForTab(detail, word, count, last);
        } catch (AssertionError e) {
            throw new AssertionError("the " + word + " tab shows " + last[0] + ", not " + count);
        }
    }

    static void waitForTab(FragmentActivity detail, String word, int count, String[] last) throws Exception {
        CoreJobsTest.waitFor(() -> {
            Fragment shown = detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            RecyclerView rv = shown == null || shown.getView() == null || !shown.getClass().getSimpleName().contains(word) ? null : rows(shown);
            last[0] = shown + " lists " + (rv == null || rv.getAdapter() == null ? "nothing" : rv.getAdapter().getItemCount() + " rows");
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
        String seed = Data.find("workdesk", "ProcessInstanceId", pid).get("IntroductionDateTime").getAsString();
        return inbox.getString(R.string.modified_date) + " : " + java.time.LocalDateTime.parse(seed, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                .format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a", java.util.Locale.US));
    }

    static boolean mine(JsonObject r, String type) {
        return r.get("Owner").getAsString().equals("asharma") && r.get("Type").getAsString().equals(type);
    }

    @Test
    public void inboxListsTheUsersReferencesAndOneOpensWithItsDocumentsAndProperties() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 5, 0, "com.cytalia.iwdms.view.goi.ActivityGOI");
        RecyclerView rows = list(inbox, count("workdesk", r -> mine(r, "GOI")));
        tapCard(rows, 0);
        Activity detail = CoreJobsTest.next(inbox, ActivityGOIDetail.class);
        String pid = ((ActivityGOI) inbox).getViewModel().inboxResults.get(0).getProcessInstanceId();
        CoreJobsTest.noErrorShown();
        String row = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row, row.contains(changed(inbox, pid)));
        FragmentActivity f = (FragmentActivity) detail;
        int documents = count("filedocuments", d -> d.get("ProcessInstanceId").getAsString().equals(pid) && !d.get("Kind").getAsString().equals("Attachment"));
        // The properties tab shows first: those of the reference's index fields that GOI letters show; the documents tab its enclosures.
        tab(f, "Properties", -1);
        detail.findViewById(R.id.rbDocument).performClick();
        tab(f, "Document", documents);
        // The row's tracker icon opens the reference's track.
        CoreJobsTest.showsForTap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGOITracker)).performClick();
        CoreJobsTest.next(inbox, com.cytalia.iwdms.view.file.ActivityFileTracker.class);
    }

    static boolean letter(JsonObject r, String type, String list) {
        return mine(r, type) && r.get(list).getAsString().equals("Y");
    }

    @Test
    public void unfiledListsTheUsersUnfiledReferencesAndOneOpens() throws Exception {
        Activity unfiled = CoreJobsTest.fromDashboard("asharma", 5, 1, "com.cytalia.iwdms.view.goi.ActivityUnFiledGOI");
        RecyclerView rows = list(unfiled, count("references", r -> letter(r, "GOI", "Unfiled")));
        tapCard(rows, 0);
        // The letter's detail shows its properties, found among the references.
        tab((FragmentActivity) CoreJobsTest.next(unfiled, ActivityGOIDetail.class), "Properties", 10);
    }

    @Test
    public void specialWatchListsTheUsersWatchedReferencesAndOneOpens() throws Exception {
        Activity watched = CoreJobsTest.fromDashboard("asharma", 5, 2, "com.cytalia.iwdms.view.goi.ActivitySpecialWatchGOI");
        RecyclerView rows = list(watched, count("references", r -> letter(r, "GOI", "SpecialWatch")));
        tapCard(rows, 0);
        // The letter's detail shows its properties, found among the references.
        tab((FragmentActivity) CoreJobsTest.next(watched, ActivityGOIDetail.class), "Properties", 10);
    }

    @Test
    public void kwpListsTheUsersKwpReferencesAndOneOpens() throws Exception {
        Activity kwp = CoreJobsTest.fromDashboard("asharma", 5, 3, "com.cytalia.iwdms.view.goi.ActivityKWPGOI");
        RecyclerView rows = list(kwp, count("references", r -> letter(r, "GOI", "Kwp")));
        tapCard(rows, 0);
        // The row names the department the letter came from.
        JsonObject first = null;
        for (JsonElement e : Data.table("references")) if (first == null && letter(e.getAsJsonObject(), "GOI", "Kwp")) first = e.getAsJsonObject();
        String row = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row, row.contains(kwp.getString(R.string.obdatix_received_from) + " : " + first.get("FromDepartment").getAsString()));
        // The letter's detail shows its properties, found among the references.
        tab((FragmentActivity) CoreJobsTest.next(kwp, ActivityGOIDetail.class), "Properties", 10);
    }

    @Test
    public void anActionChosenOnAReferenceOpensItsMovementForThatAction() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 5, 0, "com.cytalia.iwdms.view.goi.ActivityGOI");
        tapCard(list(inbox, count("workdesk", r -> mine(r, "GOI"))), 0);
        ActivityGOIDetail detail = (ActivityGOIDetail) CoreJobsTest.next(inbox, ActivityGOIDetail.class);
        // The actions the stand-in offers on a reference on the user's desk, then the action menu and its list.
        CoreJobsTest.waitFor(() -> {
            try {
                // The properties tab hands the loaded detail to the screen.
                return !detail.getViewModel().fileMoveOptions.isEmpty() && detail.getViewModel().getFolderProperty() != null;
            } catch (kotlin.UninitializedPropertyAccessException notYet) {
                return false;
            }
        });
        shadowOf(detail).clickMenuItem(R.id.button_actionable);
        androidx.appcompat.app.AlertDialog choose = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(detail.getViewModel().fileMoveOptions.size(), choose.getListView().getAdapter().getCount());
        choose.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent movement = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.cytalia.iwdms.view.file.ActivityFileMoveMent", movement.getComponent().getClassName());
        assertEquals(detail.getViewModel().fileMoveOptions.get(0), movement.getStringExtra("fromFileMove"));
    }
}
