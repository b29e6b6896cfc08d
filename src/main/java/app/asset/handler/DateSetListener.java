/*
 * Writes a date picked in a DatePickerDialog into the department inventory search view model as
 * yyyy-MM-dd text in the default locale. dateTarget decides whether the text goes to purchaseDate
 * or expiryDate.
 */
package app.asset.handler;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cytalia.iwdms.view.asset.ActivityDepartmentInventorySearch;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ActivityDepartmentInventorySearch activity;
    // 1 sets the purchase date, 2 the expiry date
    public final int dateTarget;

    public DateSetListener(int i, ActivityDepartmentInventorySearch activityDepartmentInventorySearch) {
        this.dateTarget = i;
        this.activity = activityDepartmentInventorySearch;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int i = this.dateTarget;
        ActivityDepartmentInventorySearch activity = this.activity;
        int i2 = ActivityDepartmentInventorySearch.DEFAULT_VALUE;
        // Throws if activity is null, before the view model is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Calendar calendar = Calendar.getInstance();
        // monthOfYear is zero-based in both DatePicker and Calendar, so it passes through
        // unchanged; the time of day stays the current one, but the format drops it.
        calendar.set(year, monthOfYear, dayOfMonth);
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
        if (i == 1) {
            activity.getViewModel().purchaseDate.set(format);
        } else {
            // Any target other than 1 or 2 leaves both date fields unchanged.
            if (i != 2) {
                return;
            }
            activity.getViewModel().expiryDate.set(format);
        }
    }
}
