package app.galvoria

import android.app.Application
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.model.cosmeetingmodel.ModelActionDetail
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSLastMeetingDetails
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSactionsData

/**
 * State of the COS meeting action and agenda screens. messageEvent posts 1 when a list is loaded
 * and 401 for server status 11; documentClickEvent posts the position of a clicked document row.
 */
class GalvoRiaViewModel(application: Application) : BaseViewModel(application) {

    @JvmField val messageEvent = SingleLiveEvent<Int>()
    @JvmField val documentClickEvent = SingleLiveEvent<Int>()
    @JvmField val itemClickEvent = SingleLiveEvent<Int>()

    @JvmField val isEmptyInbox = ObservableField(true)
    @JvmField val hasResults = ObservableField(false)
    @JvmField val isLoading = ObservableField(false)

    @JvmField var searchKeyword = ""
    @JvmField var cosActionsList = ArrayList<ModelCOSactionsData.ResultSet>()
    @JvmField var documentNames = ArrayList<String>()
    @JvmField var imageIndexes = ArrayList<String>()

    @JvmField var meetingCreator = false
    @JvmField var actionResultSets = ArrayList<ModelActionDetail.NGOGetActionView.ResultSet>()
    @JvmField var actionDocuments = ArrayList<ModelActionDetail.NGOGetActionView.DocumentDetail>()
    @JvmField var alAgenda = ArrayList<ModelCOSLastMeetingDetails.ResultSet.AgendaDetail>()
    lateinit var selectedCosActions: ModelCOSactionsData.ResultSet

    // The action detail screen lists the documents the action detail call loaded.
    val alCOSActionDetailDocuments get() = actionDocuments

    fun getCosActions() = selectedCosActions

    fun showProgress(show: Boolean) {
        isLoading.set(show)
        setLoading(show)
    }

    // A list row's click posts its position on itemClickEvent.
    fun onViewClick(id: Int, position: Int?) {
        itemClickEvent.value = position
    }

    // A document row's click posts its position on documentClickEvent.
    fun selectDocument(position: Int?, type: String) {
        documentClickEvent.value = position
    }
}
