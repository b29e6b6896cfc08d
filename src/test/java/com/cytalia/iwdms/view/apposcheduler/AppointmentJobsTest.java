/*
 * Exercises the appointment scheduler screens under Robolectric, opening each through
 * CoreJobsTest.fromDashboard at drawer position 17 with a sub-item index, and checks results
 * against the appointments table in Data. Waiting is done by polling: rows, started and
 * CoreJobsTest.waitFor idle the main looper repeatedly until a condition holds or time runs out.
 * action is the shared path for the inbox tests: it finds an appointment by process id, opens its
 * detail and picks one entry from the action menu, returning the screen that entry starts.
 * Server-side effects are asserted by reading the changed row back from Data, such as its Status,
 * AppDate or Owner. pick and layOut always return true so they can sit inside waitFor conditions.
 */
package com.cytalia.iwdms.view.apposcheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.cytalia.iwdms.view.user.CoreJobsTest;
import com.google.gson.JsonElement;
import com.cytalia.iwdms.model.appoitmentschedulermodel.ModelAppointmentInbox;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowDialog;
import standin.Data;
import standin.StandInServer;

/** Appointment scheduler (drawer position 17): inbox, my requests, search and an action, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Set once before any test, so every screen opened here reads the base URL of the started
        // StandInServer.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /** Waits until the screen's list shows rows (requests run on an io thread), then lays it out. */
    static RecyclerView rows(Activity screen) throws Exception {
        // Takes the first RecyclerView in depth-first order under the window's decor view.
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        // Polls for at most 15 s, idling the main looper every 20 ms so that results posted back
        // from other threads reach the adapter.
        long end = System.currentTimeMillis() + 15000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Only the adapter's presence is asserted here; callers check the item count themselves.
        assertNotNull("no rows", list.getAdapter());
        // A measure spec of 0 is UNSPECIFIED with size 0; the layout that follows gives the list
        // 1000 by 5000 px, so the first rows get view holders that
        // findViewHolderForAdapterPosition can return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /**
     * Same depth-first, pre-order search as the repository test's find: the root itself can match,
     * the first match in child order wins, and null means none.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Polls for up to 5 s for an activity started from the given screen; getNextStartedActivity
     * removes the intent it returns, and null comes back on timeout.
     */
    static Intent started(Activity from) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return next;
    }

    @Test
    public void myRequestsListAndOpenTheTrackSheet() throws Exception {
        // Sub-item 2 is the user's own requests, and the tracker link in its first row must start
        // a screen for process AS-0004.
        Activity mine = CoreJobsTest.fromDashboard("asharma", 17, 2, "com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler");
        RecyclerView list = rows(mine);
        CoreJobsTest.showsForTap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvappiontmentTracker)).performClick();
        assertEquals("AS-0004", started(mine).getStringExtra("ProcessInstanceId"));
    }

    @Test
    public void aRequestsRowShowsItsEndTimeAfterOneSeparator() throws Exception {
        Activity mine = CoreJobsTest.fromDashboard("asharma", 17, 2, "com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler");
        // The row's binding is read from the R.id.dataBinding tag of the first row's itemView.
        app.databinding.MyRequestedAppointmentItemBinding row = (app.databinding.MyRequestedAppointmentItemBinding)
                rows(mine).findViewHolderForAdapterPosition(0).itemView.getTag(R.id.dataBinding);
        String shown = row.tvDateTimeRange.getText().toString();
        // endsWith checks the exact tail "label : time", e.g. "To Time : 11:30", so a doubled
        // separator before the time fails the test.
        assertTrue(shown, shown.endsWith(mine.getString(R.string.to_time) + " : " + Data.find("appointments", "ProcessInstanceId", "AS-0004").get("ToTime").getAsString()));
    }

    @Test
    public void searchListsTheUsersAppointments() throws Exception {
        Activity search = CoreJobsTest.fromDashboard("asharma", 17, 4, "com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch");
        shadowOf(Looper.getMainLooper()).idle();
        // The search runs with whatever defaults the screen set, and any non-empty result passes.
        search.findViewById(R.id.btnSearchAppiontmentSub).performClick();
        assertTrue(rows(search).getAdapter().getItemCount() > 0);
    }

    @Test
    public void rejectingFromTheInboxTakesTheReason() throws Exception {
        Activity reject = action("AS-0003", false, R.string.reject, AppiontmentReject.class);
        shadowOf(Looper.getMainLooper()).idle();
        find(reject.getWindow().getDecorView(), EditText.class).setText("Officer on leave");
        shadowOf(Looper.getMainLooper()).idle();
        reject.findViewById(R.id.btnRejectAppiontmentSub).performClick();
        // The reject succeeds when the appointment's Status in Data becomes "Rejected".
        CoreJobsTest.waitFor(() -> status("AS-0003").equals("Rejected"));
    }

    @Test
    public void theRejectReasonKeepsOutAPastedForbiddenCharacter() throws Exception {
        Activity reject = action("AS-0005", false, R.string.reject, AppiontmentReject.class);
        shadowOf(Looper.getMainLooper()).idle();
        EditText reason = find(reject.getWindow().getDecorView(), EditText.class);
        reason.setText("Officer on leave, back on Monday");
        // setText passes through the field's input filters, so a comma in the pasted reason must
        // not survive into the text.
        org.junit.Assert.assertFalse(reason.getText().toString().contains(","));
    }

    @Before
    public void fresh() throws Exception {
        // Runs before each test so the per-test setup shared with the other job tests in
        // CoreJobsTest applies here too.
        new CoreJobsTest().freshViewModelFactory();
    }

    /** The user's inbox rows in the stand-in's data whose date is today. */
    static int today(String user) {
        // Counts the rows owned by the user whose AppDate field holds the literal "TODAY"; this is
        // the total the home screen must show and the length of the today list.
        int n = 0;
        for (JsonElement e : Data.table("appointments")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("Owner").getAsString().equals(user) && a.get("AppDate").getAsString().equals("TODAY")) n++;
        }
        return n;
    }

    @Test
    public void homeCountsTodaysAppointmentsAndListsThem() throws Exception {
        // Sub-item 0 is the scheduler home; its total must equal today's count before the
        // department's today list is opened.
        Activity home = CoreJobsTest.fromDashboard("asharma", 17, 0, "com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerHome");
        android.widget.TextView total = home.findViewById(R.id.tvTodaysTotal);
        CoreJobsTest.waitFor(() -> total.getText().toString().equals(String.valueOf(today("asharma"))));
        home.findViewById(R.id.TodaysAppointmentDepartment).performClick();
        Activity todays = CoreJobsTest.next(home, AppointmentScheTodaysList.class);
        RecyclerView list = CoreJobsTest.firstList(todays.getWindow().getDecorView());
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == today("asharma"));
    }

    /** Opens the inbox from the dashboard, then the pending appointment with the process id (a citizen's on the
     *  external tab), and picks the action from its action menu. */
    static Activity action(String processInstanceId, boolean external, int label, Class<? extends Activity> screen) throws Exception {
        // Sub-item 1 is the inbox, which starts on the department tab.
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 17, 1, "com.cytalia.iwdms.view.apposcheduler.ActivityInboxAppointScheduler");
        RecyclerView list = CoreJobsTest.firstList(inbox.getWindow().getDecorView());
        // The department tab's list loads first; the citizens' tab is picked once it has (else its answer may come last).
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        if (external) inbox.findViewById(R.id.rbtnCitizenExternal).performClick();
        // Holder for the row index found inside the waitFor lambda; it stays -1 until a matching
        // process id is seen, and with duplicate ids the last match wins.
        int[] row = {-1};
        CoreJobsTest.waitFor(() -> {
            java.util.List<ModelAppointmentInbox.ResultSet> rows = ((ActivityInboxAppointScheduler) inbox).getViewModel().inboxItems;
            for (int i = 0; i < rows.size(); i++) if (processInstanceId.equals(rows.get(i).getProcessInstanceId())) row[0] = i;
            // The index alone is not enough: the adapter must also hold more items than that
            // index, or there would be no view holder to tap.
            return row[0] >= 0 && list.getAdapter() != null && list.getAdapter().getItemCount() > row[0];
        });
        CoreJobsTest.tap(list, row[0]);
        // A citizen's row shows its appointment number; a department's hides that line.
        app.databinding.AppointmentInboxItemBinding item = androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(row[0]).itemView);
        // On the citizen tab the row's appointment number must equal the ReferenceNumber in Data,
        // compared after trimming the shown text.
        if (external) org.junit.Assert.assertEquals(Data.find("appointments", "ProcessInstanceId", processInstanceId).get("ReferenceNumber").getAsString(),
                item.tvCitizenAppointmentValue.getText().toString().trim());
        else org.junit.Assert.assertFalse(item.tvCitizenAppointmentLabel.isShown());
        // The detail screen is opened by clicking the row's card; which class opens depends on the
        // tab.
        list.findViewHolderForAdapterPosition(row[0]).itemView.findViewById(R.id.cvAppointementScheduler).performClick();
        Activity detail = CoreJobsTest.next(inbox, external ? ActivityAppointSchedulerExternalCitizenAppointmentDetail.class : AppointmentSchedulerManagement.class);
        shadowOf(Looper.getMainLooper()).idle();
        // A citizen's detail checks its "Citizen" button.
        if (external) {
            app.databinding.AppointmentBinding who = androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
            CoreJobsTest.waitFor(() -> who.firstRadio.isChecked() && who.firstRadio.getText().toString().equals(detail.getString(R.string.citizen)));
        }
        // A department appointment's actions read whom it is with, which its detail loads.
        if (!external) CoreJobsTest.waitFor(() -> !((AppointmentSchedulerManagement) detail).getViewModel().getToWhomList().isEmpty());
        CoreJobsTest.showsForTap(detail.findViewById(R.id.action_sent)).performClick();
        // The action menu is taken to be the latest dialog shown, as an AppCompat AlertDialog
        // whose list holds the action labels.
        androidx.appcompat.app.AlertDialog menu = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = menu.getListView();
        int at = -1;
        // Matches each menu item's String.valueOf against the wanted label string; with duplicate
        // labels the last one is picked.
        for (int i = 0; i < items.getAdapter().getCount(); i++) if (detail.getString(label).equals(String.valueOf(items.getAdapter().getItem(i)))) at = i;
        // performItemClick with a real item view acts like a user's tap on that entry, and the
        // screen the entry starts is returned.
        items.performItemClick(items.getAdapter().getView(at, null, items), at, at);
        return CoreJobsTest.next(detail, screen);
    }

    /**
     * Reads the appointment's current Status from Data, the value the action tests wait on.
     */
    static String status(String processInstanceId) {
        return Data.find("appointments", "ProcessInstanceId", processInstanceId).get("Status").getAsString();
    }

    @Test
    public void approvingFromTheInboxApprovesTheAppointment() throws Exception {
        Activity approve = action("AS-0002", false, R.string.approve, AppointmentApproved.class);
        approve.findViewById(R.id.btnApproveAppiontmentSub).performClick();
        // Approval succeeds when the appointment's Status in Data becomes "Approved".
        CoreJobsTest.waitFor(() -> status("AS-0002").equals("Approved"));
    }

    @Test
    public void cancellingAsksForTheReasonThenCancels() throws Exception {
        // AS-0001 is taken from the citizen tab, so action opens the external citizen detail
        // before choosing cancel.
        AppointmentCancel cancel = (AppointmentCancel) action("AS-0001", true, R.string.cancel, AppointmentCancel.class);
        cancel.findViewById(R.id.btnRejectAppiontmentSub).performClick();
        // Submitting with no reason first must raise a snackbar with R.string.enter_reason; the
        // constant is on the left of equals, so a missing snackbar (null) simply fails the
        // condition.
        CoreJobsTest.waitFor(() -> cancel.getString(R.string.enter_reason).equals(snackbar(cancel)));
        android.widget.Spinner reasons = cancel.bindingObj.subjectSpinner.getSpinner();
        // The reason spinner must offer more than one entry before index 1 can be selected.
        CoreJobsTest.waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 1);
        reasons.setSelection(1);
        cancel.bindingObj.inputField.setText("Officer on tour");
        // Idling after the edits lets the screen see the chosen reason and text before the second
        // submit.
        shadowOf(Looper.getMainLooper()).idle();
        cancel.findViewById(R.id.btnRejectAppiontmentSub).performClick();
        CoreJobsTest.waitFor(() -> status("AS-0001").equals("Cancelled"));
    }

    static String snackbar(Activity a) {
        // Looks up the Material snackbar's text view; null means no snackbar is showing.
        View text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((android.widget.TextView) text).getText().toString();
    }

    /** Presses the dialog's positive button (a date or time picker's OK). */
    static void ok(android.app.AlertDialog picker) {
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reschedulingMovesTheAppointmentToThePickedDayAndTimes() throws Exception {
        // The screen refuses times of day that are past today (it sets them on today's date): the job runs where the day has just begun.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The test moves the default time zone so that local time is just after midnight: an
        // offset of -hour when the UTC hour is at most 12, else 24 - hour. UTC 09:xx gives -9 and
        // local 00:xx; UTC 15:xx gives +9 and local 00:xx of the next day. The offsets stay within
        // -12 to +11, and 11:00 and 11:30 stay ahead of the current local time.
        int hour = java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(hour <= 12 ? -hour : 24 - hour)));
        try {
            reschedule();
        } finally {
            // The original zone is restored in finally, so a failed reschedule does not leave the
            // shifted zone for other tests.
            java.util.TimeZone.setDefault(zone);
        }
    }

    /**
     * Called while the shifted zone is in force, so LocalDate.now() here and the screen's own date
     * checks use the same local day.
     */
    static void reschedule() throws Exception {
        Activity reschedule = action("AS-0005", false, R.string.reschedule, AppiontmentReschedule.class);
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(3);
        reschedule.findViewById(R.id.newselectAppiontmentDate).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, hence getMonthValue() - 1.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        ok(date);
        reschedule.findViewById(R.id.new_selectAppiontmentFromTime).performClick();
        android.app.TimePickerDialog from = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        from.updateTime(11, 0);
        ok(from);
        reschedule.findViewById(R.id.newselectAppiontmentToTime).performClick();
        android.app.TimePickerDialog to = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        to.updateTime(11, 30);
        ok(to);
        reschedule.findViewById(R.id.btnApproveAppiontmentSub).performClick();
        // The expected AppDate uses a two-digit day, a two-digit month and a four-digit year
        // joined by dashes, the form compared with the Data row.
        String expected = day.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        CoreJobsTest.waitFor(() -> Data.find("appointments", "ProcessInstanceId", "AS-0005").get("AppDate").getAsString().equals(expected));
    }

    @Test
    public void forwardingAsksForTheOfficeThenHandsTheAppointmentToThePickedUser() throws Exception {
        AppiontmentForward forward = (AppiontmentForward) action("AS-0006", false, R.string.forward, AppiontmentForward.class);
        // Submitting before an office is chosen must raise the R.string.select_department
        // snackbar.
        forward.findViewById(R.id.btnApproveAppiontmentSub).performClick();
        CoreJobsTest.waitFor(() -> forward.getString(R.string.select_department).equals(snackbar(forward)));
        android.widget.Spinner offices = forward.getBindingObj().secondSpinner.getSpinner();
        // The office spinner is usable once layout passes have run, it shows children and its
        // adapter holds more than one entry.
        CoreJobsTest.waitFor(() -> layOut(forward) && offices.getChildCount() > 0 && offices.getAdapter().getCount() > 1);
        // The office pick is retried until the view model's appointment type filter is non-empty,
        // the sign that the pick reached the screen.
        CoreJobsTest.waitFor(() -> pick(offices, 1) && layOut(forward) && !android.text.TextUtils.isEmpty(forward.createViewModel().getAppointmentTypeFilter().get()));
        android.widget.Spinner users = forward.getBindingObj().firstSpinner.getSpinner();
        CoreJobsTest.waitFor(() -> layOut(forward) && users.getChildCount() > 0 && users.getAdapter().getCount() > 1);
        // picked again while the list is still being refilled
        CoreJobsTest.waitFor(() -> pick(users, 1) && layOut(forward) && !android.text.TextUtils.isEmpty(forward.createViewModel().getStatusFilter().get()));
        // The picked user's text is taken from the adapter, and the forward must make that value
        // the appointment's Owner in Data.
        String to = String.valueOf(users.getAdapter().getItem(1));
        forward.getBindingObj().inputField.setText("Please take this up");
        shadowOf(Looper.getMainLooper()).idle();
        forward.findViewById(R.id.btnApproveAppiontmentSub).performClick();
        CoreJobsTest.waitFor(() -> Data.find("appointments", "ProcessInstanceId", "AS-0006").get("Owner").getAsString().equals(to));
    }

    /**
     * Sets the Robolectric property only around setSelection and clears it in finally, so other
     * spinners keep the default behaviour; an item already at the position is not selected again.
     */
    static boolean pick(android.widget.Spinner spinner, int position) {
        // As on a device, the pick is told once the spinner lays out, with its row's view.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            if (spinner.getSelectedItemPosition() != position) spinner.setSelection(position);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        return true;
    }

    /** Lets the screen's frames run (layout passes), as a device does before the user picks from its spinners. */
    static boolean layOut(Activity a) {
        // Runs the main looper for 100 ms of looper time, letting posted frames and layout passes
        // happen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return true;
    }

    @Test
    public void appointmentsAreRefusedToAUserWithoutTheModule() throws Exception {
        // Checks first that the data's profile for this user has amenable set to "No", so the test
        // fails on the data rather than on the screen if that changes.
        assertEquals("No", Data.find("users", "UserName", "rverma").getAsJsonObject("Profile").get("amenable").getAsString());
        Activity main = CoreJobsTest.signedIn("rverma");
        CoreJobsTest.openDrawerItem(main, 17);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }
}
