package com.cytalia.iwdms.view.knowledgeManagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.security.SecurePreferences;
import standin.Data;
import standin.StandInServer;

/** Knowledge management (drawer position 12): the repository list, loaded from the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /** Opens the repository list signed in as rverma, with the given extras; waits for its rows. */
    static int listRows(String... extras) throws Exception {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName("com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryListHome").asSubclass(Activity.class);
            Class.forName("com.cytalia.iwdms.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            assumeTrue(e.getMessage() + " is not in the build yet", false);
            return 0;
        }
        Context c = RuntimeEnvironment.getApplication();
        SecurePreferences.putSecureInt(Data.openSession("rverma"), c, "UserDBId");
        SecurePreferences.putSecureString(c, "UserName", "rverma");
        Intent intent = new Intent(c, screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView list = find(activity.getWindow().getDecorView());
        long end = System.currentTimeMillis() + 15000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void homeListsOnlyPublishedDocuments() throws Exception {
        assertEquals(2, listRows());
    }

    @Test
    public void departmentFilterNarrowsTheList() throws Exception {
        assertEquals(1, listRows("Department", "Home"));
    }
}
