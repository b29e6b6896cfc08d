package app.obrorex.handlers;

import android.text.InputFilter;
import android.text.Spanned;

import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionForwardEmail;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionReply;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared input filter for the forward-email and reply screens. Mode 0 means the host is the
 * forward-email screen, and any other value means the reply screen. A host of the other type fails
 * at the cast.
 */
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
                // The inserted chunk is tested as one string, so a pasted run is judged as a
                // whole.
                if (charSequence != null && StringsKt.contains(activityObroRexActionForwardEmail.invalidChars, charSequence + "", false)) {
                    // Returning an empty string drops the whole inserted chunk, while null keeps
                    // the input unchanged.
                    return "";
                }
                return null;
            default:
                ActivityObroRexActionReply activityObroRexActionReply = (ActivityObroRexActionReply) this.host;
                Intrinsics.checkNotNullParameter(activityObroRexActionReply, "this$0");
                if (charSequence != null && StringsKt.contains(activityObroRexActionReply.invalidChars, charSequence + "", false)) {
                    return "";
                }
                return null;
        }
    }
}
