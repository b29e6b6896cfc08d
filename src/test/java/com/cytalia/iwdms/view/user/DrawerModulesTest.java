/*
 * Opens drawer positions 1 to 19 one after another on a single main screen signed in as asharma,
 * and checks that each replaces the shown fragment with one whose first list has rows. It starts
 * its own server and reuses CoreJobsTest's reset, signedIn, openDrawerItem and waitFor, so the
 * drawer and timing rules are those of that class.
 */
package com.cytalia.iwdms.view.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each module of the drawer (positions 1 to 19) opens its dashboard with its entries, for a user with every module. */
@RunWith(RobolectricTestRunner.class)
public class DrawerModulesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("iwdms.server.port", "0");
        // The same properties as in CoreJobsTest are set before start(), so this class's screens
        // reach its own server.
        System.setProperty("iwdms.base.url", standin.StandInServer.start().url());
    }

    @Before
    public void freshViewModelFactory() throws Exception {
        // The reset is an instance method, so a throwaway CoreJobsTest runs it.
        new CoreJobsTest().freshViewModelFactory();
    }

    /**
     * Depth-first: returns root itself if it is a RecyclerView, else the first found in child
     * order, shown or not; null when none.
     */
    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void everyModuleOpensItsDashboardFromTheDrawer() throws Exception {
        Activity main = CoreJobsTest.signedIn("asharma");
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        for (int position = 1; position <= 19; position++) {
            // The fragment shown before each tap is kept so the wait does not accept it as the
            // module's own.
            Object before = fragments.findFragmentById(R.id.container);
            CoreJobsTest.openDrawerItem(main, position);
            int module = position;
            // The module's own fragment replaces the one shown before, then lists its entries.
            CoreJobsTest.waitFor(() -> {
                // Idling inside the condition runs pending fragment transactions before each look.
                shadowOf(Looper.getMainLooper()).idle();
                androidx.fragment.app.Fragment shown = fragments.findFragmentById(R.id.container);
                if (shown == null || shown == before || shown.getView() == null) return false;
                RecyclerView entries = list(shown.getView());
                return entries != null && entries.getAdapter() != null && entries.getAdapter().getItemCount() > 0;
            });
            // The position in the failure message tells which module had no entries.
            assertTrue("module " + module, list(fragments.findFragmentById(R.id.container).getView()).getAdapter().getItemCount() > 0);
        }
    }
}
