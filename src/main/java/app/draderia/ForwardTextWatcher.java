/*
 * Keeps a remaining-characters count for the forward screen. After each edit, pageCountState
 * becomes 100 minus the text length. The other two callbacks only check their argument for null.
 */
package app.draderia;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytalia.iwdms.view.jalvanor.ActivityActionForwrad;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardTextWatcher implements TextWatcher {
    public final ActivityActionForwrad activity;


    public ForwardTextWatcher(ActivityActionForwrad activityActionForwrad) {
        this.activity = activityActionForwrad;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        // For example, 30 characters give 70. Text longer than 100 characters gives a negative
        // value, because the result is not clamped.
        this.activity.getViewModel().pageCountState.set(100 - editable.length());
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
