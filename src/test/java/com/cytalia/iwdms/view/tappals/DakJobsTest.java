/*
 * Drives the e-Dak screens under Robolectric against the server StandInServer starts, and works
 * out each expected list, count and process instance id from the Data tables. The myDak,
 * bookmarked and documents helpers filter the "workdesk" or "dak" table by owner and flags; the
 * list-building ones reverse table order to match a newest-first screen. Launches are checked
 * either by reading intents Robolectric records, or by moving to the next activity through
 * CoreJobsTest.next. The filter test takes the request intent, drives the filter screen and hands
 * its result back to the inbox itself. The properties and texts helpers lay out a detail screen's
 * properties list and gather its text for substring checks.
 */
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

/** e-Dak (drawer position 2): its inbox (with its filter, an item's detail and tracker, the scanner's camera permission through Dexter), unfiled (with an item's detail), bookmarked (with an item's detail and tracker) and KWP lists, each opened from the e-Dak dashboard, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DakJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Set before any activity starts, so the app's requests go to the URL that
        // StandInServer.start() returns.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    @Before
    public void fresh() throws Exception {
        // Each test starts from the state freshViewModelFactory sets up, not one an earlier test
        // left behind.
        new CoreJobsTest().freshViewModelFactory();
    }

    /** The user's Dak work items, newest first, as the stand-in's data holds them. */
    static java.util.List<JsonObject> myDak(String user) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : Data.table("workdesk")) {
            JsonObject r = e.getAsJsonObject();
            // Type is compared with exact case here; inserting at index 0 puts the table's last
            // matching row first.
            if (r.get("Owner").getAsString().equals(user) && r.get("Type").getAsString().equals("Dak")) rows.add(0, r);
        }
        return rows;
    }

    @Test
    public void inboxListsTheUsersDakAndOpensAnItemsDetailAndTracker() throws Exception {
        ActivityObdatix inbox = (ActivityObdatix) CoreJobsTest.fromDashboard("asharma", 2, 0, ActivityObdatix.class.getName());
        java.util.List<JsonObject> dak = myDak("asharma");
        RecyclerView list = inbox.binding.recyclerView;
        // The first page holds up to ten rows: with 14 matching items the adapter shows 10, with 6
        // it shows 6.
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, dak.size()));

        // A row's card opens the item's detail with that item.
        CoreJobsTest.tap(list, 1);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvObdatix).performClick();
        // Idling runs the posted click handling, so the launch has been recorded before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent from Robolectric's queue of started
        // activities, so the tracker read below sees the next launch rather than this one.
        Intent detail = shadowOf(inbox).getNextStartedActivity();
        assertEquals(ActivityFileDetail.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the whole row model as a serializable extra, so the check
        // reads its process instance id instead of a separate id extra.
        ModelCommonPritaRenInbox opened = (ModelCommonPritaRenInbox) detail.getSerializableExtra("passfilelisttodetail");
        assertEquals(dak.get(1).get("ProcessInstanceId").getAsString(), opened.getProcessInstanceId());

        // The row's tracker text opens the item's tracker (the list, scrolled to the tapped row, goes back to the first).
        list.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CoreJobsTest.showsForTap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTapalTracker)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent tracker = shadowOf(inbox).getNextStartedActivity();
        assertEquals(ActivityFileTracker.class.getName(), tracker.getComponent().getClassName());
        // After the scroll the tapped row is position 0, so it is compared with dak.get(0), the
        // newest item.
        assertEquals(dak.get(0).get("ProcessInstanceId").getAsString(),
                ((ModelCommonPritaRenInbox) tracker.getSerializableExtra("passfilelisttodetail")).getProcessInstanceId());
    }

    /** The user's e-Dak documents (data/dak.json) that pass the test. */
    static int documents(java.util.function.Predicate<JsonObject> test) {
        // Counts only rows owned by the owner hard-coded here, whatever the predicate checks.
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
        // Ten rows are expected first, then up to twenty after the "more" tap; with 15 unfiled
        // documents the counts are 10 and 15.
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, all));
        // The "more" text under a full page adds the next page.
        unfiled.bindingObj.emptyText.performClick();
        CoreJobsTest.waitFor(() -> list.getAdapter().getItemCount() == Math.min(20, all));

        ActivityObdatixBookMarked bookmarked = (ActivityObdatixBookMarked) CoreJobsTest.fromDashboard("asharma", 2, 2, ActivityObdatixBookMarked.class.getName());
        RecyclerView marked = bookmarked.binding.recyclerView;
        // No Math.min cap here: the bookmarked list must show every bookmarked document of the
        // owner at once.
        CoreJobsTest.waitFor(() -> marked.getAdapter() != null && marked.getAdapter().getItemCount() == documents(d -> d.get("Bookmarked").getAsBoolean()));

        ActivityObdatixKWP kwp = (ActivityObdatixKWP) CoreJobsTest.fromDashboard("asharma", 2, 3, ActivityObdatixKWP.class.getName());
        RecyclerView kept = kwp.bindingObj.recyclerView;
        // The KWP list, opened from the fourth dashboard entry with the same activity class as the
        // unfiled list, must show every document whose Kind is "KWP".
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
        // Peeking leaves the request in the queue for CoreJobsTest.next, while keeping the intent
        // that receiveResult needs later to route the result back.
        Intent asked = shadowOf(inbox).peekNextStartedActivityForResult().intent;
        ActivityFileFilter filter = (ActivityFileFilter) CoreJobsTest.next(inbox, ActivityFileFilter.class);
        // More than one office result means the department list has loaded.
        CoreJobsTest.waitFor(() -> filter.getViewModel().officeResults.size() > 1);
        String department = "Revenue Department";
        int position = 0;
        while (!department.equals(filter.getViewModel().officeResults.get(position).getUserDepartment())) position++;
        // A spinner tells its pick once it has been laid out; the department's sections then fill the section spinner.
        android.widget.Spinner first = filter.bindingObj.spinnerFirst.getSpinner(), sections = filter.bindingObj.spinnerFourth.getSpinner();
        CoreJobsTest.waitFor(() -> first.getChildCount() > 0 && sections.getAdapter() != null && sections.getAdapter().getCount() > 0 && sections.getChildCount() > 0);
        // Kept so the wait below can see that the section spinner got a new adapter after the
        // department was picked.
        android.widget.SpinnerAdapter before = sections.getAdapter();
        // As on a device, the pick is told once the spinner lays out (Robolectric's spinner would also tell it at once: two section requests).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is cleared in finally, so it never leaks into a later selection or another
        // test, even if setSelection throws.
        try {
            first.setSelection(position);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        CoreJobsTest.waitFor(() -> sections.getAdapter() != before && sections.getChildCount() > 0);
        filter.findViewById(R.id.btnSearch).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The filter screen must finish with result code 1, and that exact code is what gets
        // handed back to the inbox.
        assertEquals(1, shadowOf(filter).getResultCode());

        // The inbox lists again with only that department's Dak.
        shadowOf(inbox).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        int expected = 0;
        for (JsonObject d : dak) if (d.get("FromDepartment").getAsString().equals(department)) expected++;
        // expected is a changing count, so narrowed copies it for the lambda.
        int narrowed = expected;
        CoreJobsTest.waitFor(() -> list.getAdapter().getItemCount() == narrowed);
        // The count must fall strictly between zero and the full list, so the check cannot pass on
        // an empty list or on a filter that was ignored.
        assertEquals(true, narrowed > 0 && narrowed < dak.size());
    }

    /** The user's bookmarked Dak, newest first, as the stand-in lists them. */
    static java.util.List<JsonObject> bookmarked(String user) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : Data.table("dak")) {
            JsonObject d = e.getAsJsonObject();
            // Inserting at index 0 reverses table order, matching a newest-first screen.
            if (d.get("Owner").getAsString().equals(user) && d.get("Bookmarked").getAsBoolean()) rows.add(0, d);
        }
        return rows;
    }

    @Test
    public void aBookmarkedDakOpensItsDetailAndItsTracker() throws Exception {
        ActivityObdatixBookMarked screen = (ActivityObdatixBookMarked) CoreJobsTest.fromDashboard("asharma", 2, 2, ActivityObdatixBookMarked.class.getName());
        java.util.List<JsonObject> marked = bookmarked("asharma");
        RecyclerView list = screen.binding.recyclerView;
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, marked.size()));
        // A pending letter opens (a completed one only tells its file number).
        int row = 0;
        while (!marked.get(row).get("DakStatus").getAsString().equals("Pending")) row++;
        // row is the first "Pending" letter in newest-first order; get throws if no bookmarked
        // letter is pending.
        JsonObject dak = marked.get(row);
        String pid = dak.get("ProcessInstanceId").getAsString();

        // The tap and the click use the same row index, so the model opened is marked.get(row).
        CoreJobsTest.tap(list, row);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cvSpecialWatchObdatix).performClick();
        androidx.fragment.app.FragmentActivity detail = (androidx.fragment.app.FragmentActivity) CoreJobsTest.next(screen, ActivityFileDetail.class);
        // Its properties tab lists the letter's reference number and subject from the stand-in.
        String shown = properties(detail);
        // The gathered text is the failure message, and both the reference number and the subject
        // must appear in it.
        assertEquals(shown, true, shown.contains(dak.get("ReferenceNumber").getAsString()) && shown.contains(dak.get("Subject").getAsString()));

        // The row's tracker lists the letter's movements.
        CoreJobsTest.showsForTap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvTapalTracker)).performClick();
        android.app.Activity tracker = CoreJobsTest.next(screen, ActivityFileTracker.class);
        int moves = 0;
        for (JsonElement t : Data.table("filetrack")) if (t.getAsJsonObject().get("ProcessInstanceId").getAsString().equals(pid)) moves++;
        // moves counts the "filetrack" rows with this process instance id; expected copies it for
        // the lambda.
        int expected = moves;
        CoreJobsTest.waitFor(() -> {
            RecyclerView sheet = CoreJobsTest.firstList(tracker.getWindow().getDecorView());
            return sheet != null && sheet.getAdapter() != null && sheet.getAdapter().getItemCount() == expected;
        });
        // Must be positive, so a tracker that shows nothing cannot pass by matching a count of
        // zero.
        assertEquals(true, expected > 0);
    }

    /** The texts its properties tab shows once the detail screen has them from the stand-in. */
    static String properties(androidx.fragment.app.FragmentActivity detail) throws Exception {
        detail.findViewById(R.id.rbFileProperties).performClick();
        // Both the fragment type and a created view are required, because the binding's rvList is
        // read from that view just below.
        CoreJobsTest.waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof app.attachment.FilePropertiesFragment
                && detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView() != null);
        RecyclerView properties = ((app.attachment.FilePropertiesFragment) detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout)).getBindingObj().rvList;
        CoreJobsTest.waitFor(() -> properties.getAdapter() != null && properties.getAdapter().getItemCount() > 0);
        // Exact 1000 by 5000 specs give the RecyclerView room to create its rows as child views;
        // without a layout, texts would find none.
        properties.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        properties.layout(0, 0, 1000, 5000);
        return texts(properties);
    }

    @Test
    public void anUnfiledDakOpensItsDetail() throws Exception {
        ActivityObdatixKWP unfiled = (ActivityObdatixKWP) CoreJobsTest.fromDashboard("asharma", 2, 1, ActivityObdatixKWP.class.getName());
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : Data.table("dak")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("Owner").getAsString().equals("asharma") && d.get("Kind").getAsString().equals("Unfiled")) rows.add(0, d);
        }
        RecyclerView list = unfiled.bindingObj.recyclerView;
        CoreJobsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(10, rows.size()));
        CoreJobsTest.tap(list, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvKwpObdatix).performClick();
        androidx.fragment.app.FragmentActivity detail = (androidx.fragment.app.FragmentActivity) CoreJobsTest.next(unfiled, ActivityFileDetail.class);
        String shown = properties(detail);
        assertEquals(shown, true, shown.contains(rows.get(0).get("ReferenceNumber").getAsString()) && shown.contains(rows.get(0).get("Subject").getAsString()));
    }

    /** The texts of the text views under the view. */
    static String texts(android.view.View v) {
        // A TextView yields its text plus a space, and its children are not searched; a view that
        // is neither a TextView nor a ViewGroup yields "".
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void theScanIconAsksDexterForTheCameraAndOpensTheScannerOnceGranted() throws Exception {
        ActivityObdatix inbox = (ActivityObdatix) CoreJobsTest.fromDashboard("asharma", 2, 0, ActivityObdatix.class.getName());
        // The inbox wires its scan icon (which it hides) to a Dexter request for the camera; Dexter asks from its own screen.
        inbox.barcodeScan.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Activity asking = CoreJobsTest.next(inbox, com.karumi.dexter.DexterActivity.class);
        // The ActivityShadow records the last permission request, giving the request code and
        // permissions to answer.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        org.junit.Assert.assertArrayEquals(new String[]{android.Manifest.permission.CAMERA}, request.requestedPermissions);

        // The user grants it: the scanner opens from the inbox.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Calls the result callback directly with a granted result, standing in for the system's
        // answer to Dexter's own activity.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The scanner is expected to start from the inbox, not from Dexter's activity.
        CoreJobsTest.next(inbox, com.cytalia.iwdms.view.barcodescanner.ActivityBarcodeScan.class);
    }
}
