/*
 * Reacts to a radio-button change on one of four screens by writing the chosen option into that
 * screen's view model. On the appointment and inbox screens it also calls the view model's load
 * method. A checked id not matched by its branch changes nothing.
 */
package app.appointment.ui;

import android.widget.RadioGroup;

import app.base.BaseActivity;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.apposcheduler.ActivityMyAppointmentScheduler;
import com.cytalia.iwdms.view.midavik.ActivityMidaVikInbox;
import com.cytalia.iwdms.view.obrorex.ActivityDetailGrievanceTwo;
import com.cytalia.iwdms.view.user.ActivitySignIn;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serving four screens. kind 0 is ActivityMyAppointmentScheduler, 1 is
 * ActivityMidaVikInbox, 2 is ActivityDetailGrievanceTwo, and any other value is ActivitySignIn.
 * target must be that activity or the cast throws ClassCastException.
 */
public final class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fixed at construction; it selects the switch branch and therefore the cast applied to
     * target.
     */
    public final int kind;
    public final BaseActivity target;

    public FilterCheckedListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0:
                ActivityMyAppointmentScheduler activityMyAppointmentScheduler = (ActivityMyAppointmentScheduler) this.target;
                // Throws NullPointerException with "this$0" in its message when target is null.
                Intrinsics.checkNotNullParameter(activityMyAppointmentScheduler, "this$0");
                if (i == R.id.rbtnInterDepartmenntAppointment) {
                    // AppointmentClickLambda reads this same internalType on a row tap to choose
                    // between the management and detail screens.
                    activityMyAppointmentScheduler.getViewModel().internalType.set("Internal");
                    String internalType = activityMyAppointmentScheduler.getViewModel().internalType.get();
                    Intrinsics.checkNotNull(internalType);
                    // The reload passes the current page and the screen's filterFrom, filterTo and
                    // filterText, so active filters carry over to the new type.
                    activityMyAppointmentScheduler.getViewModel().loadMyRequestedAppointments(internalType, String.valueOf(activityMyAppointmentScheduler.getViewModel().currentPage), activityMyAppointmentScheduler.filterFrom, activityMyAppointmentScheduler.filterTo, activityMyAppointmentScheduler.filterText);
                    return;
                } else {
                    if (i == R.id.rbtnCitizenExternal) {
                        activityMyAppointmentScheduler.getViewModel().internalType.set("External");
                        String externalType = activityMyAppointmentScheduler.getViewModel().internalType.get();
                        Intrinsics.checkNotNull(externalType);
                        activityMyAppointmentScheduler.getViewModel().loadMyRequestedAppointments(externalType, String.valueOf(activityMyAppointmentScheduler.getViewModel().currentPage), activityMyAppointmentScheduler.filterFrom, activityMyAppointmentScheduler.filterTo, activityMyAppointmentScheduler.filterText);
                        return;
                    }
                    return;
                }
            case 1:
                ActivityMidaVikInbox activityMidaVikInbox = (ActivityMidaVikInbox) this.target;
                Intrinsics.checkNotNullParameter(activityMidaVikInbox, "this$0");
                if (i == R.id.rbtnAll) {
                    activityMidaVikInbox.getViewModel().titleText.set("");
                    // The three inbox cases differ only in the titleText value. Each one replaces
                    // pritaRenInboxItems with a new empty list and makes an identical loadInbox
                    // call.
                    activityMidaVikInbox.getViewModel().pritaRenInboxItems = new ArrayList<>();
                    activityMidaVikInbox.getViewModel().loadInbox("", "", "", activityMidaVikInbox.moduleName);
                    return;
                } else if (i == R.id.rbtnWithinDepartment) {
                    activityMidaVikInbox.getViewModel().titleText.set("withindepartment");
                    activityMidaVikInbox.getViewModel().pritaRenInboxItems = new ArrayList<>();
                    activityMidaVikInbox.getViewModel().loadInbox("", "", "", activityMidaVikInbox.moduleName);
                    return;
                } else {
                    if (i == R.id.rbtnOtherDepartment) {
                        activityMidaVikInbox.getViewModel().titleText.set("OtherDepartment");
                        activityMidaVikInbox.getViewModel().pritaRenInboxItems = new ArrayList<>();
                        activityMidaVikInbox.getViewModel().loadInbox("", "", "", activityMidaVikInbox.moduleName);
                        return;
                    }
                    return;
                }
            case 2:
                ActivityDetailGrievanceTwo activityDetailGrievanceTwo = (ActivityDetailGrievanceTwo) this.target;
                Intrinsics.checkNotNullParameter(activityDetailGrievanceTwo, "this$0");
                if (i == R.id.rbtnDetailPublic) {
                    // This screen only stores "Public" or "Personal" in detailType; no load is
                    // started here.
                    activityDetailGrievanceTwo.getViewModel().detailType.set("Public");
                    return;
                } else {
                    if (i == R.id.rbtnDetailPersonal) {
                        activityDetailGrievanceTwo.getViewModel().detailType.set("Personal");
                        return;
                    }
                    return;
                }
            default:
                ActivitySignIn activitySignIn = (ActivitySignIn) this.target;
                Intrinsics.checkNotNullParameter(activitySignIn, "this$0");
                if (i == R.id.rbOtp) {
                    // loginType and otpHint change together, e.g. rbTotp sets "TOTP" and the hint
                    // "Enter TOTP".
                    activitySignIn.getViewModel().loginType = "OTP";
                    activitySignIn.getViewModel().otpHint.set("Enter OTP");
                    return;
                } else {
                    if (i == R.id.rbTotp) {
                        activitySignIn.getViewModel().loginType = "TOTP";
                        activitySignIn.getViewModel().otpHint.set("Enter TOTP");
                        return;
                    }
                    return;
                }
        }
    }
}
