package app.appointment.ui;

import android.text.InputFilter;
import android.text.Spanned;

import app.base.BaseActivity;

import com.cytalia.iwdms.view.apposcheduler.AppointmentApproved;
import com.cytalia.iwdms.view.jalvanor.ActivityActionReschedule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Input filter that drops inserted text when StringsKt.J0 returns true for it against the host's
 * forbiddenChars. `which` 0 expects an AppointmentApproved host; any other value expects an
 * ActivityActionReschedule host.
 */
public final class ExcludeTextFilter implements InputFilter {
    // Selects which host activity's character list is used.
    public final int which;
    public final BaseActivity host;

    public ExcludeTextFilter(BaseActivity host, int which) {
        this.which = which;
        this.host = host;
    }

    /**
     * Under the InputFilter contract, returning "" replaces the inserted range with nothing, and
     * null keeps it as typed. A null source is always accepted. Each character in the range i..i2
     * is checked on its own.
     */
    @Override
    public final CharSequence filter(CharSequence source, int i, int i2, Spanned spanned, int i3, int i4) {
        switch (this.which) {
            case 0: {
                AppointmentApproved approved = (AppointmentApproved) this.host;
                int DEFAULT_INT = AppointmentApproved.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(approved, "this$0");
                if (source != null && hasForbidden(approved.forbiddenChars, source, i, i2)) {
                    return "";
                }
                return null;
            }
            default: {
                ActivityActionReschedule reschedule = (ActivityActionReschedule) this.host;
                int DEFAULT_FLAG = ActivityActionReschedule.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(reschedule, "this$0");
                if (source != null && hasForbidden(reschedule.forbiddenChars, source, i, i2)) {
                    return "";
                }
                return null;
            }
        }
    }

    private static boolean hasForbidden(CharSequence forbidden, CharSequence source, int start, int end) {
        for (int k = start; k < end; k++) {
            if (StringsKt.contains(forbidden, source.charAt(k), false)) {
                return true;
            }
        }
        return false;
    }
}
