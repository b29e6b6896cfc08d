package app.obdanor

import android.app.DatePickerDialog
import android.content.Context
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.galvoria.ActivityCosHighlightsPSandCS

/**
 * The highlights screen's date picker (ClickDispatcher case 14): opens on year/month/day (month
 * zero-based) and hands the picked day to the screen, whose search button then loads that week.
 */
class HighlightsDatePickerDialog(
    year: Int,
    month: Int,
    day: Int,
    screen: ActivityCosHighlightsPSandCS,
    context: Context
) : DatePickerDialog(
    context,
    R.style.datepicker,
    OnDateSetListener { _, pickedYear, pickedMonth, pickedDay -> screen.setHighlightsDate(pickedYear, pickedMonth, pickedDay) },
    year,
    month,
    day
)
