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
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    static int bookings(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table("venue")) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    static RecyclerView rows(Activity screen, int count) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        CoreJobsTest.waitFor(() -> (list[0] = CoreJobsTest.firstList(screen.getWindow().getDecorView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count);
        return list[0];
    }


    /** Taps the row's part that takes the tap (its card or date), as a user does. */
    static void tapRow(RecyclerView list, int position) {
        clickable(row(list, position)).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The list laid out, its row at the position. */
    static View row(RecyclerView list, int position) {
        int w = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY);
        list.measure(w, android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static android.view.View clickable(android.view.View v) {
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
        RecyclerView list = rows(inbox, bookings(b -> b.get("With").getAsString().equals("asharma")));
        tapRow(list, 0);
        Activity detail = CoreJobsTest.next(inbox, ActivityJalvaNorDetail.class);
        String pid = ((ActivityJalvaNorDetail) detail).processInstanceId;
        // The action icon shows once the booking has loaded; it offers approve, forward and reject.
        CoreJobsTest.waitFor(() -> detail.findViewById(R.id.action_sent).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.action_sent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView actions = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(detail.getString(R.string.approve), actions.getAdapter().getItem(0).toString());
        actions.performItemClick(null, 0, 0);
        Activity approve = CoreJobsTest.next(detail, ActivityActionAprove.class);
        // The remark is required.
        approve.findViewById(R.id.btnSubmitVBMAction).performClick();
        CoreJobsTest.waitFor(() -> {
            View text = approve.findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && ((TextView) text).getText().toString().equals(approve.getString(R.string.enter_reason));
        });
        assertEquals("Pending", Data.find("venue", "ProcessInstanceId", pid).get("Status").getAsString());
        ((ActivityActionAprove) approve).bindingObj.descriptionInput.setText("Hall is free");
        approve.findViewById(R.id.btnSubmitVBMAction).performClick();
        CoreJobsTest.waitFor(() -> Data.find("venue", "ProcessInstanceId", pid).get("Status").getAsString().equals("Approved"));
        assertEquals("asharma", Data.find("venue", "ProcessInstanceId", pid).get("GivenBy").getAsString());
    }

    @Test
    public void myBookingsListTheUsersSentBookingsAndOpenTheirTrackSheet() throws Exception {
        // Home, inbox, my bookings, given bookings: the user decides on bookings, so both tabs show.
        Activity mine = CoreJobsTest.fromDashboard("asharma", 18, 2, "com.cytalia.iwdms.view.jalvanor.ActivityMyBooking");
        RecyclerView list = rows(mine, bookings(b -> b.get("Owner").getAsString().equals("asharma") && !b.get("Draft").getAsBoolean()));
        tapRow(list, 0);
        CoreJobsTest.next(mine, ActivityJalvaNorDetail.class);
        // The row's track icon opens the booking's moves.
        String pid = ((ActivityMyBooking) mine).getViewModel().myBookingList.get(0).getProcessInstanceId();
        row(list, 0).findViewById(R.id.tvVMMYBookingTracker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity track = CoreJobsTest.next(mine, ActivityVBMTracksheet.class);
        rows(track, Data.find("venue", "ProcessInstanceId", pid).getAsJsonArray("Track").size());
    }

    @Test
    public void rejectingABookingFromTheInboxTakesItsReason() throws Exception {
        Activity inbox = CoreJobsTest.fromDashboard("asharma", 18, 1, "com.cytalia.iwdms.view.jalvanor.ActivityJalvaNorInbox");
        tapRow(rows(inbox, bookings(b -> b.get("With").getAsString().equals("asharma"))), 0);
        Activity detail = CoreJobsTest.next(inbox, ActivityJalvaNorDetail.class);
        String pid = ((ActivityJalvaNorDetail) detail).processInstanceId;
        CoreJobsTest.waitFor(() -> detail.findViewById(R.id.action_sent).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.action_sent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView actions = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(detail.getString(R.string.reject), actions.getAdapter().getItem(2).toString());
        actions.performItemClick(null, 2, 2);
        ActivityActionReject reject = (ActivityActionReject) CoreJobsTest.next(detail, ActivityActionReject.class);
        reject.bindingObj.etInput.setText("The hall is under repair");
        reject.findViewById(R.id.btnSubmitVBMAction).performClick();
        CoreJobsTest.waitFor(() -> Data.find("venue", "ProcessInstanceId", pid).get("Status").getAsString().equals("Rejected"));
        assertEquals("", Data.find("venue", "ProcessInstanceId", pid).get("With").getAsString());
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
        detail.findViewById(R.id.action_sent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView actions = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Cancel", actions.getAdapter().getItem(1).toString());
        actions.performItemClick(null, 1, 1);
        ActivityActionCancel cancel = (ActivityActionCancel) CoreJobsTest.next(detail, ActivityActionCancel.class);
        cancel.findViewById(R.id.btnSubmitVBMAction).performClick();
        CoreJobsTest.waitFor(() -> {
            View text = cancel.findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && ((TextView) text).getText().toString().equals(cancel.getString(R.string.enter_reason));
        });
        cancel.bindingObj.inputEdit.setText("Meeting postponed");
        cancel.findViewById(R.id.btnSubmitVBMAction).performClick();
        CoreJobsTest.waitFor(() -> Data.find("venue", "ProcessInstanceId", pid).get("Status").getAsString().equals("Cancelled"));
    }

    @Test
    public void theDrawerRefusesVenueBookingToAUserWithoutTheFlag() throws Exception {
        // The module's flag is off for this user: the drawer entry shows the not-authorised message.
        Activity main = CoreJobsTest.signedIn("kiyer");
        CoreJobsTest.openDrawerItem(main, 18);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(com.cytalia.iwdms.R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }
}
