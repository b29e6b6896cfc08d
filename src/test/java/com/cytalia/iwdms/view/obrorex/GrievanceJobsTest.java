/*
 * Robolectric tests run the public grievance module, drawer item 16, from the dashboard or from
 * sign-in, and compare what its screens show with the grievance, workdesk and users tables in
 * Data. Before each test the data is reset to its seed and the view model factory is renewed,
 * because the reply and forward tests change grievances on the server. The counting helpers (held,
 * onDesk, onDeskFrom, sentBy) give the expected list sizes. The text and find helpers walk a view
 * tree, and snackbar and shown read a screen's message. Tests that change data wait on the Data
 * rows themselves, such as a grievance's Status or Owner, so the server's write is checked and not
 * just the screen.
 */
package com.cytalia.iwdms.view.obrorex;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.user.CoreJobsTest;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.os.Looper;
import static org.robolectric.Shadows.shadowOf;

import standin.Data;
import standin.StandInServer;

/** Public grievance (drawer position 16), each job from the app's start against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GrievanceJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The port property is set before StandInServer.start() runs, and the returned URL is
        // given to the app through the second property.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        // Each job starts from the seed data (the forward job moves a grievance off the user's desk, the reply closes one).
        Data.reset();
        // Data is reset before the factory and before any screen opens, so every screen loads the
        // seed rows.
        new CoreJobsTest().freshViewModelFactory();
    }

    /** The grievances the user holds in the stand-in's data. */
    static int held(String user) {
        // Counts the grievance rows whose Owner is the user, which is the number the home screen's
        // registered tile is expected to show.
        int n = 0;
        for (JsonElement e : Data.table("grievance")) if (e.getAsJsonObject().get("Owner").getAsString().equals(user)) n++;
        return n;
    }

    /** The grievances on the user's desk (the inbox lists the desk's PG items). */
    static int onDesk(String user) {
        // A row counts only when its Type is PG and its Owner is the user, so the inbox's expected
        // size follows the desk and not the grievance table.
        int n = 0;
        for (JsonElement e : Data.table("workdesk")) {
            if (e.getAsJsonObject().get("Type").getAsString().equals("PG") && e.getAsJsonObject().get("Owner").getAsString().equals(user)) n++;
        }
        return n;
    }

    @Test
    public void homeCountsTheUsersGrievancesAndOpensTheInbox() throws Exception {
        // Dashboard entry 0 opens the module's home screen, named by its class.
        Activity home = CoreJobsTest.fromDashboard("asharma", 16, 0, "com.cytalia.iwdms.view.obrorex.ActivityObroRexHome");
        View registered = home.findViewById(R.id.llTotalRegistered);
        // The tile is a group of views, so its joined text is polled until it contains the count
        // written in decimal.
        CoreJobsTest.waitFor(() -> text(registered).contains(String.valueOf(held("asharma"))));
        registered.performClick();
        Activity inbox = CoreJobsTest.next(home, ActivityObroRexInbox.class);
        // The inbox's first list is taken as its result list.
        RecyclerView list = CoreJobsTest.firstList(inbox.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == onDesk("asharma"));
    }

    /** The texts the view shows, joined. */
    static String text(View v) {
        // A TextView, and so also a Button, gives its own text. A group gives its children's
        // texts, each followed by a space, and any other view gives "". For example, a group
        // holding "Total" and "4" yields "Total 4 ".
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is not a group ends the
        // loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
        return b.toString();
    }

    /**
     * Searches depth first in child order, returning the root itself when it matches, else the
     * first match among its descendants, else null.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static String snackbar(Activity a) {
        // The id is the Material library's snackbar text id, and the lookup gives null when this
        // activity shows no snackbar.
        View text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    @Test
    public void aGrievanceOpensFromTheInboxAndAReplyClosesIt() throws Exception {
        // Dashboard entry 1 opens the inbox.
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 16, 1, "com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox");
        RecyclerView list = CoreJobsTest.firstList(inbox.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == onDesk("asharma"));
        CoreJobsTest.tap(list, 0);
        // The id is read from the view model's first result, which is the row that is opened next.
        String id = ((ActivityObroRexInbox) inbox).getViewModel().inboxResults.get(0).getProcessInstanceId();
        // The row's first CardView, found depth first, is the view that opens the grievance.
        find(list.findViewHolderForAdapterPosition(0).itemView, CardView.class).performClick();
        Activity one = CoreJobsTest.next(inbox, ActivityDetailGrievanceOne.class);
        // Next hands on the details that the screen loads.
        CoreJobsTest.waitFor(() -> one.findViewById(R.id.btnDetailOneNext) != null && !((ActivityDetailGrievanceOne) one).getViewModel().grievanceDetail.isEmpty()
                && !((ActivityDetailGrievanceOne) one).getViewModel().citizenDetail.isEmpty());
        // Page 1 checks the citizen's gender among the worded choices, page 2 the level the grievance pertains to.
        com.google.gson.JsonObject seeded = Data.find("grievance", "ProcessInstanceId", id);
        // The radio group is checked only once the screen has selected a button from the loaded
        // details.
        CoreJobsTest.waitFor(() -> ((android.widget.RadioGroup) one.findViewById(R.id.rgGender)).getCheckedRadioButtonId() != View.NO_ID);
        // The checked button's text must equal the seeded Gender, so the choice is matched by its
        // wording and not by its position.
        assertEquals(seeded.get("Gender").getAsString(), text(one.findViewById(((android.widget.RadioGroup) one.findViewById(R.id.rgGender)).getCheckedRadioButtonId())));
        assertEquals("Next", text(one.findViewById(R.id.btnDetailOneNext)));
        CoreJobsTest.showsForTap(one.findViewById(R.id.btnDetailOneNext)).performClick();
        Activity two = CoreJobsTest.next(one, ActivityDetailGrievanceTwo.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(seeded.get("PertainsTo").getAsString(), text(two.findViewById(((android.widget.RadioGroup) two.findViewById(R.id.rgDetailPertainsTo)).getCheckedRadioButtonId())));
        // The actionable menu item opens an AlertDialog whose list holds the actions.
        shadowOf(two).clickMenuItem(R.id.button_actionable);
        androidx.appcompat.app.AlertDialog menu = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = menu.getListView();
        int at = -1;
        // The reply entry is found by its text in the dialog's list. at stays -1 if no entry
        // matches, and when several match the last one is used.
        for (int i = 0; i < items.getAdapter().getCount(); i++) if (two.getString(R.string.reply).equals(String.valueOf(items.getAdapter().getItem(i)))) at = i;
        items.performItemClick(items.getAdapter().getView(at, null, items), at, at);
        ActivityObroRexActionReply reply = (ActivityObroRexActionReply) CoreJobsTest.next(two, ActivityObroRexActionReply.class);
        // Submitting with no text must show the enter_description message through the snackbar or
        // the dialog.
        reply.findViewById(R.id.btnActionReplySubmit).performClick();
        CoreJobsTest.waitFor(() -> reply.getString(R.string.enter_description).equals(shown(reply)));
        // A reply of spaces only passes the screen's check but the server refuses it: the screen shows why and stays open.
        reply.bindingObj.inputText.setText("   ");
        // The citizen option is chosen before each submit, and idling lets the screen take in the
        // choice.
        reply.findViewById(R.id.rbtnActionCitizen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reply.findViewById(R.id.btnActionReplySubmit).performClick();
        CoreJobsTest.waitFor(() -> "Comments are required.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertFalse(reply.isFinishing());
        reply.bindingObj.inputText.setText("The supply line was repaired.");
        reply.findViewById(R.id.rbtnActionCitizen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reply.findViewById(R.id.btnActionReplySubmit).performClick();
        // Success is checked on the data, where the grievance's Status becomes Closed.
        CoreJobsTest.waitFor(() -> Data.find("grievance", "ProcessInstanceId", id).get("Status").getAsString().equals("Closed"));
    }

    /** The screen's message: its snackbar's text, else the latest dialog's. */
    static String shown(Activity a) {
        // A snackbar wins over a dialog. When neither a snackbar nor a ConfirmDialog is showing,
        // the result is null.
        if (snackbar(a) != null) return snackbar(a);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof app.dialog.ConfirmDialog ? ((app.dialog.ConfirmDialog) d).contentTextView.getText().toString() : null;
    }

    @Test
    public void grievancesAreRefusedToAUserWithoutTheModule() throws Exception {
        // The seeded pgenable flag is checked first, so the refusal comes from this user's
        // profile.
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("pgenable").getAsString());
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.openDrawerItem(main, 16);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void anInboxRowsTrackerShowsItsTrackSheet() throws Exception {
        // Any inbox row will do, so the wait only needs a non-empty list.
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 16, 1, "com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox");
        RecyclerView list = CoreJobsTest.firstList(inbox.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        CoreJobsTest.tap(list, 0);
        String id = ((ActivityObroRexInbox) inbox).getViewModel().inboxResults.get(0).getProcessInstanceId();
        // The row's tracker view opens ActivityGrievanceDetail, whose first list must hold one row
        // per entry in the grievance's Track array.
        CoreJobsTest.showsForTap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvObroRexTracker)).performClick();
        Activity sheet = CoreJobsTest.next(inbox, ActivityGrievanceDetail.class);
        RecyclerView rows = CoreJobsTest.firstList(sheet.getWindow().getDecorView());
        int track = Data.find("grievance", "ProcessInstanceId", id).getAsJsonArray("Track").size();
        CoreJobsTest.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == track);
    }

    /** The user's grievances on the desk that came from the department. */
    static int onDeskFrom(String user, String department) {
        // Like onDesk, but a row also needs a FromDepartment equal to the given department.
        int n = 0;
        for (JsonElement e : Data.table("workdesk")) {
            com.google.gson.JsonObject r = e.getAsJsonObject();
            if (r.get("Type").getAsString().equals("PG") && r.get("Owner").getAsString().equals(user)
                    && r.get("FromDepartment").getAsString().equals(department)) n++;
        }
        return n;
    }

    @Test
    public void theInboxFilterNarrowsItToADepartment() throws Exception {
        ActivityObroRexInbox inbox = (ActivityObroRexInbox) CoreJobsTest.fromDashboard("asharma", 16, 1, "com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox");
        RecyclerView list = CoreJobsTest.firstList(inbox.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == onDesk("asharma"));
        // The department of the first row is used, so at least one desk row comes from it.
        String department = inbox.getViewModel().inboxResults.get(0).getFromDepartment();

        CoreJobsTest.showsForTap(inbox.findViewById(R.id.fab_obrorex_inbox_filter)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent is only peeked, so it stays queued for CoreJobsTest.next, and it is kept to
        // route the result back.
        android.content.Intent asked = shadowOf(inbox).peekNextStartedActivityForResult().intent;
        ActivityObrorexInboxFilter filter = (ActivityObrorexInboxFilter) CoreJobsTest.next(inbox, ActivityObrorexInboxFilter.class);
        android.widget.Spinner departments = filter.bindingObj.departmentSpinner.getSpinner();
        // The wait needs the department among officeNames and the spinner laid out, so the
        // selection below reaches a real item.
        CoreJobsTest.waitFor(() -> departments.getAdapter() != null && filter.getViewModel().officeNames.contains(department) && departments.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The selection index comes from officeNames, so the spinner's entries are taken to follow
        // that list's order.
        departments.setSelection(filter.getViewModel().officeNames.indexOf(department));
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter reports result code 1 when it is submitted with a department.
        assertEquals(1, shadowOf(filter).getResultCode());

        // Robolectric does not deliver a finished screen's result to the one that started it, so
        // the test passes it to the inbox against the intent it asked with.
        shadowOf(inbox).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        int narrowed = onDeskFrom("asharma", department);
        CoreJobsTest.waitFor(() -> list.getAdapter().getItemCount() == narrowed);
        // Requiring a count above zero and below the desk total proves the filter narrowed the
        // list rather than leaving it whole or empty.
        org.junit.Assert.assertTrue(narrowed > 0 && narrowed < onDesk("asharma"));
    }

    @Test
    public void advanceSearchFindsTheCompletedGrievancesAndOpensOne() throws Exception {
        ActivityObroRexAdvanceSearch search = (ActivityObroRexAdvanceSearch) CoreJobsTest.fromDashboard("asharma", 16, 3, "com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch");
        android.widget.Spinner status = search.bindingObj.secondSpinner.getSpinner();
        // The status spinner is ready once it holds exactly 3 entries and has laid out a child.
        CoreJobsTest.waitFor(() -> status.getAdapter() != null && status.getAdapter().getCount() == 3 && status.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2, the third entry, is the status whose results are then counted as the Closed
        // grievances.
        status.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btnAdvSearch).performClick();

        int closed = 0;
        for (JsonElement e : Data.table("grievance")) if (e.getAsJsonObject().get("Status").getAsString().equals("Closed")) closed++;
        // The count is copied into a variable that is never reassigned, so the lambda can capture
        // it.
        int found = closed;
        RecyclerView list = search.bindingObj.recyclerView;
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == found);
        CoreJobsTest.tap(list, 0);
        String id = search.getViewModel().advancedResults.get(0).getProcessInstanceId();
        assertEquals("Closed", Data.find("grievance", "ProcessInstanceId", id).get("Status").getAsString());
        // The row shows whom the grievance lies with.
        String holder = Data.find("users", "UserName", Data.find("grievance", "ProcessInstanceId", id).get("Owner").getAsString())
                .getAsJsonObject("Profile").get("FullName").getAsString();
        // The row must show the owner's FullName followed by " | ", which is how the holder
        // appears in the row's joined text.
        org.junit.Assert.assertTrue(text(list.findViewHolderForAdapterPosition(0).itemView).contains(holder + " | "));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvObroRexInbox).performClick();
        Activity one = CoreJobsTest.next(search, ActivityDetailGrievanceOne.class);
        String citizen = Data.find("grievance", "ProcessInstanceId", id).get("CitizenName").getAsString();
        CoreJobsTest.waitFor(() -> text(one.getWindow().getDecorView()).contains(citizen));
        // Next opens page two, whose Back returns to page one.
        CoreJobsTest.showsForTap(one.findViewById(R.id.btnDetailOneNext)).performClick();
        Activity two = CoreJobsTest.next(one, ActivityDetailGrievanceTwo.class);
        CoreJobsTest.showsForTap(two.findViewById(R.id.btnDetailBack)).performClick();
        // Back only needs to finish page two, which returns to page one beneath it.
        org.junit.Assert.assertTrue(two.isFinishing());

        // A from date after the to date shows the screen's message instead of searching.
        search.findViewById(R.id.tvAdvFromDate).performClick();
        // DatePickerDialog months start at 0, so these pick 10 January 2020 as the from date and 5
        // January 2020 as the to date, putting the from date after the to date.
        pickDate(2020, 0, 10);
        search.findViewById(R.id.tvAdvToDate).performClick();
        pickDate(2020, 0, 5);
        search.findViewById(R.id.btnAdvSearch).performClick();
        CoreJobsTest.waitFor(() -> search.getString(R.string.from_date_is_greater_than_to_date).equals(shown(search)));
    }

    @Test
    public void advanceSearchFilledInButTheToDateFindsTheGrievance() throws Exception {
        ActivityObroRexAdvanceSearch search = (ActivityObroRexAdvanceSearch) CoreJobsTest.fromDashboard("asharma", 16, 3, "com.cytalia.iwdms.view.obrorex.ActivityObroRexAdvanceSearch");
        com.google.gson.JsonObject closed = null;
        // The loop keeps overwriting closed, so it ends on the last Closed grievance in the table.
        // It stays null if there is none, and the next line then fails.
        for (JsonElement e : Data.table("grievance")) if (e.getAsJsonObject().get("Status").getAsString().equals("Closed")) closed = e.getAsJsonObject();
        String department = closed.get("Department").getAsString();
        android.widget.Spinner office = search.bindingObj.firstSpinner.getSpinner();
        android.widget.Spinner status = search.bindingObj.secondSpinner.getSpinner();
        // Both spinners must have their entries and a laid-out child before their selections are
        // set.
        CoreJobsTest.waitFor(() -> search.getViewModel().officeNames.contains(department) && office.getChildCount() > 0
                && status.getAdapter() != null && status.getAdapter().getCount() == 3 && status.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Every filter but the to date: reference, subject, department, status and a from date.
        office.setSelection(search.getViewModel().officeNames.indexOf(department));
        status.setSelection(2);
        search.bindingObj.etPlaySearch.setText(closed.get("ReferenceNumber").getAsString());
        search.bindingObj.etTypeSearch.setText(closed.get("Subject").getAsString());
        search.findViewById(R.id.tvAdvFromDate).performClick();
        // The from date of 1 January 2020 leaves the to date empty.
        pickDate(2020, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btnAdvSearch).performClick();

        RecyclerView list = search.bindingObj.recyclerView;
        // With every other filter matching one grievance, the search must return exactly one row,
        // and it must be that grievance.
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(closed.get("ProcessInstanceId").getAsString(), search.getViewModel().advancedResults.get(0).getProcessInstanceId());
    }

    /** Picks the day in the date picker the screen has just shown. */
    static void pickDate(int year, int month, int day) {
        // Idling lets the screen show its picker, which is then taken to be the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument starts at 0. Clicking the positive button hands the date to the
        // screen's listener, and the last idle runs what that listener posted.
        picker.updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGrievanceIsForwardedByEmailToAnotherUser() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 16, 1, "com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox");
        RecyclerView list = CoreJobsTest.firstList(inbox.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == onDesk("asharma"));
        // The last row is opened, so its process instance id is read from the same index.
        int last = list.getAdapter().getItemCount() - 1;
        CoreJobsTest.tap(list, last);
        String id = ((ActivityObroRexInbox) inbox).getViewModel().inboxResults.get(last).getProcessInstanceId();
        find(list.findViewHolderForAdapterPosition(last).itemView, CardView.class).performClick();
        Activity one = CoreJobsTest.next(inbox, ActivityDetailGrievanceOne.class);
        // Next hands on the details that the screen loads.
        CoreJobsTest.waitFor(() -> one.findViewById(R.id.btnDetailOneNext) != null && !((ActivityDetailGrievanceOne) one).getViewModel().grievanceDetail.isEmpty()
                && !((ActivityDetailGrievanceOne) one).getViewModel().citizenDetail.isEmpty());
        one.findViewById(R.id.btnDetailOneNext).performClick();
        Activity two = CoreJobsTest.next(one, ActivityDetailGrievanceTwo.class);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(two).clickMenuItem(R.id.button_actionable);
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Forward must be the first action in the menu, and that entry is clicked by position.
        assertEquals("Forward", String.valueOf(items.getAdapter().getItem(0)));
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        ActivityObroRexActionForwardEmail forward = (ActivityObroRexActionForwardEmail) CoreJobsTest.next(two, ActivityObroRexActionForwardEmail.class);

        // Submitting with no department chosen shows the screen's message.
        android.widget.Spinner departments = forward.bindingObj.firstSpinner;
        // The department list is shown (laid out with its first entry, whose selection has been reported).
        CoreJobsTest.waitFor(() -> departments.getAdapter() != null && departments.getAdapter().getCount() > 1 && departments.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting before choosing a department must show the select_department snackbar.
        forward.findViewById(R.id.btnActionForwardSubmit).performClick();
        CoreJobsTest.waitFor(() -> forward.getString(R.string.select_department).equals(snackbar(forward)));

        // The grievance's department, then one of its users, a message, and the option for a portal grievance.
        com.google.gson.JsonObject grievance = Data.find("grievance", "ProcessInstanceId", id);
        // (Robolectric's one-argument setSelection reports the choice at once and again after layout: each report loads the users anew.)
        departments.setSelection(forward.getViewModel().officeNames.indexOf(grievance.get("Department").getAsString()), false);
        // Idling runs the user load that the department choice started, before the users spinner
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Spinner users = forward.bindingObj.secondSpinner;
        CoreJobsTest.waitFor(() -> users.getAdapter() != null && users.getAdapter().getCount() > 1 && users.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        int kiyer = 0;
        while (!"kiyer".equals(forward.getViewModel().profileResults.get(kiyer).getUserName())) kiyer++;
        users.setSelection(kiyer);
        forward.bindingObj.descriptionInput.setText("Please look into the supply line.");
        // The yes option is clicked only for a grievance whose ApplicationMode is Portal.
        if (grievance.get("ApplicationMode").getAsString().equals("Portal")) forward.findViewById(R.id.rbtnActionYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        forward.findViewById(R.id.btnActionForwardSubmit).performClick();
        // The forward is confirmed on the data, where the grievance's Owner becomes kiyer. The
        // screen must then finish.
        CoreJobsTest.waitFor(() -> Data.find("grievance", "ProcessInstanceId", id).get("Owner").getAsString().equals("kiyer"));
        CoreJobsTest.waitFor(forward::isFinishing);

        // The sender's sent items list it.
        ActivityObroRexInbox sent = (ActivityObroRexInbox) CoreJobsTest.fromDashboard("asharma", 16, 2, ActivityObroRexInbox.class.getName());
        androidx.recyclerview.widget.RecyclerView sentList = sent.getBinding().recyclerView;
        // Both the list size and the presence of the forwarded grievance's id among the sent
        // results must hold together.
        CoreJobsTest.waitFor(() -> sentList.getAdapter().getItemCount() == sentBy("asharma")
                && sent.getViewModel().getSentItemResults().stream().anyMatch(r -> id.equals(r.getProcessInstanceId())));
    }

    /** The grievances on the desk that the user sent. */
    static int sentBy(String user) {
        // Counts PG rows on the desk whose SentBy is the user, which is the sent list's expected
        // size.
        int n = 0;
        for (JsonElement e : Data.table("workdesk")) {
            if (e.getAsJsonObject().get("Type").getAsString().equals("PG") && e.getAsJsonObject().get("SentBy").getAsString().equals(user)) n++;
        }
        return n;
    }

    @Test
    public void sentItemsListTheGrievancesTheUserSent() throws Exception {
        ActivityObroRexInbox sent = (ActivityObroRexInbox) CoreJobsTest.fromDashboard("asharma", 16, 2, ActivityObroRexInbox.class.getName());
        RecyclerView list = sent.getBinding().recyclerView;
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == sentBy("asharma"));
        CoreJobsTest.tap(list, 0);
        // The first row shows its grievance's reference number.
        String reference = Data.find("workdesk", "ProcessInstanceId", sent.getViewModel().getSentItemResults().get(0).getProcessInstanceId()).get("ReferenceNo").getAsString();
        org.junit.Assert.assertTrue(text(list.findViewHolderForAdapterPosition(0).itemView).contains(reference));
        CoreJobsTest.noErrorShown();
    }
}
