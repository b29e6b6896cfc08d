/*
 * Maps taps on the scheduler home menu to navigation, plus code 1 to update the screen's binding.
 * The today's-department entry opens the today list with the view model's appointmentDetails
 * passed in a Bundle, but only when that collection is non-empty. The seven ll* entries all open
 * the inbox with CalledFrom set to MyInbox. Code 1 binds the first appointment and copies
 * totalRecords into referenceFilter, and any other value is ignored.
 */
package app.appointment.ui;

import android.content.Intent;
import android.os.Bundle;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.ActivityAppointSchedulerHome;
import com.cytalia.iwdms.view.apposcheduler.ActivityInboxAppointScheduler;
import com.cytalia.iwdms.view.apposcheduler.AppointmentScheTodaysList;

import app.databinding.AppointmentBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeMenuClickHandler extends Lambda implements Function1 {
    public final ActivityAppointSchedulerHome homeActivity;

    public HomeMenuClickHandler(ActivityAppointSchedulerHome home) {
        super(1);
        homeActivity = home;
    }

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        switch (intValue) {
            case R.id.TodaysAppointmentDepartment:
                // When appointmentDetails is empty, the tap returns without opening anything.
                if (!homeActivity.createViewModel().appointmentDetails.isEmpty()) {

                    // A null host means the screen's context was never set, and the branch throws.
                    ActivityAppointSchedulerHome context = homeActivity.getHost();
                    if (context != null) {
                        Intent intent = new Intent(context, AppointmentScheTodaysList.class);
                        Bundle b = new Bundle();
                        // The list travels under the key toadaysdata inside a Bundle stored as the
                        // extra bundle, so a reader must unwrap both levels with these exact
                        // spellings.
                        b.putSerializable("toadaysdata", homeActivity.createViewModel().appointmentDetails);
                        intent.putExtra("bundle", b);
                        homeActivity.startActivity(intent);
                        // Called right after startActivity, so the slide animation replaces the
                        // default transition.
                        homeActivity.overridePendingTransition(R.anim.pull_from_right, R.anim.stay);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                return Unit.INSTANCE;
            case R.id.llAllAppointmentDepartment:
                ActivityAppointSchedulerHome appointSchedulerHome5 = homeActivity;
                // Every ll* id builds the same intent, and none of them passes which entry was
                // tapped, so the inbox opens the same way from each.
                Intent intent5 = new Intent(homeActivity, ActivityInboxAppointScheduler.class);
                intent5.putExtra("CalledFrom", "MyInbox");
                appointSchedulerHome5.startActivity(intent5);
                return Unit.INSTANCE;
            case R.id.llAllAppointmentPerson:
                ActivityAppointSchedulerHome appointSchedulerHome6 = homeActivity;
                Intent intent6 = new Intent(homeActivity, ActivityInboxAppointScheduler.class);
                intent6.putExtra("CalledFrom", "MyInbox");
                appointSchedulerHome6.startActivity(intent6);
                return Unit.INSTANCE;
            case R.id.llAllAppointmentPhoneCall:
                ActivityAppointSchedulerHome appointSchedulerHome = homeActivity;
                Intent intent = new Intent(homeActivity, ActivityInboxAppointScheduler.class);
                intent.putExtra("CalledFrom", "MyInbox");
                appointSchedulerHome.startActivity(intent);
                return Unit.INSTANCE;
            case R.id.llAllAppointmentWeb:
                ActivityAppointSchedulerHome appointSchedulerHome2 = homeActivity;
                Intent intent2 = new Intent(homeActivity, ActivityInboxAppointScheduler.class);
                intent2.putExtra("CalledFrom", "MyInbox");
                appointSchedulerHome2.startActivity(intent2);
                return Unit.INSTANCE;
            case R.id.llTodaysAppointmentDepartment:
                ActivityAppointSchedulerHome appointSchedulerHome7 = homeActivity;
                Intent intent7 = new Intent(homeActivity, ActivityInboxAppointScheduler.class);
                intent7.putExtra("CalledFrom", "MyInbox");
                appointSchedulerHome7.startActivity(intent7);
                return Unit.INSTANCE;
            case R.id.llTodaysAppointmentPerson:
                ActivityAppointSchedulerHome appointSchedulerHome8 = homeActivity;
                Intent intent8 = new Intent(homeActivity, ActivityInboxAppointScheduler.class);
                intent8.putExtra("CalledFrom", "MyInbox");
                appointSchedulerHome8.startActivity(intent8);
                return Unit.INSTANCE;
            case R.id.llTodaysAppointmentWeb:
                ActivityAppointSchedulerHome appointSchedulerHome3 = homeActivity;
                Intent intent3 = new Intent(homeActivity, ActivityInboxAppointScheduler.class);
                intent3.putExtra("CalledFrom", "MyInbox");
                appointSchedulerHome3.startActivity(intent3);
                return Unit.INSTANCE;
            default:
                // Only code 1 reaches the binding update, and ids not listed above return without
                // effect.
                if (intValue != 1) {
                    return Unit.INSTANCE;
                }
                ActivityAppointSchedulerHome appointSchedulerHome4 = homeActivity;
                AppointmentBindingBase allDepartmentBinding = appointSchedulerHome4.getBindingObj();
                if (allDepartmentBinding != null) {
                    // get(0) needs at least one appointment in the list.
                    allDepartmentBinding.setAppointment(appointSchedulerHome4.createViewModel().appointments.get(0));
                    // referenceFilter is set to the same totalRecords value the view model holds.
                    homeActivity.createViewModel().referenceFilter.set(homeActivity.createViewModel().totalRecords);
                    return Unit.INSTANCE;
                }
                // A null binding throws under the name bindingObj instead of updating.
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
        }
    }
}
