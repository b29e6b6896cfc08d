package com.cytalia.iwdms.view.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.security.SecurePreferences;
import app.viewmodel2.NoteEditViewModel;
import standin.Data;
import standin.StandInServer;

/** e-File (drawer position 3): its dashboard, file list and tracker from the main screen, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /** The core tests' helpers (signedIn, openDrawerItem, next, waitFor, shownMessage), shared rather than copied. */
    static Object core(String name, Object... args) throws Exception {
        for (Method m : Class.forName("com.cytalia.iwdms.view.user.CoreJobsTest").getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                try {
                    return m.invoke(null, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    static Class<?> screen(String name) {
        try {
            return Class.forName("com.cytalia.iwdms.view.file." + name);
        } catch (ClassNotFoundException e) {
            assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        core("waitFor", done);
    }

    static int rows(String table, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : Data.table(table)) if (test.test(e.getAsJsonObject())) n++;
        return n;
    }

    /** The first list in the screen (its views are bound by tag, not id). */
    static RecyclerView list(Activity screen) {
        return find(screen.getWindow().getDecorView());
    }

    static RecyclerView find(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = find(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view of the list's row (the row itself for 0). */
    static void tap(RecyclerView list, int row, int viewId) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        android.view.View item = list.findViewHolderForAdapterPosition(row).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs asharma in, opens e-File from the drawer and its inbox entry. */
    static Activity inbox() throws Exception {
        Class<?> fileList = screen("ActivityFile");
        Activity main = (Activity) core("signedIn", "asharma");
        core("openDrawerItem", main, 3);
        RecyclerView dashboard = main.findViewById(R.id.rvDashboard);
        waitFor(() -> dashboard.getAdapter() != null && dashboard.getAdapter().getItemCount() == 5);
        tap(dashboard, 0, 0);
        Activity list = (Activity) core("next", main, fileList);
        int files = rows("workdesk", r -> r.get("Type").getAsString().equals("File") && r.get("Owner").getAsString().equals("asharma"));
        RecyclerView rv = list(list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == Math.min(10, files));
        return list;
    }

    @Test
    public void theDrawerOpensTheFileDashboardWhoseInboxListsTheUsersFiles() throws Exception {
        inbox();
    }

    @Test
    public void eFileIsRefusedWhenTheUsersFileFlagIsOff() throws Exception {
        Activity main = (Activity) core("signedIn", "rverma");
        SecurePreferences.putSecureString(RuntimeEnvironment.getApplication(), "FileEnable", "No");
        core("openDrawerItem", main, 3);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize), core("shownMessage", ShadowDialog.getLatestDialog()));
    }

    @Test
    public void aFilesTrackerListsItsMovements() throws Exception {
        Class<?> tracker = screen("ActivityFileTracker");
        Activity list = inbox();
        tap(list(list), 0, R.id.tvFileTracker);
        Activity sheet = (Activity) core("next", list, tracker);
        // The inbox lists the newest of the user's files first.
        String pid = "";
        for (JsonElement e : Data.table("workdesk")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("Type").getAsString().equals("File") && r.get("Owner").getAsString().equals("asharma")) pid = r.get("ProcessInstanceId").getAsString();
        }
        String file = pid;
        RecyclerView moves = list(sheet);
        waitFor(() -> moves.getAdapter() != null && moves.getAdapter().getItemCount() == rows("filetrack", r -> r.get("ProcessInstanceId").getAsString().equals(file)));
    }

    @Test
    public void anEmptyNoteIsRefusedWithTheNoteScreensOwnMessage() {
        NoteEditViewModel model = new NoteEditViewModel(RuntimeEnvironment.getApplication());
        model.handleAction(R.id.tvSave);
        assertEquals(Arrays.asList(R.id.etAddNote, R.string.validate_note), model.invalidFields.getValue());
        model.noteContent.set("Put up for approval.");
        model.handleAction(R.id.tvSave);
        assertEquals(Integer.valueOf(R.id.tvSave), model.messageEvent.getValue());
    }
}
