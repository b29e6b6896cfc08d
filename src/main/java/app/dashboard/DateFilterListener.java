/*
 * Formats a day chosen in a date picker and stores it in one observable field of the calling
 * screen's view model, with the mode fixing both the screen and the field. Mode 0 fills the
 * advanced document search's to date and pairs with ActivityDateListener mode 0, which fills the
 * from date.
 */
package app.dashboard;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.base.BaseActivity;

import com.cytalia.iwdms.view.DocumentRepositoryManagement.ActivityDocumentRepositoryAdvanceSearch;
import com.cytalia.iwdms.view.asset.ActivityAssetActionReturn;
import com.cytalia.iwdms.view.knowledgeManagement.ActivityKnowledgeRepositoryAdvanceSearch;
import com.cytalia.iwdms.view.tappals.ActivityFileFilter;
import com.cytalia.iwdms.view.jalvanor.ActivtiyDateFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes the picked date into a date field of the screen's view model; the mode selects the screen.
 */
public final class DateFilterListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Set when the listener is built and never changed; the activity passed with it must be the
     * class that mode casts to, or onDateSet throws ClassCastException.
     */
    public final int mode;
    public final BaseActivity activity;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        switch (this.mode) {
            case 0:
                ActivityDocumentRepositoryAdvanceSearch advanceSearch = (ActivityDocumentRepositoryAdvanceSearch) this.activity;
                // Starts from the current time and replaces only year, month and day; the picker's
                // month is zero-based, as Calendar expects, and the format pattern drops the time
                // of day.
                Calendar c = Calendar.getInstance();
                c.set(year, month, day);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                advanceSearch.getViewModel().dateTo.set(sdf.format(c.getTime()));
                return;
            case 1:
                ActivityAssetActionReturn assetReturn = (ActivityAssetActionReturn) this.activity;
                Calendar c2 = Calendar.getInstance();
                c2.set(year, month, day);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                assetReturn.getViewModel().filterExpiryDate.set(sdf2.format(c2.getTime()));
                return;
            case 2:
                ActivityKnowledgeRepositoryAdvanceSearch knowledgeSearch = (ActivityKnowledgeRepositoryAdvanceSearch) this.activity;
                Calendar c3 = Calendar.getInstance();
                c3.set(year, month, day);
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                knowledgeSearch.getViewModel().searchCreationDateTo.set(sdf3.format(c3.getTime()));
                return;
            case 3:
                ActivityFileFilter fileFilter = (ActivityFileFilter) this.activity;
                Calendar c4 = Calendar.getInstance();
                c4.set(year, month, day);
                // Only this mode puts the day first: the 7th of month index 2 gives "07-03-"
                // followed by the four-digit year.
                SimpleDateFormat sdf4 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                fileFilter.getViewModel().officeNameText.set(sdf4.format(c4.getTime()));
                return;
            // Every mode outside 0 to 3 ends here.
            default:
                ActivtiyDateFilter dateFilter = (ActivtiyDateFilter) this.activity;
                Calendar c5 = Calendar.getInstance();
                c5.set(year, month, day);
                SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                dateFilter.getViewModel().dateFilterText.set(sdf5.format(c5.getTime()));
                return;
        }
    }

    public DateFilterListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }
}
