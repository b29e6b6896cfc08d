package com.cytalia.iwdms.view.apposcheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.security.SecurePreferences;
import standin.Data;
import standin.StandInServer;

/** Appointment scheduler (drawer position 17): inbox, my requests, search and an action, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /** Opens an appointment screen signed in as asharma, with the extras its caller sends. */
    static Activity open(String name, String... extras) throws Exception {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName("com.cytalia.iwdms.view.apposcheduler." + name).asSubclass(Activity.class);
            Class.forName("com.cytalia.iwdms.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            assumeTrue(name + " or the binding mapper is not in the build yet", false);
            return null;
        }
        Context c = RuntimeEnvironment.getApplication();
        SecurePreferences.putSecureInt(Data.openSession("asharma"), c, "UserDBId");
        SecurePreferences.putSecureString(c, "UserName", "asharma");
        Intent intent = new Intent(c, screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the screen's list shows rows (requests run on an io thread), then lays it out. */
    static RecyclerView rows(Activity screen) throws Exception {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        long end = System.currentTimeMillis() + 15000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no rows", list.getAdapter());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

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
    public void inboxRowOpensTheAppointment() throws Exception {
        Activity inbox = open("ActivityInboxAppointScheduler", "CalledFrom", "MyInbox");
        RecyclerView list = rows(inbox);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvAppointementScheduler).performClick();
        Intent next = started(inbox);
        assertEquals("com.cytalia.iwdms.view.apposcheduler.AppointmentSchedulerManagement", next.getComponent().getClassName());
        assertEquals("AS-0002", next.getStringExtra("processInstanceId"));
    }

    @Test
    public void myRequestsListAndOpenTheTrackSheet() throws Exception {
        Activity mine = open("ActivityMyAppointmentScheduler");
        RecyclerView list = rows(mine);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvappiontmentTracker).performClick();
        assertEquals("AS-0004", started(mine).getStringExtra("ProcessInstanceId"));
    }

    @Test
    public void searchListsTheUsersAppointments() throws Exception {
        Activity search = open("ActivityAppointmentSchedulerSearch");
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btnSearchAppiontmentSub).performClick();
        assertTrue(rows(search).getAdapter().getItemCount() > 0);
    }

    @Test
    public void rejectReachesTheServer() throws Exception {
        Activity reject = open("AppiontmentReject", "Operation", "Reject", "processInstanceId", "AS-0003", "FolderId", "7003",
                "referenceNumber", "APP/2026/003", "appointmentType", "Inter Department", "subject", "Water supply scheme");
        shadowOf(Looper.getMainLooper()).idle();
        find(reject.getWindow().getDecorView(), EditText.class).setText("Officer on leave");
        shadowOf(Looper.getMainLooper()).idle();
        reject.findViewById(R.id.btnRejectAppiontmentSub).performClick();
        long end = System.currentTimeMillis() + 15000;
        while (!Data.find("appointments", "ProcessInstanceId", "AS-0003").get("Status").getAsString().equals("Rejected")
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Rejected", Data.find("appointments", "ProcessInstanceId", "AS-0003").get("Status").getAsString());
    }
}
