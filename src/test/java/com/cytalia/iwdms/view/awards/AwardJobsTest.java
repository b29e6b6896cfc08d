package com.cytalia.iwdms.view.awards;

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

/** Awards (drawer position 15): the award lists the search screen opens, loaded from the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AwardJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
    }

    /** Opens an award screen signed in as asharma, with the extras the search screen sends. */
    static Activity open(String name, String... extras) throws Exception {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName("com.cytalia.iwdms.view.awards." + name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            assumeTrue(name + " is not in the build yet", false);
            return null;
        }
        try {
            Class.forName("com.cytalia.iwdms.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            assumeTrue("the app's binding mapper is not in the build yet", false);
        }
        Context c = RuntimeEnvironment.getApplication();
        SecurePreferences.putSecureInt(Data.openSession("asharma"), c, "UserDBId");
        SecurePreferences.putSecureString(c, "UserName", "asharma");
        Intent intent = new Intent(c, screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the screen's list shows rows (the request runs on an io thread). */
    static int rows(Activity screen) throws Exception {
        RecyclerView list = find(screen.getWindow().getDecorView());
        long end = System.currentTimeMillis() + 15000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && !screen.isFinishing()
                && System.currentTimeMillis() < end) {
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
    public void trackingListsTheAwardFilesOfTheChosenStatus() throws Exception {
        assertEquals(3, rows(open("ActivityAwardTracking", "obsAwardName", "", "obsAwardPeriod", "", "obsAwardStatus", "All", "obsOfficeName", "")));
        assertEquals(1, rows(open("ActivityAwardTracking", "obsAwardName", "", "obsAwardPeriod", "", "obsAwardStatus", "Completed", "obsOfficeName", "")));
    }

    @Test
    public void trackingWithNoMatchingFileClosesTheScreen() throws Exception {
        Activity screen = open("ActivityAwardTracking", "obsAwardName", "No such award", "obsAwardPeriod", "", "obsAwardStatus", "All", "obsOfficeName", "");
        rows(screen);
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void publishedAwardsListsTheAwardsOfThePeriod() throws Exception {
        assertEquals(2, rows(open("ActivityAwardPublishedAward", "obsAwardName", "", "obsAwardPeriod", "2025", "obsAwardPublishedBy", "")));
    }
}
