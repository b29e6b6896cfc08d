package com.cytalia.iwdms.view.rti;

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

/** RTI (drawer position 13): each job from the module's dashboard, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RtiJobsTest {
    static final String PKG = "com.cytalia.iwdms.view.rti.";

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

    /** The user's RTI inbox: the RTI process's requests and first appeals (RFA) on the user's desk, newest first. */
    static java.util.List<JsonObject> inboxOf(String user) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : Data.table("workdesk")) {
            JsonObject r = e.getAsJsonObject();
            String type = r.get("Type").getAsString();
            if (r.get("Owner").getAsString().equals(user) && (type.equals("RTI") || type.equals("RFA"))) rows.add(0, r);
        }
        return rows;
    }

    /** A running RTI timer's text: days, hours, minutes and seconds, "-" first once the limit has passed. */
    static final String TIMER = "-?\\d+d \\d+h  \\d+m  \\d+s";

    /** The list position of the first row of the type. */
    static int rowOf(java.util.List<JsonObject> rows, String type) {
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).get("Type").getAsString().equals(type)) return i;
        throw new AssertionError("no " + type + " row");
    }

    /** The screen's list once it holds the given number of rows (the request runs on an io thread). */
    static RecyclerView listWith(Activity screen, int rows) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows);
        return list[0];
    }

    /** Lays the list out and taps the view with the id in the row at the position. */
    static void tapIn(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(position);
        // A scroll lays the rows out again on the next measure (a row may fill the list).
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen's requests answer while frames run (its spinners are laid out as their lists arrive). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Taps the entry with the text in an options dialog's list. */
    static final class ListAdapterClick {
        static void choose(androidx.appcompat.app.AlertDialog dialog, String text) {
            android.widget.ListView items = dialog.getListView();
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                if (text.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                    items.performItemClick(null, i, i);
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
            throw new AssertionError(text + " is not offered");
        }
    }

    @Test
    public void theModuleIsRefusedWhenRTIEnableIsOff() throws Exception {
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("RTIEnable").getAsString());
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        CoreJobsTest.openDrawerItem(main, 13);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void inboxListsTheUsersRequestsAndOpensOne() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 13, 0, PKG + "ActivityRTIinbox");
        java.util.List<JsonObject> rows = inboxOf("asharma");
        RecyclerView list = listWith(inbox, rows.size());
        // the filter button opens the filter
        CoreJobsTest.showsForTap(inbox.findViewById(R.id.fab_rti_filter)).performClick();
        CoreJobsTest.next(inbox, com.cytalia.iwdms.view.tappals.ActivityFileFilter.class);
        tapIn(list, rowOf(rows, "RTI"), R.id.cvRTI);
        ActivityOpenRTI open = (ActivityOpenRTI) CoreJobsTest.next(inbox, ActivityOpenRTI.class);
        CoreJobsTest.waitFor(() -> {
            try {
                return open.getViewModel().getResultSet() != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        // The screen asks for its request once its status list has come: the request is the user's.
        JsonObject request = Data.find("rti", "RequestNo", open.getRequestNo());
        assertEquals("asharma", request.get("Owner").getAsString());
        CoreJobsTest.noErrorShown();
        // The request's timer runs from the time it reached the user: it shows the time left (or, past the limit, over).
        CoreJobsTest.waitFor(() -> open.getBindingObj().getTimerText().getText().toString().matches(TIMER));

        // the options: its track sheet lists the request's moves
        open.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.button_actionable));
        androidx.appcompat.app.AlertDialog compat = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListAdapterClick.choose(compat, open.getString(R.string.track_sheet));
        Activity track = CoreJobsTest.next(open, ActivityRTItrackSheetDetail.class);
        listWith(track, request.getAsJsonArray("Track").size());
    }

    @Test
    public void anOpenRequestShowsItsToolbarWithTheOptionsMenu() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 13, 0, PKG + "ActivityRTIinbox");
        java.util.List<JsonObject> rows = inboxOf("asharma");
        tapIn(listWith(inbox, rows.size()), rowOf(rows, "RTI"), R.id.cvRTI);
        ActivityOpenRTI open = (ActivityOpenRTI) CoreJobsTest.next(inbox, ActivityOpenRTI.class);
        // The options (forward, return, track sheet, details) are reached only from the toolbar's menu.
        assertEquals(true, open.getSupportActionBar().isShowing());
    }

    @Test
    public void sentItemsListTheRequestsTheUserSent() throws Exception {
        Activity sent = CoreJobsTest.fromDashboard("asharma", 13, 1, PKG + "ActivityRTIsentItems");
        listWith(sent, count("workdesk", r -> r.get("Type").getAsString().equals("RTI") && r.get("SentBy").getAsString().equals("asharma")));
    }

    @Test
    public void searchListsTheRequestsAndOpensOnesQuery() throws Exception {
        Activity search = CoreJobsTest.fromDashboard("asharma", 13, 2, PKG + "ActivitySearchRTI");
        settle();
        search.findViewById(R.id.btnSearch).performClick();
        Activity results = CoreJobsTest.next(search, ActivityRTIsearchResult.class);
        RecyclerView list = listWith(results, Data.table("rti").size());
        tapIn(list, 0, R.id.cvSearchResult);
        Activity query = CoreJobsTest.next(results, ActivityRtiQueryDetail.class);
        // The first result's query, as the stand-in holds it.
        String asked = Data.table("rti").get(0).getAsJsonObject().get("Querydesc").getAsString();
        CoreJobsTest.waitFor(() -> shows(query.getWindow().getDecorView(), asked));
    }

    @Test
    public void detailsShowTheRequestAndItsApplicant() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 13, 0, PKG + "ActivityRTIinbox");
        java.util.List<JsonObject> rows = inboxOf("asharma");
        RecyclerView list = listWith(inbox, rows.size());
        tapIn(list, rowOf(rows, "RTI"), R.id.cvRTI);
        ActivityOpenRTI open = (ActivityOpenRTI) CoreJobsTest.next(inbox, ActivityOpenRTI.class);
        CoreJobsTest.waitFor(() -> {
            try {
                return open.getViewModel().getResultSet() != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        open.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.button_actionable));
        ListAdapterClick.choose((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog(), open.getString(R.string.show_details));
        ActivityRtiDetails details = (ActivityRtiDetails) CoreJobsTest.next(open, ActivityRtiDetails.class);
        String applicant = Data.find("rti", "RequestNo", open.getRequestNo()).get("ApplicantName").getAsString();
        CoreJobsTest.waitFor(() -> shows(details.getWindow().getDecorView(), applicant));
        // Every detail the screen shows is the request's, none missing from the reply.
        assertEquals(false, shows(details.getWindow().getDecorView(), "null"));
    }

    /** Whether a text view under the root shows the text (in its value). */
    static boolean shows(View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aReplyNeedsAStatusAndIsSavedOnTheRequest() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 13, 0, PKG + "ActivityRTIinbox");
        java.util.List<JsonObject> rows = inboxOf("asharma");
        RecyclerView list = listWith(inbox, rows.size());
        tapIn(list, rowOf(rows, "RTI"), R.id.cvRTI);
        ActivityOpenRTI open = (ActivityOpenRTI) CoreJobsTest.next(inbox, ActivityOpenRTI.class);
        CoreJobsTest.waitFor(() -> {
            try {
                return open.getViewModel().getResultSet() != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        settle();
        open.findViewById(R.id.btnSaveQuery).performClick();
        CoreJobsTest.waitFor(() -> {
            View text = open.findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && ((android.widget.TextView) text).getText().toString().equals(open.getString(R.string.msg_select_status));
        });

        ((android.widget.Spinner) open.findViewById(R.id.spStatus)).setSelection(open.getViewModel().getSubjectNames().indexOf("ReturnToDH"));
        settle();
        ((android.widget.TextView) open.findViewById(R.id.etReply)).setText("Copies sent by post");
        ((android.widget.TextView) open.findViewById(R.id.etComment)).setText("Reply approved");
        open.findViewById(R.id.btnSaveQuery).performClick();
        JsonObject request = Data.find("rti", "RequestNo", open.getRequestNo());
        CoreJobsTest.waitFor(() -> request.get("Reply").getAsString().equals("Copies sent by post"));
        assertEquals("ReturnToDH", request.get("Status").getAsString());
    }

    @Test
    public void anAppealInTheInboxOpensAsARequestForAction() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 13, 0, PKG + "ActivityRTIinbox");
        java.util.List<JsonObject> rows = inboxOf("asharma");
        RecyclerView list = listWith(inbox, rows.size());
        JsonObject item = rows.get(rowOf(rows, "RFA"));
        tapIn(list, rowOf(rows, "RFA"), R.id.cvRTI);
        ActivityOpenRFA rfa = (ActivityOpenRFA) CoreJobsTest.next(inbox, ActivityOpenRFA.class);
        // The appeal's form, with the earlier request's subject, as the stand-in holds it.
        JsonObject appeal = Data.find("rti", "RequestNo", item.get("Reference_No").getAsString());
        View screen = rfa.getWindow().getDecorView();
        CoreJobsTest.waitFor(() -> shows(screen, appeal.get("AppealNumber").getAsString()) && shows(screen, appeal.get("Subject").getAsString()));
        assertEquals(true, shows(screen, appeal.get("RequestNo").getAsString()));
        CoreJobsTest.noErrorShown();
        // The appeal's letter date as the seed holds it, and its 30-day timer running from the time the appeal came in.
        assertEquals(java.time.LocalDate.parse(appeal.get("AppealLetterDate").getAsString()).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                rfa.bindingObj.appealLetterDate.getText().toString());
        CoreJobsTest.waitFor(() -> rfa.bindingObj.rtiTimer.getText().toString().matches(TIMER));
    }

    /** Picks the entry with the text in the spinner; as on a device, the pick is told once the spinner lays out. */
    static void pick(android.widget.Spinner spinner, String text) throws Exception {
        CoreJobsTest.waitFor(() -> spinner.getChildCount() > 0);
        int at = 0;
        while (!text.equals(String.valueOf(spinner.getAdapter().getItem(at)))) at++;
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            spinner.setSelection(at);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        settle();
    }

    @Test
    public void searchByOfficeAndStatusNarrowsTheResults() throws Exception {
        ActivitySearchRTI search = (ActivitySearchRTI) CoreJobsTest.fromDashboard("asharma", 13, 2, PKG + "ActivitySearchRTI");
        settle();
        String office = Data.table("rti").get(0).getAsJsonObject().get("OfficeName").getAsString();
        pick(search.bindingObj.spinnerA.getSpinner(), office);
        pick(search.bindingObj.spinnerB.getSpinner(), "Pending");
        search.findViewById(R.id.btnSearch).performClick();
        Activity results = CoreJobsTest.next(search, ActivityRTIsearchResult.class);
        int expected = count("rti", r -> r.get("OfficeName").getAsString().equals(office) && r.get("Status").getAsString().equals("Pending"));
        listWith(results, expected);
        assertEquals(true, expected > 0 && expected < Data.table("rti").size());
    }
}
