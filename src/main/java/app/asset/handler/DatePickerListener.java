/*
 * Handles a picked date for three screens. Each branch casts owner to its screen's activity,
 * builds a Calendar from the picked year, month and day, and formats it as yyyy-MM-dd. The approve
 * screen checks the date against the current moment and against the stored opposite end of the
 * range. It keeps accepted dates in fromTime or toTime and shows a toast when a date is rejected.
 * The search and cancel screens write the text without any check.
 */
package app.asset.handler;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import app.base.BaseActivity;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.asset.ActivityAssetSearch;
import com.cytalia.iwdms.view.jalvanor.ActivityActionAprove;
import com.cytalia.iwdms.view.jalvanor.ActivityActionCancel;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/* Shared date picker callback; mode selects the owning screen, which selects the target field (1 = from, 2 = to). */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 is the asset search screen, 1 the approve screen, and any other value the cancel screen.
     * The cast in each branch throws ClassCastException if owner is a different activity.
     */
    public final int mode;
    public final int which;
    public final BaseActivity owner;

    /**
     * Parameter order differs from field order: the first argument becomes which and the third
     * becomes mode.
     */
    public DatePickerListener(int i, BaseActivity baseActivity, int i2) {
        this.mode = i2;
        this.which = i;
        this.owner = baseActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                int i4 = this.which;
                Object obj = this.owner;
                int i5 = ActivityAssetSearch.DEFAULT_FLAG_SEARCH;
                // Throws if owner is null. The static field read just before it has no effect.
                Intrinsics.checkNotNullParameter((ActivityAssetSearch) obj, "this$0");
                Calendar instance = Calendar.getInstance();
                // getInstance starts at the current moment, so the current time of day is kept.
                // The dialog's month is zero-based, as Calendar.set expects, so it needs no
                // adjustment.
                instance.set(i, i2, i3);
                String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance.getTime());
                // Only which 1 writes a value, into ownerTypeText. Any other value leaves the
                // screen unchanged.
                if (i4 == 1) {
                    ((ActivityAssetSearch) obj).createViewModel().ownerTypeText.set(format);
                    return;
                }
                return;
            case 1:
                int i6 = this.which;
                Object obj2 = this.owner;
                int unused = ActivityActionAprove.NO_FLAGS;
                Intrinsics.checkNotNullParameter((ActivityActionAprove) obj2, "this$0");
                Calendar instance2 = Calendar.getInstance();
                instance2.set(i, i2, i3);
                String format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance2.getTime());
                boolean z2 = false;
                if (i6 != 1) {
                    // Values of which other than 1 and 2 return at the else below without a toast.
                    if (i6 == 2) {
                        // The end date must not lie in the past nor before the start date.
                        long timeInMillis = instance2.getTimeInMillis();
                        Calendar instance3 = Calendar.getInstance();
                        if (timeInMillis >= instance3.getTimeInMillis()) {
                            // With no start date stored, only the check against now applies, and
                            // the comparison inside repeats it.
                            if (((ActivityActionAprove) obj2).fromTime == null) {
                                long timeInMillis2 = instance2.getTimeInMillis();
                                Calendar instance4 = Calendar.getInstance();
                                if (timeInMillis2 >= instance4.getTimeInMillis()) {
                                    z2 = true;
                                }
                            } else {
                                long timeInMillis3 = instance2.getTimeInMillis();
                                Calendar calendar = ((ActivityActionAprove) obj2).fromTime;
                                Intrinsics.checkNotNull(calendar);
                                // Equal times pass, so the end may fall on the same moment as the
                                // start.
                                if (timeInMillis3 >= calendar.getTimeInMillis()) {
                                    z2 = true;
                                }
                            }
                            if (z2) {
                                ((ActivityActionAprove) obj2).toTime = instance2;
                                ((ActivityActionAprove) obj2).getViewModel().toDateText.set(format2);
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    // The start date must not lie in the past nor after the end date.
                    // fromTime, like toTime, is stored only when the date is accepted.
                    Calendar calendar2 = ((ActivityActionAprove) obj2).toTime;
                    long timeInMillis4 = instance2.getTimeInMillis();
                    // Example: with toTime stored, picking a date later than toTime fails the
                    // second check. It falls through to the toast, and fromTime keeps its old
                    // value.
                    if (calendar2 != null) {
                        if (timeInMillis4 >= Calendar.getInstance().getTimeInMillis()) {
                            Calendar calendar3 = ((ActivityActionAprove) obj2).toTime;
                            Intrinsics.checkNotNull(calendar3);
                            long timeInMillis5 = calendar3.getTimeInMillis();
                            Calendar calendar4 = instance2;
                            Intrinsics.checkNotNull(calendar4);
                            if (timeInMillis5 >= calendar4.getTimeInMillis()) {
                                ((ActivityActionAprove) obj2).fromTime = instance2;
                                ((ActivityActionAprove) obj2).getViewModel().messageText.set(format2);
                                return;
                            }
                        }
                    } else if (timeInMillis4 >= Calendar.getInstance().getTimeInMillis()) {
                        Calendar calendar3 = instance2;
                        Intrinsics.checkNotNull(calendar3);
                        if (calendar3.getTimeInMillis() >= Calendar.getInstance().getTimeInMillis()) {
                            ((ActivityActionAprove) obj2).fromTime = instance2;
                            ((ActivityActionAprove) obj2).getViewModel().messageText.set(format2);
                            return;
                        }
                    }
                }
                // Reached by every rejected date for which 1 or 2. It shows the date_validation
                // message for a long duration.
                Toast.makeText((ActivityActionAprove) obj2, ((ActivityActionAprove) obj2).getString(R.string.date_validation), Toast.LENGTH_LONG).show();
                return;
            default:
                int i7 = this.which;
                Object obj3 = this.owner;
                int unused2 = ActivityActionCancel.NO_FLAGS;
                Intrinsics.checkNotNullParameter((ActivityActionCancel) obj3, "this$0");
                Calendar instance8 = Calendar.getInstance();
                instance8.set(i, i2, i3);
                String format3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(instance8.getTime());
                // Cancel screen: which 1 writes messageText and which 2 writes endDateText. Other
                // values do nothing, and no date is checked.
                if (i7 != 1) {
                    if (i7 == 2) {
                        ((ActivityActionCancel) obj3).getViewModel().endDateText.set(format3);
                        return;
                    }
                    return;
                }
                ((ActivityActionCancel) obj3).getViewModel().messageText.set(format3);
                return;
        }
    }
}
