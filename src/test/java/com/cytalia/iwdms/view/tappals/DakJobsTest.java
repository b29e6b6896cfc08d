package com.cytalia.iwdms.view.tappals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.view.file.ActivityFileDetail;
import com.cytalia.iwdms.view.file.ActivityFileTracker;
import com.cytalia.iwdms.view.user.CoreJobsTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Data;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** e-Dak (drawer position 2): its inbox (with its filter, an item's detail and tracker), unfiled, bookmarked and KWP lists, each opened from the e-Dak dashboard, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DakJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    /** The user's Dak work items, newest first, as the stand-in's data holds them. */
    static java.util.List<JsonObject> myDak(String user) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : Data.table("workdesk")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("Owner").getAsString().equals(user) && r.get("Type").getAsString().equals("Dak")) rows.add(0, r);
        }
        return rows;
    }

    @Test
    public void inboxListsTheUsersDakAndOpensAnItemsDetailAndTracker() throws Exception {
        ActivityObdatix inbox = (ActivityObdatix) CoreJobsTest.fromDashboard("asharma", 2, 0, ActivityObdatix.class.getName());
        java.util.List<JsonObject> dak = myDak("asharma");
        RecyclerView list = inbox.binding.recyclerView;
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, dak.size()));

        // A row's card opens the item's detail with that item.
        CoreJobsTest.tap(list, 1);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvObdatix).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent detail = shadowOf(inbox).getNextStartedActivity();
        assertEquals(ActivityFileDetail.class.getName(), detail.getComponent().getClassName());
        ModelCommonPritaRenInbox opened = (ModelCommonPritaRenInbox) detail.getSerializableExtra("passfilelisttodetail");
        assertEquals(dak.get(1).get("ProcessInstanceId").getAsString(), opened.getProcessInstanceId());

        // The row's tracker text opens the item's tracker.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTapalTracker).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent tracker = shadowOf(inbox).getNextStartedActivity();
        assertEquals(ActivityFileTracker.class.getName(), tracker.getComponent().getClassName());
        assertEquals(dak.get(0).get("ProcessInstanceId").getAsString(),
                ((ModelCommonPritaRenInbox) tracker.getSerializableExtra("passfilelisttodetail")).getProcessInstanceId());
    }

    /** The user's e-Dak documents (data/dak.json) that pass the test. */
    static int documents(java.util.function.Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table("dak")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("Owner").getAsString().equals("asharma") && test.test(d)) n++;
        }
        return n;
    }

    @Test
    public void unfiledBookmarkedAndKwpListsShowTheUsersDakAndPageOn() throws Exception {
        ActivityObdatixKWP unfiled = (ActivityObdatixKWP) CoreJobsTest.fromDashboard("asharma", 2, 1, ActivityObdatixKWP.class.getName());
        int all = documents(d -> d.get("Kind").getAsString().equals("Unfiled"));
        RecyclerView list = unfiled.bindingObj.recyclerView;
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, all));
        // The "more" text under a full page adds the next page.
        unfiled.bindingObj.emptyText.performClick();
        CoreJobsTest.waitFor(() -> list.getAdapter().getItemCount() == Math.min(20, all));

        ActivityObdatixBookMarked bookmarked = (ActivityObdatixBookMarked) CoreJobsTest.fromDashboard("asharma", 2, 2, ActivityObdatixBookMarked.class.getName());
        RecyclerView marked = bookmarked.binding.recyclerView;
        CoreJobsTest.waitFor(() -> marked.getAdapter() != null && marked.getAdapter().getItemCount() == documents(d -> d.get("Bookmarked").getAsBoolean()));

        ActivityObdatixKWP kwp = (ActivityObdatixKWP) CoreJobsTest.fromDashboard("asharma", 2, 3, ActivityObdatixKWP.class.getName());
        RecyclerView kept = kwp.bindingObj.recyclerView;
        CoreJobsTest.waitFor(() -> kept.getAdapter() != null && kept.getAdapter().getItemCount() == documents(d -> d.get("Kind").getAsString().equals("KWP")));
    }

    @Test
    public void drawerRefuseseDakToAUserWhoseFlagIsOff() throws Exception {
        // kiyer's profile has DakEnable "No".
        assertEquals("No", Data.find("users", "UserName", "kiyer").getAsJsonObject("Profile").get("DakEnable").getAsString());
        android.app.Activity main = CoreJobsTest.signedIn("kiyer");
        CoreJobsTest.openDrawerItem(main, 2);
        CoreJobsTest.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(com.cytalia.iwdms.R.string.you_are_not_authorize),
                ((app.dialog.ConfirmDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).contentTextView.getText().toString());
    }

    @Test
    public void inboxFilterNarrowsTheListToTheChosenDepartment() throws Exception {
        ActivityObdatix inbox = (ActivityObdatix) CoreJobsTest.fromDashboard("asharma", 2, 0, ActivityObdatix.class.getName());
        java.util.List<JsonObject> dak = myDak("asharma");
        RecyclerView list = inbox.binding.recyclerView;
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, dak.size()));

        // The filter button opens the filter screen, whose department list comes from the stand-in.
        inbox.binding.fab.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent asked = shadowOf(inbox).peekNextStartedActivityForResult().intent;
        ActivityFileFilter filter = (ActivityFileFilter) CoreJobsTest.next(inbox, ActivityFileFilter.class);
        CoreJobsTest.waitFor(() -> filter.getViewModel().officeResults.size() > 1);
        String department = "Revenue Department";
        int position = 0;
        while (!department.equals(filter.getViewModel().officeResults.get(position).getUserDepartment())) position++;
        filter.bindingObj.spinnerFirst.getSpinner().setSelection(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        filter.findViewById(R.id.btnSearch).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(filter).getResultCode());

        // The inbox lists again with only that department's Dak.
        shadowOf(inbox).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        int expected = 0;
        for (JsonObject d : dak) if (d.get("FromDepartment").getAsString().equals(department)) expected++;
        int narrowed = expected;
        CoreJobsTest.waitFor(() -> list.getAdapter().getItemCount() == narrowed);
        assertEquals(true, narrowed > 0 && narrowed < dak.size());
    }
}
