/*
 * Reacts to a pick in the booking filter spinner by closing the keyboard, recoloring the shown
 * selection and copying the chosen name into the view model's locationText. Position 0 is treated
 * as an empty placeholder.
 */
package app.draderia

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.jalvanor.VBM_MyBookingFilter
import androidx.core.content.ContextCompat

class BookingFilterSpinnerListener(@JvmField val filter: VBM_MyBookingFilter) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        filter.hideKeyboard()
        (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(filter.context, R.color.dark_gray))

        // A placeholder pick clears locationText and keeps the gray text.
        if (position == 0) {
            "".also { filter.viewModel.locationText.set(it) }
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(filter.context, R.color.dark_gray))
        } else {
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(filter.context, R.color.colorPrimary))
            // Clears any error on the spinner once a real item is chosen.
            filter.bindingObj.spinner.setErrorEnabled(false)
            // selectedNames shares the spinner's indexing, so it needs an entry at index 0 even
            // though this listener never reads that entry.
            filter.viewModel.locationText.set(filter.viewModel.selectedNames[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
