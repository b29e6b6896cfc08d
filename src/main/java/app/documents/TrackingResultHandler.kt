/*
 * Handles a tracking-search result for LaqViewModel. Loading is switched off first, then the
 * status picks exactly one branch. Success stores the results and posts event 9, status 11 posts
 * 401, status -1 posts the general_error string id, and any other outcome only stops further
 * loading.
 */
package app.documents

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.laqmodel.ModelLaqTrackingSearchResult
import kotlin.jvm.internal.Lambda

class TrackingResultHandler(private val viewModel: LaqViewModel) :
    Lambda<Unit>(1), Function1<ModelLaqTrackingSearchResult?, Unit> {
    override fun invoke(trackingSearchResult: ModelLaqTrackingSearchResult?) {
        viewModel.setLoading(false)
        when {
            trackingSearchResult?.status == 0 && trackingSearchResult.resultSet!!.isNotEmpty() -> {
                viewModel.setLoading(false)
                // trackingResults is replaced with this page rather than added to.
                viewModel.trackingResults =
                    trackingSearchResult.resultSet as ArrayList<ModelLaqTrackingSearchResult.ResultSet>
                viewModel.canLoadMore.set(true)
                viewModel.uiEvent.value = 9
                viewModel.uiEvent.clear()
            }
            trackingSearchResult!!.status == 11 -> {
                viewModel.setLoading(false)
                viewModel.uiEvent.value = 401
                viewModel.uiEvent.clear()
                viewModel.setLoading(false)
            }
            trackingSearchResult.status == -1 -> {
                viewModel.setLoading(false)
                viewModel.canLoadMore.set(false)
                viewModel.uiEvent.value = R.string.general_error
                viewModel.uiEvent.clear()
            }
            else -> {
                // Status 0 with an empty resultSet lands here too, since it matches no earlier
                // branch.
                viewModel.setLoading(false)
                viewModel.canLoadMore.set(false)
            }
        }
    }
}
