package app.obrorex

import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.pgportalmodel.ModelPgDataDetail
import io.reactivex.functions.Action

/** The PGDataView request of a grievance's first detail page has started: show progress. */
class DetailStartCallback(private val viewModel: DetailViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = viewModel.setLoading(true)
}

/** The PGDataView request has ended (kind 0): hide progress. */
class DetailAction(private val viewModel: DetailViewModel, private val kind: Int) : Action {
    override fun run() = viewModel.setLoading(false)
}

/**
 * The PGDataView reply: status 0 keeps its parts in the view model, shows the address rows that
 * have a value and posts 1; status 11 posts 401; any other status shows the server's error.
 */
class DetailSuccessCallback(private val viewModel: DetailViewModel) : (ModelPgDataDetail?) -> Unit {
    override fun invoke(it: ModelPgDataDetail?) {
        if (it != null && it.Status == 0 && !it.CitizenDetail.isNullOrEmpty()) {
            viewModel.citizenDetail = it.CitizenDetail!!
            viewModel.documentList = it.DocumentList ?: ArrayList()
            viewModel.grievanceReply = it.GrievanceReply ?: ArrayList()
            viewModel.grievanceDetail = it.GrievanceDetail ?: ArrayList()
            viewModel.actionBtn = it.ActionButton ?: viewModel.actionBtn
            val citizen = it.CitizenDetail!![0]
            viewModel.countryVisible.set(!citizen.Country.isNullOrEmpty())
            viewModel.stateVisible.set(!citizen.State.isNullOrEmpty())
            viewModel.districtVisible.set(!citizen.District.isNullOrEmpty())
            viewModel.talukaVisible.set(!citizen.Taluka.isNullOrEmpty())
            viewModel.villageVisible.set(!citizen.Village.isNullOrEmpty())
            viewModel.detailEvent.value = 1
        } else if (it?.Status == 11) {
            viewModel.detailEvent.value = 401
        } else {
            viewModel.showMessage(it?.Error)
        }
    }
}

/** The PGDataView request failed. */
class DetailFailureCallback(private val viewModel: DetailViewModel) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        viewModel.setLoading(false)
        viewModel.detailEvent.value = R.string.general_error
    }
}
