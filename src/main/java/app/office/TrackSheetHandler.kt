/*
 * Applies a track-sheet response to RtiTrackViewModel. On status 0 with track rows it stores the
 * first rtiData entry, appends the rows to trackDataList and posts navigation event 1.
 */
package app.office

import com.cytalia.iwdms.model.rtimodel.ModelRTItrackSheetData

class TrackSheetHandler(
    private val viewModel: RtiTrackViewModel
) : Function1<ModelRTItrackSheetData?, Unit> {

    override fun invoke(track: ModelRTItrackSheetData?) {

        when {

            track?.status == 0 && track.rtiTrackData.isNotEmpty() -> {
                viewModel.limitReached.set(false)
                viewModel.rtiData = track.rtiData[0]
                viewModel.trackDataList.addAll(track.rtiTrackData as ArrayList<ModelRTItrackSheetData.RTITrackData>)
                viewModel.showEmpty.set(true)
                viewModel.navigationEvent.value = 1
                viewModel.navigationEvent.clear()
            }

            track?.status == 11 -> {
                viewModel.setLoading(false)
                viewModel.navigationEvent.value = 401
                viewModel.navigationEvent.clear()
            }
            else -> {
                // Rows from earlier loads are kept when a later response fails or is empty. Only
                // when the list is still empty does this stop loading and set showEmpty and
                // dataLoaded to false.
                if (viewModel.trackDataList.size == 0) {
                    viewModel.setLoading(false)
                    viewModel.showEmpty.set(false)
                    viewModel.dataLoaded.set(false)
                }
            }
        }
    }
}
