/*
 * An InputFilter that rejects an edit when the inserted text holds any character from the owning
 * screen's forbidden set. kind 0 reads AppiontmentForward.forbiddenChars, 1 reads
 * AppointmentCancel.getInvalidChars(), and any other value reads
 * ActivityActionReject.forbiddenChars. The target must be of the matching type, or the cast throws
 * ClassCastException.
 */
package app.appointment.ui;

import android.text.InputFilter;
import android.text.Spanned;

import app.base.BaseActivity;

import com.cytalia.iwdms.view.apposcheduler.AppiontmentForward;
import com.cytalia.iwdms.view.apposcheduler.AppointmentCancel;
import com.cytalia.iwdms.view.jalvanor.ActivityActionReject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextFilter implements InputFilter {
    public final int kind;
    public final BaseActivity target;

    public SearchTextFilter(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        switch (this.kind) {
            case 0:
                AppiontmentForward appiontmentForward = (AppiontmentForward) this.target;
                Intrinsics.checkNotNullParameter(appiontmentForward, "this$0");
                if (charSequence != null && hasForbidden(appiontmentForward.forbiddenChars, charSequence, i, i2)) {
                    return "";
                }
                return null;
            case 1:
                AppointmentCancel appointmentCancel = (AppointmentCancel) this.target;
                Intrinsics.checkNotNullParameter(appointmentCancel, "this$0");
                if (charSequence != null && hasForbidden(appointmentCancel.getInvalidChars(), charSequence, i, i2)) {
                    return "";
                }
                return null;
            default:
                ActivityActionReject activityActionReject = (ActivityActionReject) this.target;
                Intrinsics.checkNotNullParameter(activityActionReject, "this$0");
                if (charSequence != null && hasForbidden(activityActionReject.forbiddenChars, charSequence, i, i2)) {
                    return "";
                }
                return null;
        }
    }

    /** True when any character of source[start, end) is in the forbidden set. */
    private static boolean hasForbidden(CharSequence forbidden, CharSequence source, int start, int end) {
        for (int k = start; k < end; k++) {
            // Each character becomes a one-character string, searched case-sensitively; an empty
            // range (start equal to end) returns false.
            if (StringsKt.contains(forbidden, "" + source.charAt(k), false)) {
                return true;
            }
        }
        return false;
    }
}
