/*
 * Input filter shared by the forward-email and reply screens that rejects inserted text containing
 * any character from the host activity's invalidChars. Mode 0 treats host as the forward-email
 * activity and any other mode as the reply activity, so the mode must match the host passed in, or
 * the cast throws ClassCastException.
 */
package app.obrorex.handlers;

import android.text.InputFilter;
import android.text.Spanned;

import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionForwardEmail;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionReply;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReplyRecipientFilter implements InputFilter {
    public final BaseActivity host;
    public final int mode;

    public ReplyRecipientFilter(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.host = baseActivity;
    }

    // Drops typed text that is found in the activity's invalid characters; otherwise keeps the input.
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        switch (this.mode) {
            case 0:
                ActivityObroRexActionForwardEmail activityObroRexActionForwardEmail = (ActivityObroRexActionForwardEmail) this.host;
                Intrinsics.checkNotNullParameter(activityObroRexActionForwardEmail, "this$0");
                // Each character of the inserted chunk is checked, so a pasted run with one
                // invalid character is dropped.
                if (charSequence != null && hasInvalid(activityObroRexActionForwardEmail.invalidChars, charSequence, i, i2)) {
                    return "";
                }
                // Returning null keeps the insertion unchanged, while the empty string returned
                // above replaces it with nothing.
                return null;
            default:
                ActivityObroRexActionReply activityObroRexActionReply = (ActivityObroRexActionReply) this.host;
                Intrinsics.checkNotNullParameter(activityObroRexActionReply, "this$0");
                if (charSequence != null && hasInvalid(activityObroRexActionReply.invalidChars, charSequence, i, i2)) {
                    return "";
                }
                return null;
        }
    }

    /**
     * Tests each character from start up to end, case-sensitively, as a one-character string
     * against invalid; an empty range, as in a deletion, finds nothing, so deletions are always
     * accepted.
     */
    private static boolean hasInvalid(CharSequence invalid, CharSequence source, int start, int end) {
        for (int k = start; k < end; k++) {
            if (StringsKt.contains(invalid, "" + source.charAt(k), false)) {
                return true;
            }
        }
        return false;
    }
}
