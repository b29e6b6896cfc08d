/*
 * Blocks typed or pasted text that contains any character from the owning screen's forbiddenChars.
 * The kind field decides which of four activity types owner is cast to. filter rejects the whole
 * inserted range as soon as hasForbidden finds one match, and otherwise lets the edit through
 * unchanged.
 */
package app.appointment.ui;

import android.text.InputFilter;
import android.text.Spanned;

import app.base.BaseActivity;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentReject;
import com.cytalia.iwdms.view.jalvanor.ActivityActionAprove;
import com.cytalia.iwdms.view.jalvanor.ActivityActionCancel;
import com.cytalia.iwdms.view.jalvanor.ActivityActionForwrad;
import kotlin.jvm.internal.Intrinsics;

/* Input filter shared by several screens; kind selects the screen. */
public final class ReservedTextFilter implements InputFilter {
    /**
     * 0 casts owner to AppiontmentReject, 1 to ActivityActionAprove, 2 to ActivityActionCancel,
     * and any other value to ActivityActionForwrad in the default branch.
     */
    public final int kind;
    public final BaseActivity owner;

    public ReservedTextFilter(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Per the InputFilter contract, null keeps the insertion as typed and "" replaces it with
        // nothing. For example, if the set held '#', pasting "a#b" matches at index 1 and all
        // three characters are dropped, not only '#'. Deletions arrive as an empty range and
        // always pass; dest, dstart and dend are not consulted.
        switch (this.kind) {
            case 0:
                AppiontmentReject appiontmentReject = (AppiontmentReject) this.owner;
                int i5 = AppiontmentReject.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(appiontmentReject, "this$0");
                // Each character of the inserted range is checked against the forbidden set.
                if (charSequence == null || !hasForbidden(appiontmentReject.forbiddenChars, charSequence, i, i2)) {
                    return null;
                }
                return "";
            case 1:
                ActivityActionAprove activityActionAprove = (ActivityActionAprove) this.owner;
                int i6 = ActivityActionAprove.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activityActionAprove, "this$0");
                if (charSequence == null || !hasForbidden(activityActionAprove.forbiddenChars, charSequence, i, i2)) {
                    return null;
                }
                return "";
            case 2:
                ActivityActionCancel activityActionCancel = (ActivityActionCancel) this.owner;
                int i7 = ActivityActionCancel.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activityActionCancel, "this$0");
                if (charSequence == null || !hasForbidden(activityActionCancel.forbiddenChars, charSequence, i, i2)) {
                    return null;
                }
                return "";
            default:
                ActivityActionForwrad activityActionForwrad = (ActivityActionForwrad) this.owner;
                int i8 = ActivityActionForwrad.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activityActionForwrad, "this$0");
                if (charSequence == null || !hasForbidden(activityActionForwrad.forbiddenChars, charSequence, i, i2)) {
                    return null;
                }
                return "";
        }
    }

    /**
     * Scans only source from start up to but not including end and returns at the first character
     * found in the forbidden set; when start equals end the loop never runs and the result is
     * false.
     */
    private static boolean hasForbidden(CharSequence forbidden, CharSequence source, int start, int end) {
        String set = String.valueOf(forbidden);
        for (int k = start; k < end; k++) {
            if (set.indexOf(source.charAt(k)) >= 0) {
                return true;
            }
        }
        return false;
    }
}
