package app.jalvanor

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.jalvaNorModels.vBMyBookingTracksheetModel

/**
 * Handles the tracksheet API response.
 *
 * Decision tree:
 * 1. status == 0 && !empty → populate list, hasData=true, fire pageEvent(1)
 * 2. status == 0 (but empty) → hasData=true, fire pageEvent(1)
 * 3. status != 0 → session expired (11) fires pageEvent(401), otherwise stop loading,
 *    hasData=false and fire pageEvent(general_error)
 */
internal class TracksheetResultHandler(
    private val viewModel: JalvaNorViewModel
) : Function1<vBMyBookingTracksheetModel?, Unit> {

    /**
     * A null response has a null status, so it reaches the error branch below.
     */
    override fun invoke(response: vBMyBookingTracksheetModel?) {
        val status = response?.executeAPIOutput?.status

        when {
            // ── Success with data ─────────────────────────────────────────────
            status == 0 && response!!.executeAPIOutput?.resultSet?.isNotEmpty()!! -> {
                viewModel.trackSheetList =
                    response.executeAPIOutput!!.resultSet as ArrayList<vBMyBookingTracksheetModel.ExecuteAPIOutput.ResultSet>
                viewModel.hasData.set(true)
                viewModel.pageEvent.value = 1
            }

            // ── Success but no records ────────────────────────────────────────
            status == 0 -> {
                viewModel.hasData.set(true)
                viewModel.pageEvent.value = 1
            }

            // ── API error ─────────────────────────────────────────────────────
            else -> {
                // Status 11 sends only pageEvent 401; isLoading and hasData keep their values on
                // that path.
                val sessionExpired = response?.executeAPIOutput?.status == 11
                if (sessionExpired) {
                    viewModel.pageEvent.value = 401
                } else {
                    viewModel.isLoading.set(false)
                    viewModel.hasData.set(false)
                    // pageEvent carries either a plain code (1, 401) or a string resource id.
                    viewModel.pageEvent.value = R.string.general_error
                }
            }
        }

        // Runs after every branch, once the event value has been set.
        viewModel.pageEvent.clear()
    }
}
