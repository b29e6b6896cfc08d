/*
 * Dispatches clicks on the date-filter screen by view ID. Search returns the entered filter text
 * to the caller, the close icon acts as Back, the date field opens a date picker, and the
 * general-error resource ID shows an error dialog. The actions are lambdas in a fresh object built
 * on each call. Only the lambda matching the ID runs, and unknown IDs do nothing.
 */
package app.draderia;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.view.jalvanor.ActivtiyDateFilter;

import app.dashboard.DateFilterListener;
import app.ui.DialogUtils;

import java.util.Calendar;

class DateFilterActions(val dateFilter: ActivtiyDateFilter) :
    Function1<Int, Unit> {
    override fun invoke(id: Int): Unit {

        val actions = object {
            // A result is set only when the filter text is neither null nor empty. Otherwise the
            // screen closes without one, and the caller receives the default cancelled result.
            val btnSearch = {
                if (!TextUtils.isEmpty(dateFilter.viewModel.dateFilterText.get())) {
                    val intent = Intent()
                    intent.putExtra("datefiter", dateFilter.viewModel.dateFilterText.get())
                    dateFilter.setResult(1, intent)
                }

                dateFilter.finish()
                dateFilter.overridePendingTransition(R.anim.stay, R.anim.push_to_bottom)
            }

            val ivFilterCancelDialog = {
                dateFilter.onBackPressed()

            }

            // The picker opens on the fields read from the current Calendar, and the chosen date
            // is handed to DateFilterListener.
            val tvFilterApplicationDate = {
                val calendar = Calendar.getInstance()
                val day = calendar.get(5)
                val month = calendar[2]
                val year = calendar[1]
                val dateDialog = DatePickerDialog(
                    dateFilter.context,
                    R.style.datepicker,
                    DateFilterListener(dateFilter, 4),
                    year,
                    month,
                    day
                )
                dateDialog.show()
            }

            val generalLabel: () -> Unit = {
                DialogUtils.showMessageDialog(
                    dateFilter.context,
                    dateFilter.resources.getString(R.string.general_error)
                )
            }


        }

        when (id) {
            R.id.btnSearch -> actions.btnSearch.invoke();
            R.id.ivFilterCancelDialog -> actions.ivFilterCancelDialog.invoke()
            R.id.tvFilterApplicationDate -> actions.tvFilterApplicationDate.invoke();
            R.string.general_error -> actions.generalLabel.invoke()
        }

    }
}
