/*
 * Shows a countdown in the RFA activity's rtiTimer text, updating once per second with the
 * remaining time, split into days, hours, minutes and seconds, after the activity's pending text.
 */
package app.rti.dialogs;

import android.os.CountDownTimer;

import com.cytalia.iwdms.view.rti.ActivityOpenRFA;

import app.databinding.TextRecyclerBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class RtiCountdownTimer extends CountDownTimer {
    public final ActivityOpenRFA activity;

    public RtiCountdownTimer(ActivityOpenRFA activity, long l) {
        super(l, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long j) {
        long j2 = j / 1000;
        long j3 = j2 % 60;
        // Each unit is taken from the full millisecond count and reduced modulo the next larger
        // unit, so 90,061,000 ms gives 01d 01h 01m 01s; days wrap at 365.
        long j4 = (j / 60000) % 60;
        long j5 = (j / 3600000) % 24;
        String str = String.format("%02dd %02dh  %02dm  %02ds", Arrays.copyOf(new Object[]{Long.valueOf(((j / 86400000) % 365)), Long.valueOf(j5), Long.valueOf(j4), Long.valueOf(j3)}, 4));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        TextRecyclerBinding textRecyclerBinding = this.activity.bindingObj;
        if (textRecyclerBinding != null) {
            textRecyclerBinding.rtiTimer.setText(this.activity.getPendingText() + str);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
        throw null;
    }
}
