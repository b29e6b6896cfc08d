/*
 * Turns a dashboard menu index from eventLive into navigation. Values 0 to 4 each start one screen
 * using the fragment's stored context. Indexes 1 and 3 open the same inbox activity, told apart by
 * a "CalledFrom" extra. After each start, the slide-in transition is applied if the fragment still
 * has an activity. Other values do nothing.
 */
package app.appointment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerHome;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointmentSchedulerSearch;
import com.cytalia.iwdms.view.apposcheduler.ActivityInboxAppointScheduler;
import com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSelectLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final DashboardFragment fragment;

    public MenuSelectLambda(DashboardFragment dashboardFragment) {
        super(1);
        this.fragment = dashboardFragment;
    }

    /**
     * These are separate ifs rather than else-ifs, but i is fixed, so at most one block runs.
     */
    public final void invoke2(int i) {
        if (i == 0) {
            // A null context throws UninitializedPropertyAccessException naming "mContext";
            // DashboardFragment.onCreateView sets it.
            Context context = this.fragment.context;
            if (context != null) {
                this.fragment.startActivity(new Intent(context, (Class<?>) ActivityAppointSchedulerHome.class));
                // getActivity returns null once the fragment is detached; the transition is then
                // skipped, after the screen has already been started.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        if (i == 1) {
            Context context2 = this.fragment.context;
            if (context2 != null) {
                // "MyInbox" here and "MyGiven" at index 3 are the only difference between these
                // two starts of ActivityInboxAppointScheduler.
                this.fragment.startActivity(new Intent(context2, (Class<?>) ActivityInboxAppointScheduler.class).putExtra("CalledFrom", "MyInbox"));
                Activity activity2 = this.fragment.getActivity();
                if (activity2 != null) {
                    activity2.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        if (i == 2) {
            Context context3 = this.fragment.context;
            if (context3 != null) {
                // This opens the screen whose radio filter is FilterCheckedListener kind 0 and
                // whose row taps go to AppointmentClickLambda.
                this.fragment.startActivity(new Intent(context3, (Class<?>) ActivityMyAppointmentScheduler.class));
                Activity activity3 = this.fragment.getActivity();
                if (activity3 != null) {
                    activity3.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        if (i == 3) {
            Context context4 = this.fragment.context;
            if (context4 != null) {
                this.fragment.startActivity(new Intent(context4, (Class<?>) ActivityInboxAppointScheduler.class).putExtra("CalledFrom", "MyGiven"));
                Activity activity4 = this.fragment.getActivity();
                if (activity4 != null) {
                    activity4.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        if (i == 4) {
            Context context5 = this.fragment.context;
            if (context5 != null) {
                this.fragment.startActivity(new Intent(context5, (Class<?>) ActivityAppointmentSchedulerSearch.class));
                Activity activity5 = this.fragment.getActivity();
                if (activity5 != null) {
                    activity5.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxes the index, so a null Integer throws NullPointerException, and returns Unit for
        // Function1.
        invoke2(num.intValue());
        return Unit.INSTANCE;
    }
}
