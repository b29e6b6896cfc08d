/*
 * Tracks how much room is left in the forward email's body by writing a count into the view
 * model's pageSize each time the text changes; the before-change and on-change callbacks only
 * check their argument for null.
 */
package app.obrorex.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytalia.iwdms.view.obrorex.ActivityObroRexActionForwardEmail;

import kotlin.jvm.internal.Intrinsics;

public final class EmailBodyWatcher implements TextWatcher {
    public final ActivityObroRexActionForwardEmail emailActivity;

    public EmailBodyWatcher(ActivityObroRexActionForwardEmail activityObroRexActionForwardEmail) {
        this.emailActivity = activityObroRexActionForwardEmail;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The count is taken from the whole text, so typing, pasting and deleting are handled
        // alike; a body of 120 characters stores 380.
        Intrinsics.checkNotNullParameter(editable, "s");
        // Characters left out of 500
        emailActivity.getViewModel().pageSize.set(500 - editable.length());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
