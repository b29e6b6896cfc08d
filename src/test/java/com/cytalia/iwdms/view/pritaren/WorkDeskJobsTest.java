/*
 * Drives the work desk's four lists through Robolectric against the server started by
 * StandInServer, and checks each screen's rows against that server's "workdesk" table. Each test
 * calls fromDesk, which signs in and opens a desk entry, then returns the activity that was
 * started. fromDesk reuses CoreJobsTest's helpers by reflection through core. waitForRows then
 * polls until the screen's first RecyclerView holds a count computed from the table with rows or
 * newest. Most expected counts are capped with Math.min(10, ...) because the lists load a page at
 * a time. Spinner picks set the real-selection property only around setSelection.
 */
package com.cytalia.iwdms.view.pritaren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import standin.Data;
import standin.StandInServer;

/** The work desk (drawer position 1): its four lists, each opened from the desk, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkDeskJobsTest {
    /**
     * Runs once for the class, so the server is up and its address is set before any test opens a
     * screen.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // Set before StandInServer.start() on the next line, so the value is in place while the
        // server starts.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /**
     * Before each test, calls CoreJobsTest's freshViewModelFactory through a throwaway instance,
     * so a test does not start from a factory left by an earlier test.
     */
    @Before
    public void fresh() throws Exception {
        new com.cytalia.iwdms.view.user.CoreJobsTest().freshViewModelFactory();
    }

    /** The core tests' helpers (signedIn, openDrawerItem, next, waitFor), shared rather than copied. */
    static Object core(String name, Object... args) throws Exception {
        // Matches by name and argument count only, not by parameter types, and invoke(null, ...)
        // works only when the matched helper is static.
        for (Method m : Class.forName("com.cytalia.iwdms.view.user.CoreJobsTest").getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                // Lets private helpers of CoreJobsTest be called from this class.
                m.setAccessible(true);
                try {
                    return m.invoke(null, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // Rethrows the helper's own exception so a test failure shows the helper's
                    // error rather than the reflection wrapper. Anything that is not an Exception,
                    // such as an AssertionError, is wrapped in a RuntimeException.
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
                }
            }
        }
        // Reached when no declared method has both the name and the argument count.
        throw new NoSuchMethodException(name);
    }

    /**
     * Turns a missing screen class into a test failure that names the screen, instead of a
     * ClassNotFoundException.
     */
    static Class<?> screen(String name) {
        try {
            return Class.forName("com.cytalia.iwdms.view.pritaren." + name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build", e);
        }
    }

    /** The first view of the type in the screen's tree. */
    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, root before children and children in index order, so the first match in
        // that order wins; it returns null when nothing matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The count the screens' lists are compared with: the table's rows that pass the test, with no
     * paging applied.
     */
    static int rows(Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table("workdesk")) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    static void waitForRows(Activity screen, int count) throws Exception {
        // The lambda is cast to BooleanSupplier to give it a target type when it passes through
        // core's Object varargs. The wait needs an exact count, so a list still loading, or
        // holding more rows, keeps it waiting.
        core("waitFor", (java.util.function.BooleanSupplier) () -> {
            RecyclerView rv = find(screen.getWindow().getDecorView(), RecyclerView.class);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count;
        });
    }

    /** Opens the desk from the drawer, then its entry at the position (0 inbox, 1 sent items, 2 CC inbox, 3 CC sent items). */
    static Activity fromDesk(int entry, String expected) throws Exception {
        // Resolved before signing in, so a missing screen fails the test at once.
        Class<?> target = screen(expected);
        Activity main = (Activity) core("signedIn", "asharma");
        // Drawer position 1 is the work desk.
        core("openDrawerItem", main, 1);
        // The desk replaces the home dashboard once the drawer has closed: look its list up again until it shows.
        core("waitFor", (java.util.function.BooleanSupplier) () -> {
            RecyclerView shown = main.findViewById(R.id.rvDashboard);
            // Requires exactly four entries, the desk's four lists, because the same list id may
            // still show the home dashboard.
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 4;
        });
        RecyclerView desk = main.findViewById(R.id.rvDashboard);
        // Measure and layout give the list a size so it creates view holders; without them
        // findViewHolderForAdapterPosition finds none and the next line fails.
        desk.measure(0, 0);
        desk.layout(0, 0, 1000, 3000);
        desk.findViewHolderForAdapterPosition(entry).itemView.performClick();
        // Runs the queued click work so the started activity is recorded before next looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (Activity) core("next", main, target);
    }

    @Test
    public void inboxListsTheUsersItemsAndFiltersThemByType() throws Exception {
        Activity inbox = fromDesk(0, "ActivityPritaRenInbox");
        // One page of the user's owned items. For example, with 14 owned items the list must show
        // 10.
        waitForRows(inbox, Math.min(10, rows(r -> r.get("Owner").getAsString().equals("asharma"))));
        // The type spinner's third entry is Dak; a spinner tells its pick once it has been laid out.
        Spinner type = find(inbox.getWindow().getDecorView(), Spinner.class);
        // Waits for layout so the spinner reports its pick.
        core("waitFor", (java.util.function.BooleanSupplier) type::isLaidOut);
        // (Robolectric's spinner would also tell the pick at once: two loads, each adding its rows.)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            type.setSelection(2);
        } finally {
            // Cleared in finally, so later spinners go back to Robolectric's default even if
            // setSelection throws.
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Not capped at 10, so this holds only while the user's Dak items fit on the first page.
        waitForRows(inbox, rows(r -> r.get("Owner").getAsString().equals("asharma") && r.get("Type").getAsString().equals("Dak")));
    }

    @Test
    public void sentItemsListWhatTheUserSent() throws Exception {
        Activity sent = fromDesk(1, "ActivityPritaRenSentItem");
        waitForRows(sent, Math.min(10, rows(r -> r.get("SentBy").getAsString().equals("asharma"))));
    }

    @Test
    public void ccInboxListsTheCopiesToTheUserAndCcSentItemsTheCopiesTheUserSent() throws Exception {
        Activity in = fromDesk(2, "ActivityCCInbox");
        // Looks for the name as a quoted JSON string in the CC array's text, so a longer name that
        // only contains it does not match.
        waitForRows(in, rows(r -> r.getAsJsonArray("CC").toString().contains("\"asharma\"")));
        Activity out = fromDesk(3, "ActivityCCSentItem");
        // CC sent items are the user's sent items whose CC array is non-empty. The count is not
        // capped, in line with the one-page check below.
        waitForRows(out, rows(r -> r.get("SentBy").getAsString().equals("asharma") && r.getAsJsonArray("CC").size() > 0));
        // One page only: the "more" text is hidden on the last page.
        Object binding = out.getClass().getField("bindingObj").get(out);
        assertEquals(View.GONE, ((View) binding.getClass().getField("emptyText").get(binding)).getVisibility());
    }

    @Test
    public void inboxPagesOnAndOpensAnItemsDetail() throws Exception {
        ActivityPritaRenInbox inbox = (ActivityPritaRenInbox) fromDesk(0, "ActivityPritaRenInbox");
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : Data.table("workdesk")) {
            // add(0, ...) reverses table order, so index i in mine is the on-screen row i when the
            // list shows the table's last rows first.
            if (e.getAsJsonObject().get("Owner").getAsString().equals("asharma")) mine.add(0, e.getAsJsonObject());
        }
        waitForRows(inbox, Math.min(10, mine.size()));
        // The "more" text under a full page asks for the next page, which is added below the first.
        inbox.bindingObj.titleView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // For example, with 14 owned items the count goes from 10 to 14; with 25 items it goes
        // from 10 to 20.
        waitForRows(inbox, Math.min(20, mine.size()));

        // A file's row (the first file is on the second page) opens the file's detail.
        int row = 0;
        while (!mine.get(row).get("Type").getAsString().equals("File")) row++;
        RecyclerView list = inbox.bindingObj.recyclerView;
        // Exact specs give the list a fixed 1000 by 3000 size before it scrolls to the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.scrollToPosition(row);
        // Lays out again after the scroll so the target row has a view holder.
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.cvInbox).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Takes the recorded intent off the queue; the tap must have started exactly this detail
        // screen.
        android.content.Intent opened = shadowOf(inbox).getNextStartedActivity();
        assertEquals("com.cytalia.iwdms.view.file.ActivityFileDetail", opened.getComponent().getClassName());
        // The detail gets the row's model as a Serializable extra; its ProcessInstanceId ties it
        // back to the tapped table row.
        assertEquals(mine.get(row).get("ProcessInstanceId").getAsString(),
                ((com.cytalia.iwdms.model.ModelCommonPritaRenInbox) opened.getSerializableExtra("passfilelisttodetail")).getProcessInstanceId());
    }

    @Test
    public void inboxSearchNarrowsTheListToTheChosenDepartment() throws Exception {
        ActivityPritaRenInbox inbox = (ActivityPritaRenInbox) fromDesk(0, "ActivityPritaRenInbox");
        waitForRows(inbox, Math.min(10, rows(r -> r.get("Owner").getAsString().equals("asharma"))));
        // The filter button opens the search screen; its department list comes from the stand-in.
        inbox.bindingObj.fab.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // peek leaves the intent queued so next can still build the filter screen. The intent is
        // kept to route the result back later.
        android.content.Intent asked = shadowOf(inbox).peekNextStartedActivityForResult().intent;
        com.cytalia.iwdms.view.tappals.ActivityFileFilter search = (com.cytalia.iwdms.view.tappals.ActivityFileFilter)
                com.cytalia.iwdms.view.user.CoreJobsTest.next(inbox, com.cytalia.iwdms.view.tappals.ActivityFileFilter.class);
        com.cytalia.iwdms.view.user.CoreJobsTest.waitFor(() -> search.getViewModel().officeResults.size() > 1);
        String department = "Revenue Department";
        // The department's spinner position is its index in officeResults. The loop below assumes
        // the department is present; otherwise get throws IndexOutOfBoundsException.
        int position = 0;
        while (!department.equals(search.getViewModel().officeResults.get(position).getUserDepartment())) position++;
        android.widget.Spinner first = search.bindingObj.spinnerFirst.getSpinner(), sections = search.bindingObj.spinnerFourth.getSpinner();
        // Both spinners must have laid out rows, and the sections spinner needs an adapter, before
        // a pick can be told and its effect seen.
        com.cytalia.iwdms.view.user.CoreJobsTest.waitFor(() -> first.getChildCount() > 0 && sections.getAdapter() != null && sections.getChildCount() > 0);
        // Kept so a new adapter object can later show that the sections were reloaded.
        android.widget.SpinnerAdapter before = sections.getAdapter();
        // As on a device, the pick is told once the spinner lays out; the chosen department's sections then load.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            first.setSelection(position);
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // A different adapter object on the sections spinner means the chosen department's
        // sections have arrived.
        com.cytalia.iwdms.view.user.CoreJobsTest.waitFor(() -> sections.getAdapter() != before && sections.getChildCount() > 0);
        search.findViewById(R.id.btnSearch).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Hands the filter screen's result code and intent to the inbox for the request that
        // started the filter.
        shadowOf(inbox).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitForRows(inbox, Math.min(10, rows(r -> r.get("Owner").getAsString().equals("asharma") && r.get("FromDepartment").getAsString().equals(department))));
    }

    /** The view showing exactly the text, if any. */
    static boolean shows(View root, String text) {
        // Only a visible text view whose whole text equals the string counts. Visibility is
        // checked on the view itself, not its parents.
        if (root.getVisibility() == View.VISIBLE && root instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The row of the newest of the user's items that passes the test, newest first as the list shows them. */
    static int newest(String who, String user, Predicate<JsonObject> test) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        // Same newest-first order as the inbox page test, keyed on the field named by who.
        for (JsonElement e : Data.table("workdesk")) if (e.getAsJsonObject().get(who).getAsString().equals(user)) mine.add(0, e.getAsJsonObject());
        for (int i = 0; i < mine.size(); i++) if (test.test(mine.get(i))) return i;
        // Reached when none of the user's items passes the test.
        throw new AssertionError("no such item");
    }

    /** Lays the list out and taps the row's view with the id. */
    static void tapRow(Activity screen, int row, int id) {
        // Measures and lays out before scrolling so the list has a size to scroll in. It lays out
        // again afterwards so the scrolled-to row gets a view holder.
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(row);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aCitizenAppointmentOpensItsDetailFromTheInboxAndFromTheSentItems() throws Exception {
        Class<?> detailScreen = com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail.class;
        Predicate<JsonObject> appointment = r -> r.get("Type").getAsString().equals("ASEx");
        // Each way holds the desk entry, the expected screen, the field that ties an item to the
        // user, and the id of the row's clickable card.
        Object[][] ways = {{0, "ActivityPritaRenInbox", "Owner", R.id.cvInbox}, {1, "ActivityPritaRenSentItem", "SentBy", R.id.cvSentItem}};
        for (Object[] way : ways) {
            Activity list = fromDesk((Integer) way[0], (String) way[1]);
            waitForRows(list, Math.min(10, rows(r -> r.get((String) way[2]).getAsString().equals("asharma"))));
            int row = newest((String) way[2], "asharma", appointment);
            // item starts as the table's first row and is replaced by each later match, so it ends
            // as the last match in table order. That is the newest match, the one row points to.
            // newest has already thrown if nothing matches.
            JsonObject item = Data.table("workdesk").get(0).getAsJsonObject();
            for (JsonElement e : Data.table("workdesk")) {
                if (appointment.test(e.getAsJsonObject()) && e.getAsJsonObject().get((String) way[2]).getAsString().equals("asharma")) item = e.getAsJsonObject();
            }
            tapRow(list, row, (Integer) way[3]);
            // The opener sends what the screen reads: the subject, and the subject as the purpose line's officeName.
            android.content.Intent opening = shadowOf(list).peekNextStartedActivity();
            assertEquals(item.get("Subject").getAsString(), opening.getStringExtra("subject"));
            assertEquals(item.get("Subject").getAsString(), opening.getStringExtra("officeName"));
            com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail detail =
                    (com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerExternalCitizenAppointmentDetail) core("next", list, detailScreen);
            // The appointment loads from the stand-in: its visitor shows.
            JsonObject booked = Data.find("appointments", "ProcessInstanceId", item.get("ProcessInstanceId").getAsString());
            // Passes once any visible text view in the detail shows exactly the booked visitor's
            // name.
            core("waitFor", (java.util.function.BooleanSupplier) () -> shows(detail.getWindow().getDecorView(), booked.get("VisitorName").getAsString()));
        }
    }
}
