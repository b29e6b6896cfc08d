/*
 * Keeps the reply screen's remaining-character count in step with its text input by writing into
 * the view model after each edit.
 */
package app.obrorex.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionReply;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyCharCounter implements TextWatcher {
    public ReplyCharCounter(ActivityObroRexActionReply reply) {
        super();
        this.reply = reply;
    }

    public final ActivityObroRexActionReply reply;

    // Publishes how many of the 500 allowed characters are left
    @Override public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter((Object)s, "s");
        // For example, 120 typed characters publish 380. Text longer than 500 yields a negative
        // number, since nothing here clamps it.
        this.reply.getViewModel().remainingChars.set(500 - s.length());
    }

    /**
     * Only afterTextChanged does work; the other callbacks just reject a null argument.
     */
    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter((Object)s, "s");
    }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter((Object)s, "s");
    }
}
