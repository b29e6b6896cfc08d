/*
 * Robolectric tests that drive the venue booking screens from the dashboard and check both what
 * the screens show and what reaches the server's data, which the tests read back through Data's
 * "venue" table. Each test builds its expected row count from that table, waits for the screen's
 * list to hold exactly that many rows, taps a row, opens the booking's detail and often an action
 * screen from its menu, then polls the table until the record changes. The static helpers are
 * shared by every test: rows waits for a list, row and tapRow lay it out and tap it, action opens
 * a menu entry, pick and pickInDialog fill date and time pickers, and lastTrack and snackbar read
 * results. After each click the main looper is idled so that queued UI work runs before the next
 * check.
 */
package com.cytalia.iwdms.view.jalvanor;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cytalia.iwdms.R;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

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

/** Venue booking (drawer position 18): its jobs from the app's start, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VenueJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any test, so both properties are already set when each
        // test's screens are built; the base URL comes from the server that StandInServer.start()
        // returns.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        // JUnit runs this before every @Test method, so each test asks CoreJobsTest for its fresh
        // view model factory before opening a screen.
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * Counts the entries of the "venue" table that pass the predicate; the tests use this count as
     * the number of rows a list must show.
     */
    static int bookings(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table("venue")) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    /**
     * Polls until the screen's first RecyclerView exists, has an adapter, and holds exactly count
     * rows, so a list still loading or holding a different number keeps the wait going.
     */
    static RecyclerView rows(Activity screen, int count) throws Exception {
        // A one-slot array, because the lambda cannot assign a local variable but must hand the
        // found list back to the method.
        RecyclerView[] list = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }


    /** Taps the row's part that takes the tap (its card or date), as a user does. */
    static void tapRow(RecyclerView list, int position) {
        // clickable returns the first view with a click listener, searched depth first from the
        // row itself, so the click lands on whatever part of the row the app listens on.
        clickable(row(list, position)).performClick();
        // Idling the main looper runs the work the click posted, such as starting the next
        // activity, before the caller checks for it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The list laid out, its row at the position. */
    static View row(RecyclerView list, int position) {
        // An exact 1000 by 3000 pixel size; RecyclerView only creates view holders during layout,
        // so an unlaid list would have none for the position.
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        list.measure(w, android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // scrollToPosition only asks for a new layout, which is why the measure and layout below
        // are repeated; afterwards the holder at the position is bound and
        // findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position);
        list.measure(w, android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static android.view.View clickable(android.view.View v) {
        // The view itself is checked before its children, so a row whose root has a listener is
        // returned as it is; null means no view in the subtree has one.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = clickable(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void inboxListsTheBookingsWithTheUserAndApprovingOneGivesIt() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 18, 1, "com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox");
        // The expected count is the number of bookings whose With field names the signed-in user,
        // the inbox's owner.
        RecyclerView list = rows(inbox, bookings(b -> b.get("With").getAsString().equals("asharma")));
        tapRow(list, 0);
        Activity detail = CoreJobsTest.next(inbox, ActivityJalvaNorDetail.class);
        // The process instance id is the key for every later lookup of this booking in the "venue"
        // table.
        String pid = ((ActivityJalvaNorDetail) detail).processInstanceId;
        // The action icon shows once the booking has loaded; it offers approve, forward and reject.
        CoreJobsTest.waitFor(() -> detail.findViewById(R.id.action_sent).getVisibility() == View.VISIBLE);
        // The action icon opens a dialog whose list the test reads; the assertion below requires
        // approve to be its first entry.
        CoreJobsTest.showsForTap(detail.findViewById(R.id.action_sent)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView actions = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(detail.getString(R.string.approve), actions.getAdapter().getItem(0).toString());
        actions.performItemClick(null, 0, 0);
        Activity approve = CoreJobsTest.next(detail, ActivityActionAprove.class);
        // The start date picked is the one shown and sent.
        CoreJobsTest.showsForTap(approve.findViewById(R.id.selectStartDate));
        // DatePickerDialog months start at zero, so 2030, 2, 10 is 10 March 2030, which the last
        // assertion expects to find sent as "2030-03-10".
        pick(approve, R.id.selectStartDate, 2030, 2, 10);
        // The remark is required.
        CoreJobsTest.showsForTap(approve.findViewById(R.id.btnSubmitVBMAction)).performClick();
        // The first submit has no remark, so the screen must show the enter_reason snackbar
        // instead of sending.
        CoreJobsTest.waitFor(() -> {
            View text = approve.findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && ((TextView) text).getText().toString().equals(approve.getString(R.string.enter_reason));
        });
        // The status still reads Pending, which shows that the refused submit never changed the
        // record.
        assertEquals("Pending", Data.find("venue", "ProcessInstanceId", pid).get("Status").getAsString());
        ((ActivityActionAprove) approve).bindingObj.descriptionInput.setText("Hall is free");
        approve.findViewById(R.id.btnSubmitVBMAction).performClick();
        // Polls, because the submit's request completes after the click returns; Approved status,
        // the approver in GivenBy, and the picked start date on the newest track entry together
        // show that the whole action was sent.
        CoreJobsTest.waitFor(() -> Data.find("venue", "ProcessInstanceId", pid).get("Status").getAsString().equals("Approved"));
        assertEquals("asharma", Data.find("venue", "ProcessInstanceId", pid).get("GivenBy").getAsString());
        assertEquals("2030-03-10", lastTrack(pid).get("FromDate").getAsString());
    }

    @Test
    public void aRefusedStartDateLeavesTheEndDateFreeToPick() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 18, 1, "com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox");
        tapRow(rows(inbox, bookings(b -> b.get("With").getAsString().equals("asharma"))), 0);
        Activity detail = CoreJobsTest.next(inbox, ActivityJalvaNorDetail.class);
        // action finds the approve entry by its label rather than by its position in the menu.
        ActivityActionAprove approve = (ActivityActionAprove) action(detail, R.string.approve, ActivityActionAprove.class);
        // The end is set first to 15 March 2030, so the start of 20 March picked next lies after
        // it.
        pick(approve, R.id.selectVBMEndDate, 2030, 2, 15);
        // A start after the end is refused; the end may then move to any day that is not past.
        pick(approve, R.id.selectStartDate, 2030, 2, 20);
        // With the start refused, the end moves to 18 March 2030, which the field must then show
        // as 18-03-2030.
        pick(approve, R.id.selectVBMEndDate, 2030, 2, 18);
        // The date field is a ViewGroup whose first child is the TextView that shows the picked
        // date.
        TextView end = (TextView) ((android.view.ViewGroup) approve.findViewById(R.id.selectVBMEndDate)).getChildAt(0);
        CoreJobsTest.waitFor(() -> end.getText().toString().equals("18-03-2030"));
    }

    @Test
    public void approvingRefusesAnEndTimeEqualToTheStartAndAsksForTheEndTime() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 18, 1, "com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox");
        tapRow(rows(inbox, bookings(b -> b.get("With").getAsString().equals("asharma"))), 0);
        Activity detail = CoreJobsTest.next(inbox, ActivityJalvaNorDetail.class);
        ActivityActionAprove approve = (ActivityActionAprove) action(detail, R.string.approve, ActivityActionAprove.class);
        // The same time picked for start and end, a moment apart: the end must be after the start, so it is refused.
        pick(approve, R.id.selectVBMStartTime, 10, 0);
        // The pause places the second pick at a later moment than the first while both show the
        // same 10:00.
        Thread.sleep(20);
        pick(approve, R.id.selectVBMEndTime, 10, 0);
        // Picking the equal end time must leave the view model's priorityText empty.
        assertEquals("", approve.getViewModel().priorityText.get());
        approve.bindingObj.descriptionInput.setText("Hall is free");
        approve.findViewById(R.id.btnSubmitVBMAction).performClick();
        // The string constant is the receiver of equals, so a null from snackbar, meaning no
        // snackbar yet, only keeps the wait going.
        CoreJobsTest.waitFor(() -> approve.getString(R.string.please_enter_end_time).equals(snackbar(approve)));
    }

    @Test
    public void myBookingsListTheUsersSentBookingsAndOpenTheirTrackSheet() throws Exception {
        // Home, inbox, my bookings, given bookings: the user decides on bookings, so both tabs show.
        Activity mine = CoreJobsTest.fromDashboard("asharma", 18, 2, "com.cytalia.iwdms.view.jalvanor.ActivityMyBooking");
        // Only the user's own bookings that are not drafts belong in this list; drafts have their
        // own screen.
        RecyclerView list = rows(mine, bookings(b -> b.get("Owner").getAsString().equals("asharma") && !b.get("Draft").getAsBoolean()));
        tapRow(list, 0);
        ActivityJalvaNorDetail detail = (ActivityJalvaNorDetail) CoreJobsTest.next(mine, ActivityJalvaNorDetail.class);
        // A document's view link opens the booking's track sheet.
        int documents = Data.find("venue", "ProcessInstanceId", detail.processInstanceId).getAsJsonArray("Documents").size();
        // The wait also requires documents > 0, so a booking without documents never ends it.
        CoreJobsTest.waitFor(() -> documents > 0 && detail.binding.getItem().getAdapter() != null && detail.binding.getItem().getAdapter().getItemCount() == documents);
        // row lays out the detail's document list so that its first row's view link exists.
        TextView view = row(detail.binding.getItem(), 0).findViewById(R.id.btnViewDocument);
        assertEquals(detail.getString(R.string.view_document), view.getText().toString());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CoreJobsTest.next(detail, ActivityVBMTracksheet.class);
        // The row's track icon opens the booking's moves.
        String pid = ((ActivityMyBooking) mine).getViewModel().myBookingList.get(0).getProcessInstanceId();
        // row lays out the list again before the first row's tracker icon is looked up and tapped.
        CoreJobsTest.showsForTap(row(list, 0).findViewById(R.id.tvVMMYBookingTracker)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity track = CoreJobsTest.next(mine, ActivityVBMTracksheet.class);
        // The track screen must list one row for each entry in the booking's Track array.
        rows(track, Data.find("venue", "ProcessInstanceId", pid).getAsJsonArray("Track").size());
    }

    @Test
    public void rejectingABookingFromTheInboxTakesItsReason() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 18, 1, "com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox");
        tapRow(rows(inbox, bookings(b -> b.get("With").getAsString().equals("asharma"))), 0);
        Activity detail = CoreJobsTest.next(inbox, ActivityJalvaNorDetail.class);
        String pid = ((ActivityJalvaNorDetail) detail).processInstanceId;
        CoreJobsTest.waitFor(() -> detail.findViewById(R.id.action_sent).getVisibility() == View.VISIBLE);
        CoreJobsTest.showsForTap(detail.findViewById(R.id.action_sent)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView actions = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Reject is the third entry, position 2, of the action menu.
        assertEquals(detail.getString(R.string.reject), actions.getAdapter().getItem(2).toString());
        actions.performItemClick(null, 2, 2);
        ActivityActionReject reject = (ActivityActionReject) CoreJobsTest.next(detail, ActivityActionReject.class);
        // The booking's end date shows.
        String[] to = Data.find("venue", "ProcessInstanceId", pid).get("ToDate").getAsString().split("-");
        assertEquals(to[2] + "-" + to[1] + "-" + to[0], ((app.databinding.AppointmentFilterBinding) reject.bindingObj).startDateText.getText().toString());
        // An end date picked is the one shown and sent.
        reject.getViewModel().onViewClick(R.id.selectVBMEndDate);
        // Month 4 is May, so the field shows 20-05-2030 and the newest track entry keeps
        // 2030-05-20.
        pickInDialog(2030, 4, 20);
        assertEquals("20-05-2030", ((app.databinding.AppointmentFilterBinding) reject.bindingObj).startDateText.getText().toString());
        reject.bindingObj.etInput.setText("The hall is under repair");
        reject.findViewById(R.id.btnSubmitVBMAction).performClick();
        CoreJobsTest.waitFor(() -> Data.find("venue", "ProcessInstanceId", pid).get("Status").getAsString().equals("Rejected"));
        // Once rejected, the booking is left with no one: With is the empty string.
        assertEquals("", Data.find("venue", "ProcessInstanceId", pid).get("With").getAsString());
        assertEquals("2030-05-20", lastTrack(pid).get("ToDate").getAsString());
    }

    @Test
    public void theRequesterCancelsABookingWithARemark() throws Exception {
        Activity mine = CoreJobsTest.fromDashboard("asharma", 18, 2, "com.cytalia.iwdms.view.jalvanor.ActivityMyBooking");
        RecyclerView list = rows(mine, bookings(b -> b.get("Owner").getAsString().equals("asharma") && !b.get("Draft").getAsBoolean()));
        tapRow(list, 0);
        Activity detail = CoreJobsTest.next(mine, ActivityJalvaNorDetail.class);
        String pid = ((ActivityJalvaNorDetail) detail).processInstanceId;
        // The requester is offered reschedule and cancel.
        CoreJobsTest.waitFor(() -> detail.findViewById(R.id.action_sent).getVisibility() == View.VISIBLE);
        CoreJobsTest.showsForTap(detail.findViewById(R.id.action_sent)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView actions = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The requester's menu has cancel as its second entry, and this assertion checks its
        // literal text.
        assertEquals("Cancel", actions.getAdapter().getItem(1).toString());
        actions.performItemClick(null, 1, 1);
        ActivityActionCancel cancel = (ActivityActionCancel) CoreJobsTest.next(detail, ActivityActionCancel.class);
        // Submitting before any remark is entered must bring up the enter_reason snackbar.
        cancel.findViewById(R.id.btnSubmitVBMAction).performClick();
        CoreJobsTest.waitFor(() -> {
            View text = cancel.findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && ((TextView) text).getText().toString().equals(cancel.getString(R.string.enter_reason));
        });
        // Dates picked are the ones shown and sent.
        cancel.getViewModel().onViewClick(R.id.selectStartDate);
        // Month 0 is January, so the dates read 05-01-2030 and 06-01-2030 on screen and 2030-01-05
        // and 2030-01-06 in the newest track entry.
        pickInDialog(2030, 0, 5);
        cancel.getViewModel().onViewClick(R.id.selectVBMEndDate);
        pickInDialog(2030, 0, 6);
        assertEquals("05-01-2030", ((app.databinding.AppointmentBinding2) cancel.bindingObj).startDateText.getText().toString());
        assertEquals("06-01-2030", ((app.databinding.AppointmentBinding2) cancel.bindingObj).endDateText.getText().toString());
        cancel.bindingObj.inputEdit.setText("Meeting postponed");
        cancel.findViewById(R.id.btnSubmitVBMAction).performClick();
        CoreJobsTest.waitFor(() -> Data.find("venue", "ProcessInstanceId", pid).get("Status").getAsString().equals("Cancelled"));
        // Both dates are joined into one string so that a single assertion checks them together.
        assertEquals("2030-01-05 2030-01-06", lastTrack(pid).get("FromDate").getAsString() + " " + lastTrack(pid).get("ToDate").getAsString());
    }

    @Test
    public void theDrawerRefusesVenueBookingToAUserWithoutTheFlag() throws Exception {
        // The module's flag is off for this user: the drawer entry shows the not-authorised message.
        Activity main = CoreJobsTest.signedIn("kiyer");
        // Drawer position 18 is the venue booking entry for a user whose module flag is off.
        CoreJobsTest.openDrawerItem(main, 18);
        // Polls until the newest dialog is a ConfirmDialog, whose message text is then compared.
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(com.cytalia.iwdms.R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    /** From a booking's detail, the action of the label in its action menu: the screen it starts. */
    static Activity action(Activity detail, int label, Class<? extends Activity> screen) throws Exception {
        // Waits until the booking has loaded and the action icon is shown, because only then does
        // tapping it open the menu.
        CoreJobsTest.waitFor(() -> detail.findViewById(R.id.action_sent).getVisibility() == View.VISIBLE);
        CoreJobsTest.showsForTap(detail.findViewById(R.id.action_sent)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView actions = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int at = -1;
        // The loop keeps the last index whose text equals the label, so the match does not depend
        // on the order of the menu.
        for (int i = 0; i < actions.getAdapter().getCount(); i++) if (detail.getString(label).equals(actions.getAdapter().getItem(i).toString())) at = i;
        actions.performItemClick(null, at, at);
        return CoreJobsTest.next(detail, screen);
    }

    /** Picks the date (or the time) in the picker dialog the view opens. */
    static void pick(Activity screen, int id, int... value) {
        // The view's click opens the picker, and pickInDialog then fills it.
        screen.findViewById(id).performClick();
        // The values are handed on unchanged: year, zero-based month and day for a date, or hour
        // and minute for a time.
        pickInDialog(value);
    }

    /** Picks the date (or the time) in the picker dialog that is open. */
    static void pickInDialog(int... value) {
        // Idling first lets the dialog the click asked for appear before
        // ShadowDialog.getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // A DatePickerDialog takes three values and any other dialog is treated as a
        // TimePickerDialog taking two; both classes extend android.app.AlertDialog, which the next
        // line relies on.
        if (dialog instanceof android.app.DatePickerDialog) ((android.app.DatePickerDialog) dialog).updateDate(value[0], value[1], value[2]);
        else ((android.app.TimePickerDialog) dialog).updateTime(value[0], value[1]);
        ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again runs the positive button's callback, which writes the pick into the
        // screen's field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static com.google.gson.JsonObject lastTrack(String pid) {
        // The newest move is the array's last element; the booking's Track array must hold at
        // least one entry.
        com.google.gson.JsonArray track = Data.find("venue", "ProcessInstanceId", pid).getAsJsonArray("Track");
        return track.get(track.size() - 1).getAsJsonObject();
    }

    static String snackbar(Activity screen) {
        View text = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null when no snackbar is on screen, so callers can poll until a given message
        // shows.
        return text == null ? null : ((TextView) text).getText().toString();
    }

    @Test
    public void forwardingABookingSendsItToTheChosenUser() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 18, 1, "com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox");
        tapRow(rows(inbox, bookings(b -> b.get("With").getAsString().equals("asharma"))), 0);
        Activity detail = CoreJobsTest.next(inbox, ActivityJalvaNorDetail.class);
        String pid = ((ActivityJalvaNorDetail) detail).processInstanceId;
        ActivityActionForwrad forward = (ActivityActionForwrad) action(detail, R.string.forward, ActivityActionForwrad.class);
        // The user to forward to is required.
        forward.bindingObj.inputField.setText("Please decide on the hall");
        // The remark is filled but no user is chosen, so the submit must show
        // please_enter_forward.
        forward.findViewById(R.id.btnSubmitVBMAction).performClick();
        CoreJobsTest.waitFor(() -> forward.getString(R.string.please_enter_forward).equals(snackbar(forward)));
        // An office picked, its users load; one of them picked, the booking goes to that user. As on a device, a
        // spinner tells its pick once it has laid out its row.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is cleared in finally, so later tests go back to the default spinner
        // selection even if a wait here fails.
        try {
            android.widget.Spinner office = forward.bindingObj.spOfficeName.getSpinner();
            CoreJobsTest.waitFor(office::isLaidOut);
            // Choosing the office at index 1 makes the screen load that office's users into the
            // items list.
            office.setSelection(1);
            // Waits until the expected user's name appears among the loaded names.
            CoreJobsTest.waitFor(() -> forward.items.contains("Rahul Verma"));
            android.widget.Spinner users = forward.bindingObj.forwardUserSearch.getSpinner();
            CoreJobsTest.waitFor(() -> users.isLaidOut() && users.getChildCount() > 0);
            // The name's index in items is used as the spinner position, which assumes that the
            // spinner lists those names in the same order.
            users.setSelection(forward.items.indexOf("Rahul Verma"));
            // The user's id in draftTo shows that the spinner's pick reached the screen.
            CoreJobsTest.waitFor(() -> "rverma".equals(forward.draftTo));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        forward.findViewById(R.id.btnSubmitVBMAction).performClick();
        // The booking moves to the chosen user and its status becomes Forwarded.
        CoreJobsTest.waitFor(() -> Data.find("venue", "ProcessInstanceId", pid).get("With").getAsString().equals("rverma"));
        assertEquals("Forwarded", Data.find("venue", "ProcessInstanceId", pid).get("Status").getAsString());
    }

    @Test
    public void theRequesterReschedulesABookingToNewDatesAndTimes() throws Exception {
        ActivityMyBooking mine = (ActivityMyBooking) CoreJobsTest.fromDashboard("asharma", 18, 2, "com.cytalia.iwdms.view.jalvanor.ActivityMyBooking");
        RecyclerView list = rows(mine, bookings(b -> b.get("Owner").getAsString().equals("asharma") && !b.get("Draft").getAsBoolean()));
        // Starts at row 0 and skips every booking whose status is Cancelled or Rejected; the list
        // must hold at least one booking with another status.
        int row = 0;
        while (mine.getViewModel().myBookingList.get(row).getStatus().matches("Cancelled|Rejected")) row++;
        tapRow(list, row);
        Activity detail = CoreJobsTest.next(mine, ActivityJalvaNorDetail.class);
        String pid = ((ActivityJalvaNorDetail) detail).processInstanceId;
        ActivityActionReschedule reschedule = (ActivityActionReschedule) action(detail, R.string.reschedule, ActivityActionReschedule.class);
        // The dates' and times' fields, Submit and Close have room on the screen (it scrolls).
        for (int id : new int[] {R.id.selectStartDate, R.id.selectVBMEndDate, R.id.selectVBMStartTime, R.id.selectVBMEndTime, R.id.btnSubmitVBMAction, R.id.btnCloseVBMAction}) {
            CoreJobsTest.showsForTap(reschedule.findViewById(id));
        }
        // Nothing picked: the screen asks for the date.
        reschedule.findViewById(R.id.btnSubmitVBMAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reschedule.getString(R.string.select_date), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Forty days after today is never a past day; Calendar.MONTH is already zero-based, the
        // same as the picker expects.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, 40);
        int[] date = {day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH)};
        // The same day is used for both start and end, and the times 10:00 to 12:30 put the end
        // after the start.
        pick(reschedule, R.id.selectStartDate, date);
        pick(reschedule, R.id.selectVBMEndDate, date);
        pick(reschedule, R.id.selectVBMStartTime, 10, 0);
        pick(reschedule, R.id.selectVBMEndTime, 12, 30);
        // The start date's field shows the picked day.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy").format(day.getTime()),
                ((TextView) ((android.view.ViewGroup) reschedule.findViewById(R.id.selectStartDate)).getChildAt(0)).getText().toString());
        reschedule.bindingObj.inputText.setText("Hall needed for a longer session");
        reschedule.findViewById(R.id.btnSubmitVBMAction).performClick();
        // The record stores dates as yyyy-MM-dd, so the picked day is formatted the same way to
        // compare it.
        String to = new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        CoreJobsTest.waitFor(() -> Data.find("venue", "ProcessInstanceId", pid).get("FromDate").getAsString().equals(to));
        JsonObject moved = Data.find("venue", "ProcessInstanceId", pid);
        // The picked times come back as 10:00 AM and 12:30 PM, the 24-hour picks written in
        // 12-hour form.
        assertEquals(to + " 10:00 AM 12:30 PM", moved.get("ToDate").getAsString() + " " + moved.get("FromTime").getAsString() + " " + moved.get("ToTime").getAsString());
    }

    @Test
    public void theInboxDateFilterListsTheBookingsOfThePickedDay() throws Exception {
        ActivityJalvaNorInbox inbox = (ActivityJalvaNorInbox) CoreJobsTest.fromDashboard("asharma", 18, 1, "com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox");
        // Waits for the unfiltered inbox before the filter is opened.
        rows(inbox, bookings(b -> b.get("With").getAsString().equals("asharma")));
        JsonObject last = null;
        // The loop keeps the last of the user's bookings in table order, and its FromDate becomes
        // the day to filter on.
        for (JsonElement e : Data.table("venue")) if (e.getAsJsonObject().get("With").getAsString().equals("asharma")) last = e.getAsJsonObject();
        String day = last.get("FromDate").getAsString();
        inbox.findViewById(R.id.ivKnowledgemangementFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request's intent is captured with peek so that the filter's result can be delivered
        // for it later.
        android.content.Intent asked = shadowOf(inbox).peekNextStartedActivityForResult().intent;
        Activity filter = CoreJobsTest.next(inbox, ActivtiyDateFilter.class);
        String[] ymd = day.split("-");
        // The stored month is one-based, and the minus one converts it for the picker; for example
        // "2030-03-10" is picked as 2030, 2, 10.
        pick(filter, R.id.tvFilterApplicationDate, Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        filter.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not pass one activity's result to another by itself, so the filter's
        // result code and intent are handed to the inbox here.
        shadowOf(inbox).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The list must now show only the user's bookings that start on the picked day, and the
        // clear-search view must be visible.
        rows(inbox, bookings(b -> b.get("With").getAsString().equals("asharma") && b.get("FromDate").getAsString().equals(day)));
        assertEquals(View.VISIBLE, inbox.tvSearchClear.getVisibility());
    }

    @Test
    public void myBookingsVenueFilterListsTheBookingsOfThePickedVenue() throws Exception {
        ActivityMyBooking mine = (ActivityMyBooking) CoreJobsTest.fromDashboard("asharma", 18, 2, "com.cytalia.iwdms.view.jalvanor.ActivityMyBooking");
        // The predicate is reused below, joined by and() with the venue condition, for the
        // filtered count.
        Predicate<JsonObject> sent = b -> b.get("Owner").getAsString().equals("asharma") && !b.get("Draft").getAsBoolean();
        rows(mine, bookings(sent));
        String venue = "Training Room 2";
        mine.findViewById(R.id.ivKnowledgemangementFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent asked = shadowOf(mine).peekNextStartedActivityForResult().intent;
        VBM_MyBookingFilter filter = (VBM_MyBookingFilter) CoreJobsTest.next(mine, VBM_MyBookingFilter.class);
        // The venue names come from the stand-in, after the screen's prompt.
        CoreJobsTest.waitFor(() -> filter.getViewModel().selectedNames.contains(venue) && filter.bindingObj.spinner.getSpinner().getAdapter() != null);
        android.widget.Spinner venues = filter.bindingObj.spinner.getSpinner();
        CoreJobsTest.waitFor(() -> venues.isLaidOut() && venues.getChildCount() > 0);
        // The venue's index in selectedNames is used as the spinner position, which assumes both
        // list the names in the same order.
        venues.setSelection(filter.getViewModel().selectedNames.indexOf(venue));
        // locationText receiving the venue's name shows that the selection reached the view model.
        CoreJobsTest.waitFor(() -> venue.equals(filter.getViewModel().locationText.get()));
        filter.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // As with the date filter, the filter's result is delivered to the bookings screen by
        // hand.
        shadowOf(mine).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The expected count keeps only the sent bookings whose VenueName matches the picked
        // venue.
        rows(mine, bookings(sent.and(b -> b.get("VenueName").getAsString().equals(venue))));
    }

    @Test
    public void givenBookingsListTheBookingsTheUserApprovedAndOpenTheirDetail() throws Exception {
        // Home, inbox, my bookings, drafts, given bookings.
        Activity given = CoreJobsTest.fromDashboard("asharma", 18, 4, "com.cytalia.iwdms.view.jalvanor.MyGivenJalvaNor");
        // The list must hold the bookings whose GivenBy is the user, and row 0 is then tapped.
        tapRow(rows(given, bookings(b -> b.get("GivenBy").getAsString().equals("asharma"))), 0);
        ActivityJalvaNorDetail detail = (ActivityJalvaNorDetail) CoreJobsTest.next(given, ActivityJalvaNorDetail.class);
        JsonObject first = null;
        // The first matching entry in table order is taken to be row 0's booking, whose subject
        // the detail must load.
        for (JsonElement e : Data.table("venue")) if (first == null && e.getAsJsonObject().get("GivenBy").getAsString().equals("asharma")) first = e.getAsJsonObject();
        String subject = first.get("Subject").getAsString();
        // Polls until the detail's booking has loaded and its subject matches.
        CoreJobsTest.waitFor(() -> detail.getViewModel().getBookingDetail().get() != null && subject.equals(detail.getViewModel().getBookingDetail().get().getSubject()));
    }

    @Test
    public void draftsListTheUsersUnsentBookingsAndOpenTheirDetail() throws Exception {
        Activity drafts = CoreJobsTest.fromDashboard("asharma", 18, 3, "com.cytalia.iwdms.view.jalvanor.ActivityVBMDraft");
        // Drafts are the user's bookings whose Draft flag is true, the opposite of the sent lists.
        Predicate<JsonObject> mine = b -> b.get("Owner").getAsString().equals("asharma") && b.get("Draft").getAsBoolean();
        tapRow(rows(drafts, bookings(mine)), 0);
        ActivityJalvaNorDetail detail = (ActivityJalvaNorDetail) CoreJobsTest.next(drafts, ActivityJalvaNorDetail.class);
        JsonObject first = null;
        // As for given bookings, the first draft in table order is expected to be row 0, and its
        // subject must appear in the detail.
        for (JsonElement e : Data.table("venue")) if (first == null && mine.test(e.getAsJsonObject())) first = e.getAsJsonObject();
        String subject = first.get("Subject").getAsString();
        CoreJobsTest.waitFor(() -> detail.getViewModel().getBookingDetail().get() != null && subject.equals(detail.getViewModel().getBookingDetail().get().getSubject()));
    }
}
