/*
 * Maps a menu position from 0 to 12 to a screen, starts it from DashboardFragment and returns
 * Unit. Every branch takes the same path: read mContext, build an explicit Intent for the target
 * activity and start it through the fragment. When the fragment still has an activity, each branch
 * then applies the pull_from_right/stay transition. Positions 6, 7 and 8 add a string extra before
 * starting, and any position outside 0 to 12 starts nothing. A null mContext throws
 * UninitializedPropertyAccessException before any screen is started.
 */
package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.audit.ActivityAuditParaInbox;
import com.cytalia.iwdms.view.file.ActivityFile;
import com.cytalia.iwdms.view.goi.ActivityGOI;
import com.cytalia.iwdms.view.goi.ActivityUnFiledGOI;
import com.cytalia.iwdms.view.meeting.ActivityMeetingInbox;
import com.cytalia.iwdms.view.velneza.ActivityVelneZa;
import com.cytalia.iwdms.view.velneza.ActivityUnFiledVelneZa;
import com.cytalia.iwdms.view.seldaren.ActivitySeldaRenInbox;
import com.cytalia.iwdms.view.obrorex.ActivityLaqMyInbox;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexHome;
import com.cytalia.iwdms.view.rti.ActivityRTIinbox;
import com.cytalia.iwdms.view.tappals.ActivityObdatix;
import com.cytalia.iwdms.view.tappals.ActivityObdatixKWP;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuNavigationHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public MenuNavigationHandler(DashboardFragment dashboard) {
        // Arity 1 matches the single Number argument passed to invoke.
        super(1);
        this.fragment = dashboard;
    }

    @Override
    public final Object invoke(Object obj) {
        // The boxed argument is unboxed as an int; a non-Number value fails the cast.
        int n = ((Number)obj).intValue();
        // The fragment is read once and shared by every branch.
        DashboardFragment dashboard = this.fragment;

        switch (n) {
            case 0: {
                // mContext is used only as the Context for the Intent; the launch itself goes
                // through the fragment.
                Context context = dashboard.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, ActivityObdatix.class);
                    // Fragment.startActivity throws if the fragment is not attached to a host, and
                    // a set mContext does not by itself ensure that.
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        // getActivity is null once the fragment is detached. The transition is
                        // then skipped while the launch request stays.
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    // Each break keeps one position from falling into the next case; without it,
                    // position 0 would also start ActivityFile and the screens after it.
                    break;
                } else {
                    // The intrinsic always throws, so throw null is never reached; it only ends
                    // the branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            case 1: {
                Context context = dashboard.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, ActivityFile.class);
                    dashboard.startActivity(intent);
                    // Each branch calls getActivity again after its own startActivity, so the
                    // check reflects the fragment's state at that moment.
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            // Positions 2 through 5 differ from 0 only in their target class, and none of them
            // sets extras.
            case 2: {
                Context context = dashboard.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, ActivitySeldaRenInbox.class);
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            case 3: {
                Context context = dashboard.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, ActivityMeetingInbox.class);
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            case 4: {
                Context context = dashboard.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, ActivityAuditParaInbox.class);
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            case 5: {
                Context context = dashboard.mContext;
                if (context != null) {
                    // Position 5 opens ActivityVelneZa and 6 opens ActivityUnFiledVelneZa. At
                    // launch the two differ only by the extra that 6 adds.
                    Intent intent = new Intent(context, ActivityVelneZa.class);
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            // Positions 6, 7 and 8 are the only ones that send ObdatixType set to "Dak". Every
            // other screen is started with no extras.
            case 6: {
                Context context = dashboard.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, ActivityUnFiledVelneZa.class);
                    // The extra is a plain string pair, key ObdatixType and value Dak, added
                    // before startActivity so it travels with the intent.
                    intent.putExtra("ObdatixType", "Dak");
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            case 7: {
                Context context = dashboard.mContext;
                if (context != null) {
                    // Position 7 pairs with 12 in the same way: ActivityGOI opens without the
                    // extra, ActivityUnFiledGOI with it.
                    Intent intent = new Intent(context, ActivityUnFiledGOI.class);
                    intent.putExtra("ObdatixType", "Dak");
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            case 8: {
                Context context = dashboard.mContext;
                if (context != null) {
                    // Position 8 pairs with 0 in the same way: ActivityObdatix opens without the
                    // extra, ActivityObdatixKWP with it.
                    Intent intent = new Intent(context, ActivityObdatixKWP.class);
                    intent.putExtra("ObdatixType", "Dak");
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            // Positions 9 to 12 return to the no-extras pattern.
            case 9: {
                Context context = dashboard.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, ActivityRTIinbox.class);
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            case 10: {
                Context context = dashboard.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, ActivityObroRexHome.class);
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            case 11: {
                Context context = dashboard.mContext;
                if (context != null) {
                    // Position 11 opens ActivityLaqMyInbox, while 10 opens ActivityObroRexHome
                    // from the same obrorex package.
                    Intent intent = new Intent(context, ActivityLaqMyInbox.class);
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
            // Case 12 has no braces, so its context and intent share the switch block's scope.
            // This compiles only because every earlier case keeps its own declarations inside
            // braces.
            case 12:
                Context context = dashboard.mContext;
                if (context != null) {
                    Intent intent = new Intent(context, ActivityGOI.class);
                    dashboard.startActivity(intent);
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                    }
                    break;
                } else {
                    // As in every branch, a null mContext throws here, before any intent has been
                    // built.
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
        }
        // Unit is returned after any position, including unlisted ones that matched no case.
        return Unit.INSTANCE;
    }
}
