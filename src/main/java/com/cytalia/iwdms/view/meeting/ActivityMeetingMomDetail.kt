/*
 * Shows the detail of one MOM record. onCreate reads the record id from the launching intent and,
 * when the device is online, posts an ObjectDetails request whose result or error goes to the view
 * model's onMomDetailLoaded or onMomDetailError, with the view model's loading indicator shown
 * while the call runs. It then sets up the toolbar and a vertical list, and subscribes to four
 * view-model event streams that feed the click handlers at the bottom. MomDetailAdapter renders
 * the mixed rows in allList, picking a layout from each element's class and binding every layout
 * to the same view model. The per-type counters are written when the adapter creates holders and
 * read back on every bind.
 */
package com.cytalia.iwdms.view.meeting

import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.committee.MomInboxDetailViewModel as MomDetailViewModel
import app.databinding.RecyclerListBinding2 as ActivityMeetingMomDetailBinding
import app.databinding.ItemMeetingHeaderBinding
import app.databinding.MomInboxDetailBinding as ItemMomAttendanceBinding
import app.databinding.MomInboxDetailBinding3 as ItemMomDetailAgendaDocumentBinding
import app.databinding.MomInboxBinding as ItemMomDocumentVersionBinding
import app.databinding.MomInboxItemBinding as ItemMomUploadedDocumentBinding
import app.databinding.ItemMomUserCommentBinding
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.meetingmodel.ModelHeader
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AgendaDocument
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.AttendanceArray
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMDocumentsVersion
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUploadedDocument
import com.cytalia.iwdms.model.meetingmodel.ModelMomInBoxDetail.CommitteeAPIOutput.ResultSet.MOMUserComment
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import app.tellenia.AgendaDocClickLambda
import app.tellenia.MeetingMomDetailLambda
import app.tellenia.MomSystemDocClickLambda
import app.tellenia.MomVersionClickLambda

class ActivityMeetingMomDetail : BaseActivity<MomDetailViewModel>() {
    lateinit var bindingObj: ActivityMeetingMomDetailBinding
    lateinit var mContext: ActivityMeetingMomDetail
    private lateinit var toolbar: Toolbar
    /**
     * Counters of how many holders of each row type the adapter has inflated. onCreateViewHolder
     * raises them and onBindViewHolder passes their current value into each binding. Nothing shown
     * resets them, so they only grow for the life of the activity.
     */
    private var agendaCount : Int = 0
    private var attendanceCount : Int = 0
    private var versionCount : Int = 0
    private var commentCount : Int = 0
    private var uploadedCount : Int = 0
    lateinit var adapter : MomDetailAdapter
    /**
     * Rows of the detail list in display order. Each element must be a ModelHeader or one of the
     * five ResultSet classes, because any other class maps to view type -1 and makes
     * onCreateViewHolder fail.
     */
    @JvmField val allList = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_meeting_mom_detail)
        // The layout's list model is the same object as viewModel, because ViewModelProvider keeps
        // one instance per activity and class.
        bindingObj.setListModel(this@ActivityMeetingMomDetail.getViewModel())

        this.setFinishOnTouchOutside(true)
        if (intent != null && intent.hasExtra("FromMeetingInboxToDetail")) {

            // The extra must be a String holding a decimal integer. The cast fails on any other
            // type, and parseInt throws NumberFormatException on non-numeric text.
            val strMomCode = intent.getSerializableExtra("FromMeetingInboxToDetail") as String
            val momViewModel = viewModel
            val momId = Integer.parseInt(strMomCode)
            val connectivityManager =
                momViewModel.context.getSystemService("connectivity") as ConnectivityManager
            // Online only when the active network is both available and connected
            val isOnline = try {
                connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                // Any exception from the network lookup counts as offline, so no request is sent.
                false
            }
            if (isOnline) {
                val apiService = ApiClient.getApiService()
                // The body names the user from secure preferences and asks for the MOM object with
                // this id. A JSONException is only printed, so the request still goes out with
                // whatever fields were added before it.
                val requestJson = JSONObject()
                try {
                    requestJson.put("UserDBId", SecurePreferences.getSecureInt(momViewModel.context, "UserDBId"))
                    requestJson.put("UserIndex", SecurePreferences.getSecureInt(momViewModel.context, "LoginUserIndex"))
                    requestJson.put("UserName", SecurePreferences.getSecureString(momViewModel.context, "UserName", ""))
                    requestJson.put("CallName", "ObjectDetails")
                    requestJson.put("ObjectId", momId)
                    requestJson.put("ObjectType", "MOM")
                    Log.e("ttt", requestJson.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The call runs on the IO scheduler and delivers on the main thread. doOnSubscribe
                // shows the loading indicator, and doFinally hides it after success, error or
                // disposal, so it is cleared however the stream ends.
                apiService.getMomDetails(JsonUtils.parse(requestJson.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { momViewModel.showLoading() }
                    .doFinally { momViewModel.hideLoading() }
                    .subscribe({ momViewModel.onMomDetailLoaded(it) }, { momViewModel.onMomDetailError(it) })
            } else {
                // When offline, no request is made and allList keeps whatever it already holds.
                momViewModel.showMessage(R.string.message_no_connection)
            }
        }
        toolbar = findViewById(R.id.toolbar)
        findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.mom)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Title display is switched off so the toolbar shows only the custom toolbar_title text
        // set above.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val llm = LinearLayoutManager(mContext)
        bindingObj.recyclerView.layoutManager = llm
        bindingObj.recyclerView.isNestedScrollingEnabled = false
        // Each stream is bound to the handler overload whose parameter type matches the LiveData's
        // value type: either the state handlers or the Int handlers below. Changing an event's
        // value type therefore changes which overload receives it.
        viewModel.uiEvent.observe(this, ::onUiChanged)
        viewModel.versionEvent.observe(this, ::onVersionClicked)
        viewModel.uploadedEvent.observe(this, ::onSystemDocumentClick)
        viewModel.agendaEvent.observe(this, ::onAgendaClicked)

    }

    /**
     * After the first call, ViewModelProvider returns the instance it already keeps for this
     * activity rather than creating a new one.
     */
    override fun getViewModel() = ViewModelProvider(this).get(MomDetailViewModel::class.java)

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-out animation after the default back handling has run.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Renders allList as one list with six row kinds. The item count, view type and bound data all
     * come from allList at the given position, so allList must not change without the adapter
     * being notified.
     */
    open inner class MomDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View-type ids that getItemViewType returns and onCreateViewHolder matches. The value -1
         * marks an unsupported element.
         */
        private val headerType = 0
        private val agendaDocumentType = 1
        private val attendanceType = 2
        private val userCommentType = 3
        private val documentVersionType = 4
        private val uploadedDocumentType = 5
        override fun getItemCount(): Int {
            return allList.size
        }

        /**
         * Picks the type by testing the element's class in a fixed order. For example, allList of
         * [ModelHeader, AgendaDocument, AgendaDocument] gives types 0, 1, 1.
         */
        override fun getItemViewType(position: Int): Int {
            return if (allList[position] is ModelHeader) {
                headerType
            } else if (allList[position] is AgendaDocument) {
                agendaDocumentType
            } else if (allList[position] is AttendanceArray) {
                attendanceType
            } else if (allList[position] is MOMUserComment) {
                userCommentType
            } else if (allList[position] is MOMDocumentsVersion) {
                documentVersionType
            } else if (allList[position] is MOMUploadedDocument) {
                uploadedDocumentType
            } else {
                -1
            }
        }

        /**
         * Dispatches on the holder's class and casts the item to match. The two always agree
         * because the holder was created for the type getItemViewType gave this position. Each
         * binding receives the view model, the adapter position and, except for the header, the
         * current counter for its row type.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = allList[position]
            if (holder is HeaderViewHolder) {
                val header = item as ModelHeader
                holder.binding.also {
                    it.viewModel = getViewModel()
                    it.index = position
                    it.header = header
                    it.executePendingBindings()
                }
            } else if (holder is AgendaDocumentViewHolder) {
                val document = item as AgendaDocument
                holder.binding.also {
                    it.momItem = viewModel
                    it.count = position
                    it.agendaDocument = document
                    // agendaCount is the number of agenda holders created so far, not this row's
                    // index. If three agenda holders have been created, every later agenda bind
                    // passes 3.
                    it.position = agendaCount
                    it.executePendingBindings()
                }
            } else if (holder is UserCommentViewHolder) {
                val comment = item as MOMUserComment
                holder.binding.also {
                    it.viewModel = viewModel
                    it.index = position
                    it.comment = comment
                    it.position = commentCount
                    it.executePendingBindings()
                }
            } else if (holder is AttendanceViewHolder) {
                val attendance = item as AttendanceArray
                holder.binding.also {
                    it.momModel = viewModel
                    it.position = position
                    it.attendance = attendance
                    it.index= attendanceCount
                    it.executePendingBindings()
                }
            } else if (holder is DocumentVersionViewHolder) {
                val version = item as MOMDocumentsVersion
                holder.binding.also {
                    it.item = viewModel
                    it.position2 = position
                    it.version = version
                    it.position = versionCount
                    it.executePendingBindings()
                }
            } else if (holder is UploadedDocumentViewHolder) {
                val momDocument = item as MOMUploadedDocument
                holder.binding.also {
                    it.viewModel = viewModel
                    it.index = position
                    it.momDocument = momDocument
                    it.position = uploadedCount
                    it.executePendingBindings()
                }
            }
        }

        /**
         * Inflates the layout for the view type and raises that type's counter once per holder
         * created. Recycled holders are bound again without being created, so they do not raise
         * it.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // The holder stays null for view type -1, so the final !! throws NullPointerException
            // when allList holds an element of an unsupported class.
            var holder: RecyclerView.ViewHolder? = null
            if (viewType == headerType) {
                val binding: ItemMeetingHeaderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_meeting_header,
                    parent,
                    false
                )
                holder = HeaderViewHolder(binding)
            } else if(viewType == agendaDocumentType){
                val binding: ItemMomDetailAgendaDocumentBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_mom_detail_agenda_document,
                    parent,
                    false
                )
                agendaCount += 1
                holder = AgendaDocumentViewHolder(binding)
            }
            else if (viewType == attendanceType) {
                val binding: ItemMomAttendanceBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_mom_attendance,
                    parent,
                    false
                )
                attendanceCount+= 1
                holder = AttendanceViewHolder(binding)
            } else if (viewType == userCommentType) {
                val binding: ItemMomUserCommentBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_mom_user_comment,
                    parent,
                    false
                )
                commentCount += 1
                holder = UserCommentViewHolder(binding)
            } else if (viewType == documentVersionType) {
                val binding: ItemMomDocumentVersionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_mom_document_version,
                    parent,
                    false
                )
                versionCount += 1
                holder = DocumentVersionViewHolder(binding)
            } else if (viewType == uploadedDocumentType) {
                val binding: ItemMomUploadedDocumentBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_mom_uploaded_document,
                    parent,
                    false
                )
                uploadedCount += 1
                holder = UploadedDocumentViewHolder(binding)
            }
            return holder!!
        }

        /**
         * Each holder keeps its own binding, so onBindViewHolder can set variables without looking
         * up views again.
         */
        open inner class AgendaDocumentViewHolder(val binding: ItemMomDetailAgendaDocumentBinding) :
            RecyclerView.ViewHolder(binding.root)

        open inner class UserCommentViewHolder(val binding: ItemMomUserCommentBinding) :
            RecyclerView.ViewHolder(binding.root)

        open inner class AttendanceViewHolder(val binding: ItemMomAttendanceBinding) :
            RecyclerView.ViewHolder(binding.root)

        open inner class HeaderViewHolder(val binding: ItemMeetingHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)

        open inner class DocumentVersionViewHolder(val binding: ItemMomDocumentVersionBinding) :
            RecyclerView.ViewHolder(binding.root)

        open inner class UploadedDocumentViewHolder(val binding: ItemMomUploadedDocumentBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Opens either the read-more bottom sheet or the addressed-comment sheet with this activity. A
     * null value or any other state does nothing.
     */
    private fun onUiChanged(state: MomDetailViewModel.MomDetailUi?){
        when(state){
            MomDetailViewModel.MomDetailUi.OnReadMoreClicked ->viewModel.showMomDetailBottomSheetDialog1(mContext)
            MomDetailViewModel.MomDetailUi.OnAddressedComment ->viewModel.showAddressedBottomSheetDialog(mContext)
            else -> {}
        }
    }

    /**
     * Only OnVersioClicked starts downloadVersion; any other value, including null, is ignored.
     */
    private fun onVersionClicked(state : MomDetailViewModel.VersionClick?){
        when(state){
            MomDetailViewModel.VersionClick.OnVersioClicked -> viewModel.downloadVersion(mContext)
            else -> {}
        }
    }

    /**
     * Only OnSystemDocClicked starts downloadSystemDocs; any other value, including null, is
     * ignored.
     */
    private fun onSystemDocumentClick(state : MomDetailViewModel.SystemDocClick?){
        when(state){
            MomDetailViewModel.SystemDocClick.OnSystemDocClicked -> viewModel.downloadSystemDocs(mContext)
            else -> {}
        }
    }

    /**
     * Only OnDocumentClicked starts downloadMeetingById; any other value, including null, is
     * ignored.
     */
    private fun onAgendaClicked(state: MomDetailViewModel.AgendaDocClick?){
        when(state){
            MomDetailViewModel.AgendaDocClick.OnDocumentClicked -> viewModel.downloadMeetingById(mContext)
            else -> {}
        }
    }

    // The view model posts numbers on these events (a code, or the index of the clicked row);
    // the app.tellenia lambdas handle them.
    private fun onUiChanged(code: Int?) {
        // Builds a fresh MeetingMomDetailLambda with this activity for every value, null included,
        // and invokes it with that value.
        MeetingMomDetailLambda(this).invoke(code)
    }

    private fun onVersionClicked(position: Int?) {
        // Builds a new MomVersionClickLambda with this activity on every event and passes the
        // position through unchanged, null included.
        MomVersionClickLambda(this).invoke(position)
    }

    private fun onSystemDocumentClick(position: Int?) {
        // Builds a new MomSystemDocClickLambda with this activity on every event and passes the
        // position through unchanged.
        MomSystemDocClickLambda(this).invoke(position)
    }

    private fun onAgendaClicked(position: Int?) {
        // Builds a new AgendaDocClickLambda with this activity on every event and passes the
        // position through unchanged.
        AgendaDocClickLambda(this).invoke(position)
    }

    companion object {
        @JvmField val defaultFlag = 0
    }
}
