/*
 * Holds plain public fields that callbacks and pages read and write directly.
 * DetailSuccessCallback replaces the four lists and actionBtn from a reply, and it sets the five
 * address flags from the reply's first citizen row. The start, end and failure callbacks go
 * through setLoading. The Ints on detailEvent mean different things depending on their source: 1
 * for a loaded reply, 401 for status 11, R.string.general_error on failure, or a clicked view id.
 */
package app.obrorex

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import app.ui.SingleLiveEvent
import com.cytalia.iwdms.model.pgportalmodel.CitizenDetail
import com.cytalia.iwdms.model.pgportalmodel.GrievanceDetail
import com.cytalia.iwdms.model.pgportalmodel.ModelActionBtn
import com.cytalia.iwdms.model.pgportalmodel.ModelGrievanceReply
import com.cytalia.iwdms.model.pgportalmodel.ModelPgDocument

/**
 * Backs a grievance's two detail pages (ActivityDetailGrievanceOne / Two): the PGDataView reply's
 * parts, the address rows shown, the document picked for download. Page one observes detailEvent,
 * page two actionEvent; both get the clicked view's id from onViewClicked.
 */
class DetailViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val detailEvent = SingleLiveEvent<Int>()
    @JvmField val actionEvent = SingleLiveEvent<Int>()
    @JvmField val downloadEvent = SingleLiveEvent<Int>()
    @JvmField val selectedViewId = SingleLiveEvent<Int>()
    @JvmField val selectedPosition = SingleLiveEvent<Int>()

    /**
     * Each list is replaced whole on every successful reply; a null part of the reply becomes an
     * empty list.
     */
    @JvmField var citizenDetail = ArrayList<CitizenDetail>()
    @JvmField var documentList = ArrayList<ModelPgDocument>()
    @JvmField var grievanceReply = ArrayList<ModelGrievanceReply>()
    @JvmField var grievanceDetail = ArrayList<GrievanceDetail>()
    /**
     * Starts as an empty ModelActionBtn because a reply without ActionButton keeps the current
     * value rather than setting null.
     */
    @JvmField var actionBtn = ModelActionBtn()
    @JvmField var obsActionBtn = ModelActionBtn()
    @JvmField var actionList = ArrayList<String>()

    @JvmField val isLoading = ObservableField(false)
    @JvmField val screenTitle = ObservableField("")
    /**
     * These flags stay false until a reply's first citizen row has a non-empty value for that
     * level.
     */
    @JvmField val countryVisible = ObservableField(false)
    @JvmField val stateVisible = ObservableField(false)
    @JvmField val districtVisible = ObservableField(false)
    @JvmField val talukaVisible = ObservableField(false)
    @JvmField val villageVisible = ObservableField(false)

    @JvmField val documentName = ObservableField("")
    /**
     * Unlike their neighbours, these two start null rather than empty.
     */
    @JvmField val documentIndex = ObservableField<String>()
    @JvmField val documentNumber = ObservableField<String>()
    @JvmField val appName = ObservableField("")
    @JvmField val fileName = ObservableField("")
    @JvmField val fileExtension = ObservableField("")
    @JvmField val directory = ObservableField("")
    @JvmField val base = ObservableField("")
    @JvmField val downloadedFile = ObservableField("")

    fun getContext(): Context = getApplication()

    // Choices made with the radio groups of the two grievance detail pages.
    @JvmField val gender = ObservableField("")
    @JvmField val detailType = ObservableField("")
    @JvmField val detailLevel = ObservableField("")
    @JvmField val earlierGrievanceFiled = ObservableField("")
    @JvmField val earlierGrievanceVisible = ObservableField(false)
    @JvmField val receiptMode = ObservableField("")

    /**
     * Posts the same id on both events, so whichever detail page is observing receives it.
     */
    fun onViewClicked(viewId: Int) {
        detailEvent.value = viewId
        actionEvent.value = viewId
    }
}
