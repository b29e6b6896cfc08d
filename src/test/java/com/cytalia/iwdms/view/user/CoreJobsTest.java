/*
 * Drives the app's screens under Robolectric against the server that StandInServer.start()
 * launches once for the class. The screens covered are the splash, the sign-in flows, and the main
 * screen's drawer, dashboard, settings, update prompt and sign-out. The server's log messages are
 * copied into LOG, where tests read one-time codes and other server-side outcomes, while Data
 * gives direct access to the server's tables and sessions for setup and checks. Each test first
 * clears library singletons that would otherwise keep an earlier test's application, then builds
 * its screens and waits with waitFor, which advances the main looper a frame at a time while
 * polling. The public static helpers are shared with DrawerModulesTest.
 */
package com.cytalia.iwdms.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import app.security.SecurePreferences;
import standin.Data;
import standin.StandInServer;

/** The core jobs, each from the screen where the app opens it, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {
    /**
     * Server log messages in arrival order, appended by the handler installed in startServer; a
     * copy-on-write list lets code() and the stream in the sign-in test read it while messages may
     * still be added.
     */
    static final List<String> LOG = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port "0" is set before start() is called, and the started server's url() becomes
        // iwdms.base.url, so the address is in place before any screen of the class is built.
        System.setProperty("iwdms.server.port", "0");
        System.setProperty("iwdms.base.url", StandInServer.start().url());
        // Only each record's message is kept, without its level or parameters; flush and close
        // have nothing to do because the handler buffers nothing.
        StandInServer.LOG.addHandler(new Handler() {
            @Override public void publish(LogRecord r) { LOG.add(r.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
    }

    /** The view-model factory and FileProvider keep the first test's application in statics: each test gets its own. */
    @Before
    public void freshViewModelFactory() throws Exception {
        // Clearing the static factory instance makes its next getInstance build a new factory
        // around the current test's application; null is the target object because the field is
        // static.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // FileProvider keeps the paths it resolved in the first test's data folder; each test has its own.
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // Dexter keeps one request at a time in a static instance: one that an earlier test left open would hold the next.
        java.lang.reflect.Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        // With the instance set to null, the next use of Dexter finds nothing left by an earlier
        // test.
        dexter.set(null, null);
    }

    /**
     * Loads a screen by simple name within com.cytalia.iwdms.view.user and checks it is an
     * Activity (asSubclass throws ClassCastException otherwise), so a test names its screens
     * without a compile-time reference.
     */
    public static Class<? extends Activity> screen(String name) {
        try {
            return Class.forName("com.cytalia.iwdms.view.user." + name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // When the class is not found, assumeTrue throws, which marks the test skipped rather
            // than failed; the return after it only satisfies the compiler.
            assumeTrue(name + " is not in the build yet", false);
            return null;
        }
    }

    /**
     * Polls until the condition holds or 15 s of wall time pass; each round sleeps 20 ms, so there
     * are at most about 750 rounds and the screen's clock moves on at most roughly 12 s (750 × 16
     * ms) before "timed out" fails the test. A condition already true returns at once without
     * running the looper.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // The screen's clock moves on a frame at a time, so layouts and posted steps run as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            // The real sleep gives work on other threads, such as the server's, time to progress
            // between frames.
            Thread.sleep(20);
        }
    }

    /**
     * Scans LOG from newest to oldest and returns the text after the last space of the latest
     * message starting with prefix: a message such as "One-time code for asharma: 4821" gives
     * "4821". Returns null when no message matches; a matching message without a space comes back
     * whole, since lastIndexOf gives -1.
     */
    public static String code(String prefix) {
        for (int i = LOG.size() - 1; i >= 0; i--) {
            if (LOG.get(i).startsWith(prefix)) return LOG.get(i).substring(LOG.get(i).lastIndexOf(' ') + 1);
        }
        return null;
    }

    public static void type(Activity a, int id, String text) {
        // Idling first lets pending layouts and posted steps run, so the field is in its settled
        // state before its text is set; a view that is not a TextView throws ClassCastException.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The view with the id that is not gone (the drawer's header stands twice: once included and gone). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T shown(View root, int id) {
        // A gone view hides its whole subtree, so a match below a gone ancestor is never returned;
        // invisible views are still searched and can be returned.
        if (root.getVisibility() == View.GONE) return null;
        if (root.getId() == id) return (T) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                // Depth-first in child order: the first match wins and later siblings are not
                // searched.
                T found = shown(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view has room on the screen as laid out, and an image where it is an image control: a tap can find it. */
    public static <T extends View> T showsForTap(T v) {
        // Width and height are only set by a layout pass, so this fails for a view never laid out
        // as well as for one squeezed to nothing; the view is returned so a tap can follow.
        assertNotNull(v);
        assertTrue("no room for " + v, v.getWidth() > 0 && v.getHeight() > 0);
        if (v instanceof android.widget.ImageView) assertNotNull("no image on " + v, ((android.widget.ImageView) v).getDrawable());
        return v;
    }

    static String shownMessage(Dialog d) {
        // Only works for a ConfirmDialog; any other dialog throws ClassCastException, which is why
        // callers check the type before reading.
        return ((app.dialog.ConfirmDialog) d).contentTextView.getText().toString();
    }

    /** Fails when a screen shows the general error, in a dialog or a toast. */
    public static void noErrorShown() {
        // Idles first so dialogs and toasts queued by the screen are shown before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        String general = RuntimeEnvironment.getApplication().getString(R.string.general_error);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only confirm dialogs still showing are compared; dismissed ones stay in the shown
            // list and are skipped.
            if (d instanceof app.dialog.ConfirmDialog && d.isShowing()) assertNotEquals(general, shownMessage(d));
        }
        // Only the latest toast is checked; with no toast the text is null, which differs from the
        // message and passes.
        assertNotEquals(general, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits for the next activity started from the given screen, asserts its class, and builds
     * that class with the same intent through setup, returning it resumed.
     */
    public static Activity next(Activity from, Class<?> expected) throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the single-slot array keeps the
        // first one polled; if it names another class the assertion fails rather than looking
        // further.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), started[0]).setup().get();
    }

    @Test
    public void startRunsTheDeviceChecksAndOpensSignInAfterItsDelay() throws Exception {
        // setup runs create, start and resume, so the splash begins its work as on a device.
        Activity splash = Robolectric.buildActivity(screen("ActivitySplash")).setup().get();
        assertTrue(!splash.isFinishing());
        // The clock moves on 3200 ms in one step, so any start posted with a delay up to that has
        // run; if nothing was started, intent is null below.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3200));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(screen("ActivitySignIn").getName(), intent.getComponent().getClassName());
    }

    @Test
    public void signInTakesUserNamePasswordAndTheOneTimeCode() throws Exception {
        Activity signIn = Robolectric.buildActivity(screen("ActivitySignIn")).setup().get();
        // With both fields empty the tap must bring up the user-name message in a snackbar, found
        // by the material library's snackbar text id.
        signIn.findViewById(R.id.btnSignIn).performClick();
        waitFor(() -> {
            View text = signIn.findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && ((TextView) text).getText().toString().equals(signIn.getString(R.string.validate_username_msg));
        });
        // "nobody" is not a user, so the server's refusal is shown in a confirm dialog.
        type(signIn, R.id.etUserName, "nobody");
        type(signIn, R.id.etPassword, "secret");
        signIn.findViewById(R.id.btnSignIn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals("The user name is not known.", shownMessage(ShadowDialog.getLatestDialog()));
        // A dismissed dialog stays the latest dialog until another shows, which is why the wait
        // below also checks isShowing.
        ShadowDialog.getLatestDialog().dismiss();

        // Only the user name changes; the password "secret" typed earlier stays in its field.
        type(signIn, R.id.etUserName, "asharma");
        signIn.findViewById(R.id.btnSignIn).performClick();
        // The reply leads either straight to the one-time code field or to a confirm dialog, so
        // the wait accepts both and the branch below handles the dialog.
        waitFor(() -> signIn.findViewById(R.id.etOtp).getVisibility() == View.VISIBLE
                || ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        if (signIn.findViewById(R.id.etOtp).getVisibility() != View.VISIBLE) {
            // signed in elsewhere: the user forces this sign-in
            assertEquals(signIn.getString(R.string.are_you_sure_force), shownMessage(ShadowDialog.getLatestDialog()));
            ((app.dialog.ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
            waitFor(() -> signIn.findViewById(R.id.etOtp).getVisibility() == View.VISIBLE);
        }
        // The privacy policy keeps its room once the code's fields show.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        showsForTap(signIn.findViewById(R.id.tvPrivacyPolicy)).performClick();
        // The tap's browser intent is taken off the queue here, so it cannot be mistaken for the
        // main screen's start later.
        assertTrue(shadowOf(signIn).getNextStartedActivity().getDataString().endsWith("MobilePrivacyPolicy.jsp"));
        // Only one code for asharma has been logged so far, so the latest is the first.
        String first = code("One-time code for asharma");
        assertNotNull(first);
        // The clock moves on 30 s before the resend; with the 40 s added below, the first code is
        // about 70 s old at the check while the resent one is about 40 s old.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        signIn.findViewById(R.id.btnResendOTP).performClick();
        // The resend counts as done once a second code for the user appears in the log.
        waitFor(() -> LOG.stream().filter(m -> m.startsWith("One-time code for asharma")).count() >= 2);
        // The resent code is the new session's, which the app takes from the resend's reply.
        String resent = code("One-time code for asharma");
        // Waits until the view-model's reply names a user DB id whose session in Data.SESSIONS
        // holds the resent code, so the app has taken up the new session before the code is typed.
        waitFor(() -> {
            com.cytalia.iwdms.model.signinmodel.ModelSignIn reply = ((com.cytalia.iwdms.view.user.ActivitySignIn) signIn).getViewModel().signInResponse;
            return reply != null && resent.equals(Data.SESSIONS.get(reply.getNGOConnectCabinetOutput().getUserDBId()).otp);
        });
        // The first code's minute is up, the resent one's is not: the new attempt has not timed out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(40));
        assertTrue(!((com.cytalia.iwdms.view.user.ActivitySignIn) signIn).getViewModel().timedOut.get());
        type(signIn, R.id.etOtp, resent);
        signIn.findViewById(R.id.btnSignIn).performClick();
        // Signing in with the resent code must open MainActivity; next fails on any other screen.
        next(signIn, screen("MainActivity"));
        // The sign-in must have stored these values for asharma in SecurePreferences.
        assertEquals("Yes", SecurePreferences.getSecureString(signIn, "FileEnable", ""));
        assertEquals("Anita Sharma", SecurePreferences.getSecureString(signIn, "FullName", ""));
    }

    @Test
    public void forgottenPasswordSendsTheCodeThenANewPassword() throws Exception {
        Activity signIn = Robolectric.buildActivity(screen("ActivitySignIn")).setup().get();
        signIn.findViewById(R.id.tvForgotPassword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The forgot-password link must open ActivityForgotPassword, which next builds and shows.
        Activity forgot = next(signIn, screen("ActivityForgotPassword"));
        type(forgot, R.id.etUserName, "rverma");
        forgot.findViewById(R.id.btnSubmitForgotPassword).performClick();
        // After the confirm button is clicked, the dialog that is latest is taken as the one
        // asking for the code, so it must show within the click.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        ((app.dialog.ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        // Idling lets the code dialog lay out before its field is filled with the code logged for
        // rverma, read from LOG by its prefix.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) otpDialog.findViewById(R.id.etUserOtp)).setText(code("Password reset code for rverma"));
        otpDialog.findViewById(R.id.btnSubmitOtp).performClick();
        // Success is judged by the server's log: the wait passes once it records sending a new
        // password.
        waitFor(() -> code("New password sent to") != null);
    }

    @Test
    public void anExpiredPasswordIsChangedAtSignIn() throws Exception {
        Activity signIn = Robolectric.buildActivity(screen("ActivitySignIn")).setup().get();
        type(signIn, R.id.etUserName, "kiyer");
        type(signIn, R.id.etPassword, "old");
        signIn.findViewById(R.id.btnSignIn).performClick();
        // Other dialogs may come first, so the wait looks for a latest dialog that holds the
        // old-password field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.etOldPassword) != null);
        Dialog change = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) change.findViewById(R.id.etOldPassword)).setText("old");
        ((TextView) change.findViewById(R.id.etNewPassword)).setText("new1");
        ((TextView) change.findViewById(R.id.etConfirmPassword)).setText("new1");
        // Once the change is accepted, the flow must go on to the one-time code field, as a normal
        // sign-in does.
        change.findViewById(R.id.btnSubmitPassword).performClick();
        waitFor(() -> signIn.findViewById(R.id.etOtp).getVisibility() == View.VISIBLE);
        // The server's users table must now mark kiyer's password as not expired.
        assertEquals("N", Data.find("users", "UserName", "kiyer").get("PasswordExpired").getAsString());
    }

    /**
     * Signs the user in by writing straight into SecurePreferences: a new session from
     * Data.openSession as UserDBId, the user name, the user's LoginUserIndex, and each primitive
     * field of the user's Profile as a string under its own key. MainActivity is then built and
     * set up on these values.
     */
    public static Activity signedIn(String user) throws Exception {
        Class<? extends Activity> main = screen("MainActivity");
        android.content.Context c = RuntimeEnvironment.getApplication();
        SecurePreferences.putSecureInt(Data.openSession(user), c, "UserDBId");
        SecurePreferences.putSecureString(c, "UserName", user);
        SecurePreferences.putSecureInt(Data.find("users", "UserName", user).get("LoginUserIndex").getAsInt(), c, "LoginUserIndex");
        com.google.gson.JsonObject profile = Data.find("users", "UserName", user).getAsJsonObject("Profile");
        for (String flag : profile.keySet()) {
            // Objects and arrays in the profile are skipped, since getAsString only gives text for
            // primitives; numbers and booleans are stored as their text.
            if (profile.get(flag).isJsonPrimitive()) SecurePreferences.putSecureString(c, flag, profile.get(flag).getAsString());
        }
        return Robolectric.buildActivity(main).setup().get();
    }

    /**
     * Taps the drawer row at an adapter position, once the list has all 22 rows and the header
     * shows a user name.
     */
    public static void openDrawerItem(Activity main, int position) throws InterruptedException {
        // shown picks the drawer list that is not inside a gone subtree.
        RecyclerView list = shown(main.getWindow().getDecorView(), R.id.rvDrawer);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 22);
        // The module flags are those of the profile that the screen loads; its header then names the user.
        waitFor(() -> ((TextView) shown(main.getWindow().getDecorView(), R.id.tvUserName)).getText().length() > 0);
        // measure(0, 0) passes unspecified specs; the layout at 1000×5000 px lets rows bind, and
        // the layout after scrolling puts the target row in place so it has a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 5000);
        // A row still not laid out gives a null holder, and the click throws NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs what the click posted, such as a fragment change or a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenShowsTheUserTheModulesAndRefusesAModuleWhoseFlagIsOff() throws Exception {
        Activity main = signedIn("rverma");
        assertEquals(main.getString(R.string.e_sarkar), ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        waitFor(() -> ((TextView) shown(main.getWindow().getDecorView(), R.id.tvUserName)).getText().length() > 0);
        // The container has a child once the main screen has put its first fragment in place.
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        // For rverma the module at drawer position 5 must be refused with the not-authorized
        // message.
        openDrawerItem(main, 5);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        assertEquals(main.getString(R.string.you_are_not_authorize), shownMessage(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void homeDashboardShowsTheUsersCountsAndTheGraphsOfEachPeriod() throws Exception {
        Activity main = signedIn("asharma");
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        // The wait lasts until the container holds the DashboardFragment and its lower chart has
        // data, so counts and charts are loaded before the checks.
        waitFor(() -> fm.findFragmentById(R.id.container) instanceof app.drawer.DashboardFragment
                && ((app.drawer.DashboardFragment) fm.findFragmentById(R.id.container)).bindingObj.barChartBottom.getData() != null);
        app.drawer.DashboardFragment home = (app.drawer.DashboardFragment) fm.findFragmentById(R.id.container);
        int dak = 0;
        // The expected count is the number of dak rows whose Owner is asharma, counted straight
        // from the server's table.
        for (com.google.gson.JsonElement row : Data.table("dak")) {
            if (row.getAsJsonObject().get("Owner").getAsString().equals("asharma")) dak++;
        }
        assertEquals(String.valueOf(dak), home.getViewModel().dakCount.get());
        // The e-Meeting tile counts what the meeting inbox lists for the user: every type of work item on the user's desk.
        int meetingItems = 0;
        for (com.google.gson.JsonElement row : Data.table("meetinginbox")) {
            if (row.getAsJsonObject().get("Owner").getAsString().equals("asharma")) meetingItems++;
        }
        assertEquals(String.valueOf(meetingItems), home.getViewModel().committeeCount.get());
        // Both charts must have three data sets, and six bars in the first one that never get
        // lower from one period to the next.
        for (com.github.mikephil.charting.charts.BarChart chart : new com.github.mikephil.charting.charts.BarChart[]{home.bindingObj.barChartTop, home.bindingObj.barChartBottom}) {
            assertEquals(3, chart.getData().dataSets.size());
            // One bar a period, 7 days to a year: a longer period holds at least what a shorter one does.
            java.util.List<com.github.mikephil.charting.data.Entry> bars = chart.getData().dataSets.get(0).getEntries();
            assertEquals(6, bars.size());
            // Bars of 2, 5, 5, 9, 12, 20 pass; 2, 5, 4 fail at the third bar.
            for (int i = 1; i < bars.size(); i++) assertTrue(bars.get(i).getY() >= bars.get(i - 1).getY());
        }
        assertEquals(main.getString(R.string.e_obdatix), home.bindingObj.barChartTop.getData().dataSets.get(0).getLabel());
        // The X axis labels bar positions, so position 5, the sixth and last bar, must read "1
        // Year".
        assertEquals("1 Year", home.bindingObj.barChartTop.getXAxis().valueFormatter.format(5f));
    }

    @Test
    public void settingsShowTheProfileAndUpdateIt() throws Exception {
        Activity main = signedIn("asharma");
        openDrawerItem(main, 20);
        waitFor(() -> main.findViewById(R.id.swSms) != null);
        // SMS must start switched on for asharma.
        assertTrue(((android.widget.CompoundButton) main.findViewById(R.id.swSms)).isChecked());
        // A switch's listener runs before its value is written back, so each call sends the values as they
        // stood: switching e-mail then SMS off sends EmailEnable "N" with the second call.
        // As a user would, the second switch is touched once the first one's call has been answered.
        com.google.gson.JsonObject profile = Data.find("users", "UserName", "asharma").getAsJsonObject("Profile");
        // Blanking SMSEnable in the server's profile marks it, so the wait below sees the first
        // call arrive when that call writes a value back.
        profile.addProperty("SMSEnable", "");
        main.findViewById(R.id.swEmail).performClick();
        waitFor(() -> !profile.get("SMSEnable").getAsString().isEmpty());
        main.findViewById(R.id.swSms).performClick();
        // The second call's arrival shows as EmailEnable having become "N".
        waitFor(() -> profile.get("EmailEnable").getAsString().equals("N"));
    }

    @Test
    public void settingsStoreTheChosenLanguageAndRestartTheMainScreen() throws Exception {
        Activity main = signedIn("asharma");
        openDrawerItem(main, 20);
        waitFor(() -> main.findViewById(R.id.swSms) != null);
        // The languages list is the first RecyclerView inside the settings fragment's view,
        // searched whether shown or not.
        RecyclerView languages = firstList(main.findViewById(R.id.container));
        waitFor(() -> languages.getAdapter() != null && languages.getAdapter().getItemCount() == 2);
        languages.measure(0, 0);
        languages.layout(0, 0, 1000, 1000);
        // Tapping the radio button of row 1 chooses the second language.
        languages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rbLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "gu" must be stored under lang; the default read here is "en".
        assertEquals("gu", SecurePreferences.getSecureString(main, "lang", "en"));
        // The main screen restarts itself: a new MainActivity is started and the old one is
        // finishing.
        next(main, screen("MainActivity"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void anUpdateTheStoreOffersOpensTheUpdateScreenWhichLeadsToTheStore() throws Exception {
        Activity main = signedIn("asharma");
        com.google.android.play.core.appupdate.testing.FakeAppUpdateManager store =
                new com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(main);
        // The Play Core testing fake reports version code 2 as available for an immediate update;
        // its info is handed to AppUpdateHandler with main as the screen, which must start
        // AppUpdateActivity.
        store.setUpdateAvailable(2, com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE);
        // The store answers the check that the main screen starts with: an update that must be installed now.
        store.getAppUpdateInfo().addOnSuccessListener(info -> new app.drawer.AppUpdateHandler((MainActivity) main).invoke(info));
        shadowOf(Looper.getMainLooper()).idle();
        Activity update = next(main, screen("AppUpdateActivity"));
        update.findViewById(R.id.btnUpdateNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store2 = shadowOf(update).getNextStartedActivity();
        // The update button must open the store's page for this app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + update.getPackageName(), store2.getDataString());
    }

    @Test
    public void signInOpensThePrivacyPolicy() throws Exception {
        Activity signIn = Robolectric.buildActivity(screen("ActivitySignIn")).setup().get();
        // The privacy link must be laid out and tappable before the code fields show, as well as
        // after, as the sign-in test checks.
        showsForTap(signIn.findViewById(R.id.tvPrivacyPolicy)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(signIn).getNextStartedActivity();
        // The policy page opens as an ACTION_VIEW intent whose address ends in
        // MobilePrivacyPolicy.jsp.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("MobilePrivacyPolicy.jsp"));
    }

    @Test
    public void signOutEndsTheSessionAndReturnsToSignIn() throws Exception {
        Activity main = signedIn("asharma");
        // The session id stored by signedIn is read back so the server's session map can be
        // checked.
        int session = SecurePreferences.getSecureInt(main, "UserDBId");
        // Drawer position 21 signs out, and its confirm dialog must be accepted.
        openDrawerItem(main, 21);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        ((app.dialog.ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // The session leaves Data.SESSIONS once the server has ended it; only then is the sign-in
        // screen expected.
        waitFor(() -> !Data.SESSIONS.containsKey(session));
        next(main, screen("ActivitySignIn"));
    }

    /**
     * Depth-first search for the first RecyclerView under root, root included, regardless of
     * visibility; null when there is none.
     */
    public static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = firstList(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out and taps its row at the position. */
    public static void tap(RecyclerView list, int position) {
        // Exact specs of 1000×3000 px give rows a fixed width and room to lay out; the second
        // layout after scrolling binds the target row, and a row still without a holder makes the
        // click throw NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the user in, opens the drawer's module and taps its dashboard's entry: the screen that starts. */
    public static Activity fromDashboard(String user, int position, int entry, String expected) throws Exception {
        Activity main = signedIn(user);
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        // The first fragment is kept so the wait can tell when the module's fragment has replaced
        // it.
        Object home = fm.findFragmentById(R.id.container);
        openDrawerItem(main, position);
        RecyclerView[] list = new RecyclerView[1];
        // The wait also needs more than entry rows, so the tapped position exists in the adapter.
        waitFor(() -> fm.findFragmentById(R.id.container) != home && fm.findFragmentById(R.id.container).getView() != null
                && (list[0] = firstList(fm.findFragmentById(R.id.container).getView())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > entry);
        tap(list[0], entry);
        return next(main, Class.forName(expected));
    }

    @Test
    public void laqDashboardListsItsEntriesAndOpensTracking() throws Exception {
        Activity main = signedIn("asharma");
        waitFor(() -> ((android.view.ViewGroup) main.findViewById(R.id.container)).getChildCount() > 0);
        // Drawer position 8 must put a fragment of class app.observer.DashboardListFragment in the
        // container, recognised by name.
        openDrawerItem(main, 8);
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        waitFor(() -> fm.findFragmentById(R.id.container) != null
                && fm.findFragmentById(R.id.container).getClass().getName().equals("app.observer.DashboardListFragment"));
        RecyclerView list = firstList(fm.findFragmentById(R.id.container).requireView());
        // Four entries are expected; row 2, the third, must start ActivityLaqTracking.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // No scroll is done here, so row 2 must fit within the 3000 px laid out.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.cytalia.iwdms.view.laq.ActivityLaqTracking", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
