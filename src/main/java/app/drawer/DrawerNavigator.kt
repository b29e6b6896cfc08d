/*
 * Turns a tapped drawer position into a screen change on the hosting MainActivity. invoke picks a
 * fragment class and a toolbar title for each index from 0 to 21. For most modules it first checks
 * a per-module flag read through SecurePreferences, and when the check passes it swaps the new
 * fragment into R.id.container. The navigator keeps no state of its own: it reads and writes
 * activity.currentFragment, the view model's loading flag, the toolbar title and the drawer
 * layout. Index 21 instead leads to a logout confirmation behind a connectivity check, and any
 * other index does nothing after the loading flag is cleared.
 */
package app.drawer

import android.content.Context
import android.net.ConnectivityManager
import app.audit.ui.AuditDashboardFragment
import app.base.BaseFragment
import app.goi.CallbackDispatcher
import app.tellenia.MeetingDashboardFragment
import app.seldaren.noting.SeldaRenListFragment
import app.security.SecurePreferences
import app.settings.SettingFragment
import app.obdatix.handlers.ObdatixFragment
import app.ui.DialogUtils
import app.ui2.DialogCancelListener
import app.dranemex.PritaRenSentItemsFragment
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.user.MainActivity
import kotlin.jvm.functions.Function1

/**
 * Implementing Function1<Int, Unit> lets an instance be passed wherever an (Int) -> Unit lambda
 * for the tapped row is expected. invoke reaches straight into the activity's toolbarTitle,
 * mDrawerLayout, viewModel and supportFragmentManager, so those must be set up before the first
 * tap.
 */
internal class DrawerNavigator(private val activity: MainActivity) : Function1<Int, Unit> {

    /**
     * Example: position 3 with "FileEnable" stored as "yes" while the container already shows
     * app.attachment.DashboardListFragment gives canLoad = false. The title is set to e_file and
     * the drawer closes, but no transaction runs. With the same flag and another screen showing, a
     * new instance replaces it.
     */
    override fun invoke(position: Int) {

        // Each tap re-reads the container here rather than trusting a value cached earlier, so the
        // "already showing" checks below compare against what the fragment manager holds now. As a
        // side effect the activity's own currentFragment field is overwritten.
        activity.currentFragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        // This runs before any branch can return, so the loading state is cleared on every tap,
        // including denied modules, the logout row and unknown positions.
        activity.viewModel.setLoading(false)

        // Stays null when the chosen screen is already showing. The later null check then skips
        // the transaction.
        var fragment: BaseFragment<*>? = null
        // canLoad is only ever set to true in the same step that assigns a fresh fragment, so on
        // the path that reaches the end it always agrees with fragment != null.
        var canLoad = false
        // A val without an initializer: every branch that falls through to the end must assign it
        // exactly once. Branches that return never do, and the compiler enforces this.
        val titleRes: Int

        // Modules other than the dashboard, work desk and settings open only when their feature flag is "Yes".
        when (position) {
            // The unqualified DashboardFragment has no import here, so it resolves to the class in
            // this package. That is not the app.goi one created at index 5.
            0 -> {
                // Re-tapping the current screen creates nothing and commits nothing. The title is
                // still set and the drawer still closed below.
                if (activity.currentFragment is DashboardFragment) {
                    canLoad = false
                } else {
                    fragment = DashboardFragment()
                    canLoad = true
                }
                titleRes = R.string.e_sarkar
            }
            1 -> {
                if (activity.currentFragment is PritaRenSentItemsFragment) {
                    canLoad = false
                } else {
                    fragment = PritaRenSentItemsFragment()
                    canLoad = true
                }

                titleRes = R.string.work_desk
            }
            2 -> {
                // The lookup falls back to "No", so a missing key counts as not enabled. Each
                // gated branch repeats this read with its own key, passed exactly as written. The
                // keys differ in casing ("DakEnable", "auditparaenable", "CCEnable"), so a renamed
                // key must match the stored one character for character.
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "DakEnable",
                    "No"
                )
                // ignoreCase means "Yes", "YES" and "yes" all pass. Any other value, such as "No",
                // "true" or "1", takes the denial path.
                if (value.equals("Yes", ignoreCase = true)) {

                    if (activity.currentFragment is ObdatixFragment) {
                        canLoad = false
                    } else {
                        fragment = ObdatixFragment()
                        canLoad = true
                    }

                    titleRes = R.string.e_obdatix
                } else {
                    // A denial shows the not-authorized dialog and returns before the title change
                    // and the drawer close at the end. The drawer stays open and the current
                    // screen is left as it was.
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }
            3 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "FileEnable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {

                    // Several modules have a class named DashboardListFragment, so each branch
                    // names its package in full. The is-check and the constructor must name the
                    // same package. If they differ, the re-tap check never matches and every tap
                    // builds a new instance.
                    if (activity.currentFragment is app.attachment.DashboardListFragment) {
                        canLoad = false
                    } else {
                        fragment = app.attachment.DashboardListFragment()
                        canLoad = true
                    }

                    titleRes = R.string.e_file
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }
            4 -> {
                // Same gated shape as index 2: read the flag, skip when the screen is already
                // showing, otherwise build the screen. Only the key, the class and the title
                // change.
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "VELNEZAEnable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is app.dispatch.ListDashboardFragment) {
                        canLoad = false
                    } else {
                        fragment = app.dispatch.ListDashboardFragment()
                        canLoad = true
                    }

                    titleRes = R.string.mp_mla_reference
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }
            5 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "GOIEnable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    // This is the app.goi dashboard, a different class from the one at index 0.
                    // Each check therefore tells the two apart, and tapping index 5 while the
                    // index 0 dashboard is showing still loads.
                    if (activity.currentFragment is app.goi.DashboardFragment) {
                        canLoad = false
                    } else {
                        fragment = app.goi.DashboardFragment()
                        canLoad = true
                    }

                    titleRes = R.string.goi_reference
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }
            6 -> {
                // The key is all lowercase, unlike most of the others. The stored flag must use
                // this exact spelling for the module to open.
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "auditparaenable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is AuditDashboardFragment) {
                        canLoad = false
                    } else {
                        fragment = AuditDashboardFragment()
                        canLoad = true
                    }
                    titleRes = R.string.audit_paras
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }
            7 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "SeldaRenEnable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is SeldaRenListFragment) {
                        canLoad = false
                    } else {
                        fragment = SeldaRenListFragment()
                        canLoad = true
                    }
                    titleRes = R.string.office_note
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            8 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "laqenable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is app.observer.DashboardListFragment) {
                        canLoad = false
                    } else {
                        fragment = app.observer.DashboardListFragment()
                        canLoad = true
                    }
                    titleRes = R.string.laq
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            9 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "CNMEEnable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is MeetingDashboardFragment) {
                        canLoad = false
                    } else {
                        fragment = MeetingDashboardFragment()
                        canLoad = true
                    }
                    titleRes = R.string.e_meeting
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            10 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "cosmeetingenable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    // The fully qualified app.galvoria class is checked here; the line-wrapped
                    // constructor call below creates that same class.
                    if (activity.currentFragment is app.galvoria.ListDashboardFragment) {
                        canLoad = false
                    } else {
                        fragment =
                            app.galvoria.ListDashboardFragment()
                        canLoad = true
                    }
                    titleRes = R.string.cos_meeting
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            11 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "cmenable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is app.dashboard.DashboardListFragment) {
                        canLoad = false
                    } else {
                        fragment = app.dashboard.DashboardListFragment()
                        canLoad = true
                    }
                    titleRes = R.string.government_document_repository_management
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            12 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "KMEnable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    // As at index 3, the is-check and the instance come from one package, here
                    // app.file. That keeps re-taps from reloading the screen.
                    if (activity.currentFragment is app.file.ListDashboardFragment) {
                        canLoad = false
                    } else {
                        fragment = app.file.ListDashboardFragment()
                        canLoad = true
                    }
                    titleRes = R.string.knowledge_management
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            13 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "RTIEnable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is app.rti.dialogs.DashboardListFragment) {
                        canLoad = false
                    } else {
                        fragment = app.rti.dialogs.DashboardListFragment()
                        canLoad = true
                    }
                    titleRes = R.string.rti_management
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            14 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "astenable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    // The check and the instance both use app.asset.handler.DashboardListFragment,
                    // so a re-tap leaves the open asset screen in place.
                    if (activity.currentFragment is app.asset.handler.DashboardListFragment) {
                        canLoad = false
                    } else {
                        fragment = app.asset.handler.DashboardListFragment()
                        canLoad = true
                    }
                    titleRes = R.string.asset
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            15 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "awardenable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is app.award.detail.DashboardListFragment) {
                        canLoad = false
                    } else {
                        fragment = app.award.detail.DashboardListFragment()
                        canLoad = true
                    }
                    titleRes = R.string.awards
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            16 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "pgenable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    // The public grievance screen follows the same pattern under its own
                    // "pgenable" flag and the app.obrorex.handlers package.
                    if (activity.currentFragment is app.obrorex.handlers.DashboardListFragment) {
                        canLoad = false
                    } else {
                        fragment = app.obrorex.handlers.DashboardListFragment()
                        canLoad = true
                    }
                    titleRes = R.string.public_grievance
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }

            17 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "apsenable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    // The appointment dashboard lives in app.appointment.ui. Its simple name
                    // clashes with the dashboards at indices 0, 5 and 18, so it is written out in
                    // full.
                    if (activity.currentFragment is app.appointment.ui.DashboardFragment) {
                        canLoad = false
                    } else {
                        fragment = app.appointment.ui.DashboardFragment()
                        canLoad = true
                    }
                    titleRes = R.string.appointment_scheduler
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }
            18 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "vbmenable",
                    "No"
                )
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is app.draderia.DashboardFragment) {
                        canLoad = false
                    } else {
                        fragment = app.draderia.DashboardFragment()
                        canLoad = true
                    }
                    titleRes = R.string.venue_booking
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }
            19 -> {
                val value = SecurePreferences.PrefsAccessor.getSecureString(
                    activity.mContext,
                    "CCEnable",
                    "No"
                )
                // The last gated module; only indices 0, 1 and 20 load without a flag check.
                if (value.equals("Yes", ignoreCase = true)) {
                    if (activity.currentFragment is app.midavik.DashboardListFragment) {
                        canLoad = false
                    } else {
                        fragment = app.midavik.DashboardListFragment()
                        canLoad = true
                    }
                    titleRes = R.string.court_case
                } else {
                    DialogUtils.showMessageDialog(
                        activity.mContext,
                        activity.resources.getString(R.string.you_are_not_authorize)
                    )
                    return
                }
            }
            // Settings opens without any flag, like the dashboard and work desk. The same
            // already-showing rule keeps a second tap from rebuilding it.
            20 -> {
                if (activity.currentFragment is SettingFragment) {
                    canLoad = false
                } else {
                    fragment = SettingFragment()
                    canLoad = true
                }
                titleRes = R.string.settings
            }
            21 -> {
                // This branch returns before the shared close at the end of invoke, so it closes
                // the drawer itself first.
                activity.mDrawerLayout.closeDrawers()

                // This starts false and becomes true only when an active network exists and
                // reports both available and connected. No active network counts as offline.
                var isOnline = false
                val connectivityManager = activity.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Any exception thrown by the network check is swallowed, which leaves isOnline
                // false. The user then sees the no-connection message rather than a crash.
                try {
                    if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected) {
                        isOnline = true
                    }
                } catch (e: Exception) {
                }

                if (isOnline) {
                    // Only a confirmation is shown here; nothing ends in this method. What follows
                    // a confirm or a cancel is decided by the CallbackDispatcher and
                    // DialogCancelListener passed in. show() is called on the dialog that
                    // showConfirmDialog returns.
                    DialogUtils.showConfirmDialog(
                        activity,
                        activity.resources.getString(R.string.sure_logout),
                        CallbackDispatcher(18, activity),
                        DialogCancelListener(5)
                    ).show()
                } else {
                    // When offline, a snackbar with the no-connection text replaces the
                    // confirmation dialog, so the sure_logout prompt never appears.
                    val message = activity.mContext.resources.getString(R.string.message_no_connection)
                    activity.showSnackbar(message)
                }
                // Returning here skips the toolbar update and the fragment transaction below. The
                // logout row never changes the title or the screen behind the drawer.
                return
            }
            else -> return
        }

        // The title is set on both the load path and the already-showing path. For example,
        // re-tapping Settings while it is open still writes R.string.settings to the toolbar.
        activity.toolbarTitle.setText(titleRes)
        // fragment is a local var, so the null check also smart-casts it to a non-null
        // BaseFragment for replace.
        if (fragment != null && canLoad) {
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // replace removes whatever sits in R.id.container and adds the new fragment. Without
            // addToBackStack, Back does not step through earlier drawer choices.
            fragmentTransaction.replace(R.id.container, fragment)
            // commit() schedules the transaction rather than running it at once, so
            // findFragmentById on a very fast next tap may still see the previous fragment. Like
            // any commit(), it throws IllegalStateException if the activity has already saved its
            // state.
            fragmentTransaction.commit()
        }
        // Reached on both the load and the already-showing paths, so every successful tap ends
        // with the drawer closed. Denials and unknown positions return earlier and leave it as it
        // was.
        activity.mDrawerLayout.closeDrawers()
    }

}
