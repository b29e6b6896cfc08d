/*
 * Mirrors the approval watcher for the cancel screen: after every edit pageCountState becomes 100
 * minus the current text length, and the other callbacks do no work.
 */
package app.draderia;

import android.text.Editable;
import android.text.TextWatcher;

import com.cytalia.iwdms.view.jalvanor.ActivityActionCancel;
import kotlin.jvm.internal.Intrinsics;

public final class CancelRemarkWatcher implements TextWatcher {
    public final ActivityActionCancel activity;

    public CancelRemarkWatcher(ActivityActionCancel activityActionCancel) {
        this.activity = activityActionCancel;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        // Example: 100 characters set 0, and 105 characters set -5.
        this.activity.getViewModel().pageCountState.set(100 - editable.length());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
