/*
 * Keeps a remaining-characters count for the reschedule screen. After each edit, pageCountState
 * becomes 100 minus the current text length. The before and on-change callbacks only check their
 * argument for null.
 */
package app.draderia;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytalia.iwdms.view.jalvanor.ActivityActionReschedule;
import kotlin.jvm.internal.Intrinsics;

public final class RescheduleTextWatcher implements TextWatcher {
    public final ActivityActionReschedule activity;

    public RescheduleTextWatcher(ActivityActionReschedule activityActionReschedule) {
        this.activity = activityActionReschedule;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        // For example, 15 characters give 85. Text past 100 characters makes the value negative,
        // because it is not clamped.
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
