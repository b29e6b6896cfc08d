/*
 * Robolectric tests that drive the app's e-File screens from a signed-in main screen and check
 * what each screen shows against rows of the local server's tables, read through Data. inbox()
 * signs in, opens drawer entry 3 and the first dashboard entry, and waits for the first page of
 * files. detail() builds on inbox() to open the first file, and most tests start from one of these
 * two. Because the server answers on its own threads, every check on the screen goes through
 * CoreJobsTest.waitFor rather than a single read. The server starts once per class, and each test
 * begins with a fresh view-model factory.
 */
package com.cytalia.iwdms.view.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import app.attachment.AttachmentFragment;
import app.attachment.FilePropertiesFragment;
import app.attachment.NotingFragment;
import app.security.SecurePreferences;
import standin.Data;
import standin.StandInServer;

/** e-File (drawer position 3): its screens from the main screen, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
    /**
     * Runs once for the class, before any test builds a screen: the port property is set before
     * StandInServer.start() is called, and the base-URL property then takes the URL that the
     * started server reports.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /**
     * Runs before every test, so each test builds its screens through a factory created for that
     * test alone.
     */
    @Before
    public void fresh() throws Exception {
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * Counts the rows of the named table that pass the test. If a ConcurrentModificationException
     * breaks off the loop, the whole count starts again from zero, with no limit on retries. For
     * example, a table with 12 rows of which 4 match returns 4, however many reads were broken off
     * first.
     */
    static int rows(String table, Predicate<JsonObject> test) {
        // The stand-in changes its tables on its own threads: a count read while it does is read again.
        while (true) {
            try {
                // The count is declared inside the try, so a retried read never adds to a partial
                // count from a read that was broken off.
                int n = 0;
                for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
                return n;
            } catch (java.util.ConcurrentModificationException busy) {
                // Lets the server's threads run before the table is read again.
                Thread.yield();
            }
        }
    }

    /**
     * An absent key and a JSON null both read as "", so callers can compare with equals and never
     * meet a null value.
     */
    static String text(JsonObject r, String key) {
        return r.get(key) == null || r.get(key).isJsonNull() ? "" : r.get(key).getAsString();
    }

    /** The first list in the screen (its views are bound by tag, not id). */
    static RecyclerView list(Activity screen) {
        // The lookup may find no list yet; count() turns that into -1.
        return CoreJobsTest.firstList(screen.getWindow().getDecorView());
    }

    /**
     * Returns -1, not 0, when the list or its adapter is missing, so a wait for an expected count
     * of 0 cannot pass before the list is bound.
     */
    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Taps the view of the list's row (the row itself for 0). */
    static void tap(RecyclerView list, int row, int viewId) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        android.view.View item = list.findViewHolderForAdapterPosition(row).itemView;
        CoreJobsTest.showsForTap(viewId == 0 ? item : item.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works only on a ConfirmDialog; any other dialog fails the cast.
     */
    static String shownMessage(android.app.Dialog d) {
        return ((app.dialog.ConfirmDialog) d).contentTextView.getText().toString();
    }

    /** The newest of the user's files on the desk: the inbox lists it first. */
    static JsonObject newestFile(String user) {
        JsonObject file = null;
        for (JsonElement e : Data.table("workdesk")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "Type").equals("File") && text(r, "Owner").equals(user)) file = r;
        }
        return file;
    }

    /** Signs asharma in, opens e-File from the drawer and its inbox entry. */
    static Activity inbox() throws Exception {
        // The rest of the e-File tests rely on this path, which is driven through the drawer just
        // as a user would take it.
        Activity main = CoreJobsTest.signedIn("asharma");
        CoreJobsTest.openDrawerItem(main, 3);
        RecyclerView dashboard = main.findViewById(R.id.rvDashboard);
        // The dashboard must show all five of its entries before entry 0, the inbox, is tapped.
        CoreJobsTest.waitFor(() -> dashboard.getAdapter() != null && dashboard.getAdapter().getItemCount() == 5);
        tap(dashboard, 0, 0);
        Activity list = CoreJobsTest.next(main, ActivityFile.class);
        int files = rows("workdesk", r -> text(r, "Type").equals("File") && text(r, "Owner").equals("asharma"));
        RecyclerView rv = list(list);
        // The first page shows at most ten files: with 14 of the user's files in the table, the
        // wait is for 10; with 6, for 6.
        CoreJobsTest.waitFor(() -> count(rv) == Math.min(10, files));
        return list;
    }

    /** The inbox's first file opened: its detail screen. */
    static FragmentActivity detail() throws Exception {
        Activity list = inbox();
        tap(list(list), 0, R.id.cvFile);
        return (FragmentActivity) CoreJobsTest.next(list, ActivityFileDetail.class);
    }

    /**
     * Waits until the frame holds a fragment whose view has been created, so callers can read its
     * binding.
     */
    static Fragment shownTab(FragmentActivity detail) throws Exception {
        CoreJobsTest.waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout) != null
                && detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView() != null);
        return detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Reads the frame's fragment at once, without waiting, so the result may be null or a tab that
     * is about to be replaced.
     */
    static Fragment tab(FragmentActivity detail) {
        return detail.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Counts the noting rows stored for one process instance.
     */
    static int notesOf(String pid) {
        return rows("filenotes", n -> text(n, "ProcessInstanceId").equals(pid));
    }

    @Test
    public void theDrawerOpensTheFileDashboardWhoseInboxListsTheUsersFiles() throws Exception {
        // inbox() carries the checks itself: its waits fail the test if the dashboard or the first
        // page never reaches its count.
        inbox();
    }

    @Test
    public void theInboxPagesOnToTheUsersOlderFiles() throws Exception {
        // The inbox lists newest first: the seed's last rows come first, the older ones on the next page.
        java.util.List<String> mine = new java.util.ArrayList<>();
        for (JsonElement e : Data.table("workdesk")) {
            JsonObject r = e.getAsJsonObject();
            // Inserting at index 0 reverses the table order: rows A, B, C in the table give [C, B,
            // A], the order in which the inbox lists them.
            if (text(r, "Type").equals("File") && text(r, "Owner").equals("asharma")) mine.add(0, text(r, "ProcessInstanceId"));
        }
        // More than ten files are needed for a second page to exist.
        assertTrue(mine.size() > 10);
        ActivityFile list = (ActivityFile) inbox();
        // The visible empty-text view under the list is the "next" prompt of a full page.
        CoreJobsTest.waitFor(() -> list.bindingObj.emptyText.getVisibility() == android.view.View.VISIBLE);
        // The "next" text under a full page asks for the following page, added below the first.
        CoreJobsTest.showsForTap(list.bindingObj.emptyText).performClick();
        RecyclerView rv = list(list);
        // With 25 of the user's files, two pages give 20 rows; with 14, they give 14.
        CoreJobsTest.waitFor(() -> count(rv) == Math.min(20, mine.size()));
        java.util.List<String> shown = new java.util.ArrayList<>();
        // The view model's inbox items give the loaded order, which is then compared id by id with
        // the expected order.
        for (com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox.ResultSet r : list.getViewModel().getInboxItems()) shown.add(r.getProcessInstanceId());
        assertEquals(mine.subList(0, Math.min(20, mine.size())), shown);
        // Once every file is loaded, the prompt is hidden again.
        CoreJobsTest.waitFor(() -> list.bindingObj.emptyText.getVisibility() == android.view.View.GONE);
    }

    @Test
    public void eFileIsRefusedWhenTheUsersFileFlagIsOff() throws Exception {
        // Uses a different user from the other tests in this class.
        Activity main = CoreJobsTest.signedIn("rverma");
        // The flag is written after sign-in and before the drawer tap, so the tap reads "No".
        SecurePreferences.putSecureString(RuntimeEnvironment.getApplication(), "FileEnable", "No");
        CoreJobsTest.openDrawerItem(main, 3);
        CoreJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize), shownMessage(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void aFilesTrackerListsItsMovements() throws Exception {
        // The inbox's row 0 is the newest file, so its tracker must list that file's moves.
        Activity list = inbox();
        tap(list(list), 0, R.id.tvFileTracker);
        Activity sheet = CoreJobsTest.next(list, ActivityFileTracker.class);
        String file = text(newestFile("asharma"), "ProcessInstanceId");
        RecyclerView moves = list(sheet);
        // The expected count is re-counted on every poll, so rows the server adds while the screen
        // loads are counted too.
        CoreJobsTest.waitFor(() -> count(moves) == rows("filetrack", r -> text(r, "ProcessInstanceId").equals(file)));
    }

    @Test
    public void aFilesDetailShowsItsNotesEnclosuresAndProperties() throws Exception {
        JsonObject file = newestFile("asharma");
        String pid = text(file, "ProcessInstanceId");
        // newestFile is read before detail() so that the ids compared below are those of the row
        // that detail() opens.
        FragmentActivity detail = detail();
        // The noting tab opens first.
        NotingFragment noting = (NotingFragment) shownTab(detail);
        CoreJobsTest.waitFor(() -> count(noting.binding.recyclerList) == notesOf(pid));

        detail.findViewById(R.id.rbAttachment).performClick();
        CoreJobsTest.waitFor(() -> tab(detail) instanceof AttachmentFragment);
        AttachmentFragment attachments = (AttachmentFragment) shownTab(detail);
        // The enclosures list below, the other attachments above.
        CoreJobsTest.waitFor(() -> count(attachments.binding.historyRecycler)
                == rows("filedocuments", d -> text(d, "ProcessInstanceId").equals(pid) && text(d, "Kind").equals("Enclosure"))
                && count(attachments.binding.attachmentsRecycler)
                == rows("filedocuments", d -> text(d, "ProcessInstanceId").equals(pid) && text(d, "Kind").equals("Attachment")));

        // The properties tab is only checked through its shown texts, because its rows are not
        // tied to a single table.
        detail.findViewById(R.id.rbFileProperties).performClick();
        CoreJobsTest.waitFor(() -> tab(detail) instanceof FilePropertiesFragment);
        RecyclerView properties = ((FilePropertiesFragment) shownTab(detail)).getBindingObj().rvList;
        CoreJobsTest.waitFor(() -> count(properties) > 0);
        // An EXACTLY 1000x5000 measure lays out enough rows for the subject and the reference to
        // be read. Rows still without a holder are skipped in the loop below.
        properties.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(5000, android.view.View.MeasureSpec.EXACTLY));
        properties.layout(0, 0, 1000, 5000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < count(properties); i++) {
            RecyclerView.ViewHolder row = properties.findViewHolderForAdapterPosition(i);
            if (row != null) shown.append(texts(row.itemView)).append('\n');
        }
        // The assertion message carries the row count and the gathered texts, so a failure shows
        // what was on screen.
        assertTrue(count(properties) + ": " + shown, shown.toString().contains(text(file, "ReferenceNo")));
        assertTrue(shown.toString(), shown.toString().contains(text(file, "Subject")));
        // A property's tapped group holds its name and value; the tap opens nothing.
        android.view.View group = ((android.view.ViewGroup) properties.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        // Both sides are built by texts(), so the tapped group must hold every text of its row.
        assertEquals(texts(properties.findViewHolderForAdapterPosition(0).itemView), texts(CoreJobsTest.showsForTap(group)));
        group.performClick();
        // After the click, no error may be shown and no screen may start.
        CoreJobsTest.noErrorShown();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aNoteWrittenAtNoonShowsItsTimeAsPm() throws Exception {
        // The seed's PI-1005 holds a note written at 2026-12-01 12:00:00 (the server's 24-hour time).
        ActivityFile list = (ActivityFile) inbox();
        // Finds the row of PI-1005 in the loaded inbox items. If that file is not on the first
        // page, get() throws an IndexOutOfBoundsException.
        int row = 0;
        while (!list.getViewModel().getInboxItems().get(row).getProcessInstanceId().equals("PI-1005")) row++;
        RecyclerView rv = list(list);
        // Scrolling before the layout makes the list bind a holder for that row, which tap() then
        // looks up.
        rv.scrollToPosition(row);
        rv.layout(0, 0, 1000, 3000);
        tap(rv, row, R.id.cvFile);
        FragmentActivity detail = (FragmentActivity) CoreJobsTest.next(list, ActivityFileDetail.class);
        NotingFragment noting = (NotingFragment) shownTab(detail);
        RecyclerView notes = noting.binding.recyclerList;
        CoreJobsTest.waitFor(() -> count(notes) == notesOf("PI-1005"));
        // Lays the notes out so that each note has a holder before its texts are read.
        notes.measure(0, 0);
        notes.layout(0, 0, 1000, 3000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < count(notes); i++) shown.append(texts(notes.findViewHolderForAdapterPosition(i).itemView));
        // The server stores the time as 12:00 in 24-hour form, and the screen must show it with
        // PM; reading noon as AM would fail this check.
        assertTrue(shown.toString(), shown.toString().contains("01-12-2026 12:00 PM"));
    }

    /**
     * Collects the text of every TextView under the view, depth first, each followed by a space. A
     * row holding TextViews "A" and "B" gives "A B ", and a view without text gives "".
     */
    static String texts(android.view.View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void aNoteIsAddedToTheFileThenEditedAndDeleted() throws Exception {
        String pid = text(newestFile("asharma"), "ProcessInstanceId");
        // The count before the change is the baseline for the add (+1) and for the delete (back to
        // the same count).
        int before = notesOf(pid);
        FragmentActivity detail = detail();
        NotingFragment noting = (NotingFragment) shownTab(detail);
        CoreJobsTest.waitFor(() -> count(noting.binding.recyclerList) == before);

        noting.binding.titleText.performClick();
        ActivityAddNote add = (ActivityAddNote) CoreJobsTest.next(detail, ActivityAddNote.class);
        // Left empty, the note is refused: the screen names its field and message, and nothing is sent.
        add.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList(R.id.etAddNote, R.string.validate_note), add.getViewModel().invalidFields.getValue());
        // The table still holds its earlier count, so nothing was stored.
        assertEquals(before, notesOf(pid));
        CoreJobsTest.type(add, R.id.etAddNote, "Put up for approval.");
        add.findViewById(R.id.tvSave).performClick();
        CoreJobsTest.waitFor(() -> notesOf(pid) == before + 1);
        JsonObject note = null;
        // Finds the new row by its content and keeps the last match. The row object is used again
        // below to follow the edit.
        for (JsonElement e : Data.table("filenotes")) if (text(e.getAsJsonObject(), "NoteContent").equals("Put up for approval.")) note = e.getAsJsonObject();
        assertEquals("asharma", text(note, "Author"));

        // Back on the detail, the list shows the new note first: it opens, and has its edit and delete.
        noting.reloadNotes();
        CoreJobsTest.waitFor(() -> count(noting.binding.recyclerList) == before + 1);
        tap(noting.binding.recyclerList, 0, 0);
        ActivityNoteDetail shown = (ActivityNoteDetail) CoreJobsTest.next(detail, ActivityNoteDetail.class);
        // The note's body is loaded into a WebView, and its shadow records the last data passed to
        // loadDataWithBaseURL.
        assertEquals("Put up for approval.", shadowOf(shown.getBindingObj().webView).getLastLoadDataWithBaseURL().data);
        // It names its author's designation and department, those of the user's active profile.
        JsonObject profile = null;
        // The expected profile is the user's UserProfiles entry marked CurrentActive "Y", the last
        // one if more than one is marked.
        for (JsonElement p : Data.find("users", "UserName", "asharma").getAsJsonObject("Profile").getAsJsonArray("UserProfiles")) {
            if (text(p.getAsJsonObject(), "CurrentActive").equals("Y")) profile = p.getAsJsonObject();
        }
        String about = texts(shown.getWindow().getDecorView());
        assertTrue(about, about.contains(": " + text(profile, "UserDesignation")) && about.contains(": " + text(profile, "UserDepartment")));
        tap(noting.binding.recyclerList, 0, R.id.tvEditNote);
        Activity edit = CoreJobsTest.next(detail, ActivityEditNote.class);
        // The edit screen opens with the note's current text in its field.
        assertEquals("Put up for approval.", ((TextView) edit.findViewById(R.id.etAddNote)).getText().toString());
        CoreJobsTest.type(edit, R.id.etAddNote, "Put up for approval, with the draft order.");
        edit.findViewById(R.id.tvSave).performClick();
        JsonObject added = note;
        // The wait reads the row object found above, so it passes only when the edit changes that
        // same object in the table.
        CoreJobsTest.waitFor(() -> text(added, "NoteContent").equals("Put up for approval, with the draft order."));

        noting.reloadNotes();
        CoreJobsTest.waitFor(() -> count(noting.binding.recyclerList) == before + 1);
        tap(noting.binding.recyclerList, 0, R.id.tvNoteDelete);
        // The note's update may still show its own message: the delete asks its question in a dialog of its own.
        app.dialog.ConfirmDialog[] question = new app.dialog.ConfirmDialog[1];
        CoreJobsTest.waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof app.dialog.ConfirmDialog && d.isShowing() && shownMessage(d).equals(detail.getString(R.string.sure_delete_note))) question[0] = (app.dialog.ConfirmDialog) d;
            }
            return question[0] != null;
        });
        question[0].confirmButton.performClick();
        CoreJobsTest.waitFor(() -> notesOf(pid) == before);
        // Once the note is deleted, no row with the note's AnnotGroupIndex remains.
        assertNull(Data.find("filenotes", "AnnotGroupIndex", text(added, "AnnotGroupIndex")));
    }

    @Test
    public void myFilesSearchListsTheUsersFilesNarrowsByFileNumberAndOpensAFilesTracker() throws Exception {
        // Dashboard entry 1 of drawer item 3 opens the My Files search screen.
        ActivityMyFilesFilter filter = (ActivityMyFilesFilter) CoreJobsTest.fromDashboard("asharma", 3, 1, ActivityMyFilesFilter.class.getName());
        // A file counts as the user's if the user owns it or sent it.
        Predicate<JsonObject> mine = r -> text(r, "Type").equals("File") && (text(r, "Owner").equals("asharma") || text(r, "SentBy").equals("asharma"));
        filter.findViewById(R.id.btnSearch).performClick();
        Activity all = CoreJobsTest.next(filter, ActivityMyFiles.class);
        // An empty search lists the first page, so the wait is for at most ten rows.
        CoreJobsTest.waitFor(() -> count(list(all)) == Math.min(10, rows("workdesk", mine)));

        JsonObject file = newestFile("asharma");
        String number = text(file, "ReferenceNo");
        // The number is matched with contains, so every file whose reference includes it is
        // expected, not only the newest file.
        filter.getBindingObj().inputTwo.setText(number);
        filter.findViewById(R.id.btnSearch).performClick();
        Activity found = CoreJobsTest.next(filter, ActivityMyFiles.class);
        CoreJobsTest.waitFor(() -> count(list(found)) == rows("workdesk", mine.and(r -> text(r, "ReferenceNo").contains(number))));

        // Row 0 of the results is taken to be the newest file, whose track rows are counted below.
        tap(list(found), 0, R.id.tvMyFileTrackerTracker);
        Activity tracker = CoreJobsTest.next(found, ActivityMyFileTracker.class);
        String pid = text(file, "ProcessInstanceId");
        CoreJobsTest.waitFor(() -> count(list(tracker)) == rows("filetrack", r -> text(r, "ProcessInstanceId").equals(pid)));
    }

    @Test
    public void anEnclosureIsDownloadedSavedAndOpened() throws Exception {
        // The enclosure is the first row of kind "Enclosure" for the newest file, the same row the
        // attachments tab lists first.
        String pid = text(newestFile("asharma"), "ProcessInstanceId");
        JsonObject enclosure = null;
        for (JsonElement e : Data.table("filedocuments")) {
            JsonObject d = e.getAsJsonObject();
            if (enclosure == null && text(d, "ProcessInstanceId").equals(pid) && text(d, "Kind").equals("Enclosure")) enclosure = d;
        }
        FragmentActivity detail = detail();
        detail.findViewById(R.id.rbAttachment).performClick();
        CoreJobsTest.waitFor(() -> tab(detail) instanceof AttachmentFragment);
        AttachmentFragment attachments = (AttachmentFragment) tab(detail);
        CoreJobsTest.waitFor(() -> count(attachments.binding.historyRecycler) > 0);
        tap(attachments.binding.historyRecycler, 0, 0);

        // The saved name joins DocumentName, ImageIndex, a dot and CreatedByAppName, and the file
        // is saved in the app's files directory.
        java.io.File saved = new java.io.File(detail.getFilesDir(),
                text(enclosure, "DocumentName") + text(enclosure, "ImageIndex") + "." + text(enclosure, "CreatedByAppName"));
        // A non-zero length shows that the download has written its data.
        CoreJobsTest.waitFor(() -> saved.length() > 0);
        // The saved bytes must equal the row's Base64 Data once decoded.
        org.junit.Assert.assertArrayEquals(java.util.Base64.getDecoder().decode(text(enclosure, "Data")), java.nio.file.Files.readAllBytes(saved.toPath()));
        // Opening the file starts a chooser that wraps a VIEW intent typed as PDF.
        android.content.Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, opened.getAction());
        android.content.Intent view = opened.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aFileIsForwardedToAUserFoundByTheAdvanceUserSearch() throws Exception {
        JsonObject file = newestFile("asharma");
        String pid = text(file, "ProcessInstanceId");
        // The file's track rows before the move; the forward must add exactly one.
        int moves = rows("filetrack", r -> text(r, "ProcessInstanceId").equals(pid));
        ActivityFileDetail detail = (ActivityFileDetail) detail();
        // The actions menu shows once the file's actions are loaded; Forward is the first.
        CoreJobsTest.waitFor(() -> detail.getActionableMenuItem() != null && detail.getActionableMenuItem().isVisible());
        // Selecting the actions item opens an AlertDialog that lists the file's actions.
        detail.onOptionsItemSelected(detail.getActionableMenuItem());
        androidx.appcompat.app.AlertDialog actions = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView items = actions.getListView();
        assertEquals("Forward", String.valueOf(items.getAdapter().getItem(0)));
        // performItemClick needs a view for the row, so the adapter builds one for position 0.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Activity move = CoreJobsTest.next(detail, ActivityFileMoveMent.class);

        move.findViewById(R.id.ibToUserAdvanceSearch).performClick();
        ActivityAdvanceUserSearch search = (ActivityAdvanceUserSearch) CoreJobsTest.next(move, ActivityAdvanceUserSearch.class);
        // The search must return exactly one user for this name.
        search.getBindingObj().etInput.setText("Rahul");
        search.findViewById(R.id.btnSearchByUserName).performClick();
        CoreJobsTest.waitFor(() -> count(search.getBindingObj().rvList) == 1);
        // A tap on the row, not only on its Select, picks the user.
        tap(search.getBindingObj().rvList, 0, 0);
        assertTrue(search.isFinishing());
        // Robolectric does not pass a result between screens that are driven apart, so the search
        // screen's result code and intent are handed to the movement screen here.
        shadowOf(move).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        move.findViewById(R.id.tvSubmit).performClick();
        // The file row read at the start is watched until its owner becomes the user who was
        // picked.
        CoreJobsTest.waitFor(() -> text(file, "Owner").equals("rverma"));
        assertEquals(moves + 1, rows("filetrack", r -> text(r, "ProcessInstanceId").equals(pid)));
        assertEquals("asharma", text(file, "SentBy"));
        // With a group chosen, taking the user's chip off (a tap on it) leaves the submit enabled.
        ActivityFileMoveMent m = (ActivityFileMoveMent) move;
        // A group chip is added first, so removing the only user chip still leaves a recipient.
        m.chipInput_toGroups.addChip(new com.cytalia.iwdms.model.usermodel.ModelGroupList.ExecuteAPIOutput.ResultSet("Finance", 1));
        ((android.view.ViewGroup) ((android.view.ViewGroup) m.chipInput_toUser.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(m.chipInput_toUser.getSelectedChipList().isEmpty() && m.findViewById(R.id.tvSubmit).isEnabled());
    }

    @Test
    public void theApprovedFileListsShowTheUsersApprovedFilesOfEachKind() throws Exception {
        // Dashboard entries 2, 3 and 4 map to these lists through entry - 2: entry 3 reads the
        // "ApprovedNotSigned" rows.
        String[] calls = {"GetApprovedFilesIntimation", "ApprovedNotSigned", "ApprovedEsignedDispatched"};
        for (int entry = 2; entry <= 4; entry++) {
            String call = calls[entry - 2];
            // Each pass opens a new screen from the dashboard, signing in again through
            // fromDashboard.
            Activity approved = CoreJobsTest.fromDashboard("asharma", 3, entry, ActivityFileApprovedIntimation.class.getName());
            int expected = rows("fileapproved", r -> text(r, "Owner").equals("asharma") && text(r, "List").equals(call));
            CoreJobsTest.waitFor(() -> count(list(approved)) == Math.min(10, expected));
        }
    }

    @Test
    public void theApprovedFilesIntimationPagesOnAndARowOpensItsFile() throws Exception {
        Predicate<JsonObject> mine = r -> text(r, "Owner").equals("asharma") && text(r, "List").equals("GetApprovedFilesIntimation");
        int approved = rows("fileapproved", mine);
        // More than ten approved files are needed for a second page.
        assertTrue(approved > 10);
        ActivityFileApprovedIntimation list = (ActivityFileApprovedIntimation) CoreJobsTest.fromDashboard("asharma", 3, 2, ActivityFileApprovedIntimation.class.getName());
        RecyclerView rv = list(list);
        // Ten rows and a visible "next" prompt together show a full first page.
        CoreJobsTest.waitFor(() -> count(rv) == 10 && list.bindingObj.emptyText.getVisibility() == android.view.View.VISIBLE);
        // The "next" text loads the following page; on the last page it goes away.
        CoreJobsTest.showsForTap(list.bindingObj.emptyText).performClick();
        CoreJobsTest.waitFor(() -> count(rv) == Math.min(20, approved));
        CoreJobsTest.waitFor(() -> list.bindingObj.emptyText.getVisibility() == android.view.View.GONE);

        // A row of the second page opens its file's detail.
        JsonObject row = null;
        int n = 0;
        // n++ == 10 is true for the eleventh matching row (index 10), which is the first row of
        // the second page, the row tapped below.
        for (JsonElement e : Data.table("fileapproved")) if (mine.test(e.getAsJsonObject()) && n++ == 10) row = e.getAsJsonObject();
        // Measures the list exactly before the scroll, so that the layout after it binds a holder
        // for position 10.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY));
        rv.scrollToPosition(10);
        rv.layout(0, 0, 1000, 3000);
        rv.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.cvFileIntimation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity detail = (FragmentActivity) CoreJobsTest.next(list, ActivityFileDetail.class);
        // The detail receives the tapped row through the "passfilelisttodetail" extra, and its
        // process instance id must be that of the row.
        assertEquals(text(row, "ProcessInstanceId"),
                ((com.cytalia.iwdms.model.ModelCommonPritaRenInbox) detail.getIntent().getSerializableExtra("passfilelisttodetail")).getProcessInstanceId());
        assertTrue(shownTab(detail) instanceof NotingFragment);
    }

    @Test
    public void theInboxFilterNarrowsTheFilesToTheChosenDepartment() throws Exception {
        ActivityFile list = (ActivityFile) inbox();
        // The filter button opens the filter screen, whose department list comes from the stand-in.
        list.bindingObj.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter screen is started for a result; its intent is taken from the shadow and the
        // screen is built by hand from that intent.
        android.content.Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(com.cytalia.iwdms.view.tappals.ActivityFileFilter.class.getName(), asked.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<com.cytalia.iwdms.view.tappals.ActivityFileFilter> shown =
                org.robolectric.Robolectric.buildActivity(com.cytalia.iwdms.view.tappals.ActivityFileFilter.class, asked).setup();
        com.cytalia.iwdms.view.tappals.ActivityFileFilter filter = shown.get();
        // Waits for more than one office entry and for a laid-out spinner, since setSelection on
        // the spinner is only checked once it has been laid out.
        CoreJobsTest.waitFor(() -> filter.getViewModel().officeResults.size() > 1 && filter.bindingObj.spinnerFirst.getSpinner().isLaidOut());
        String department = "Revenue Department";
        int position = 0;
        while (!department.equals(filter.getViewModel().officeResults.get(position).getUserDepartment())) position++;
        filter.bindingObj.spinnerFirst.getSpinner().setSelection(position);
        // The screen's dateText takes the chosen department's name once the selection is handled.
        CoreJobsTest.waitFor(() -> department.equals(filter.getViewModel().dateText.get()));
        // Searched at once: the screen closes with the filter (its section list, still loading, is not used here).
        filter.findViewById(R.id.btnSearch).performClick();
        // The search closes the screen with result code 1.
        assertEquals(1, shadowOf(filter).getResultCode());
        // The hand-built screen is torn down before its result is passed on.
        shown.pause().stop().destroy();

        // The result is handed to the inbox by hand, just as the movement screen received its
        // result above.
        shadowOf(list).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Predicate<JsonObject> mine = r -> text(r, "Type").equals("File") && text(r, "Owner").equals("asharma");
        int narrowed = rows("workdesk", mine.and(r -> text(r, "FromDepartment").equals(department)));
        // Some but not all of the user's files must match, so the check shows that the filter
        // actually narrows the list.
        assertTrue(narrowed > 0 && narrowed < rows("workdesk", mine));
        // The narrowed count is compared without a ten-row cap, so the narrowed set must fit on
        // one page.
        CoreJobsTest.waitFor(() -> count(list(list)) == narrowed);
        // The clear-search control appears once a filter is applied.
        assertEquals(android.view.View.VISIBLE, list.tvSearchClear.getVisibility());
    }
}
