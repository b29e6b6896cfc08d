package com.cytalia.iwdms.view.knowledgeManagement

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.ObserverDispatcher
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKMHome
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKmHomeReq
import app.databinding.AbstractFragmentBinding
import app.databinding.KmHomeItemBinding
import app.file.state.KnowledgeViewModel
import app.appointment.ui.ObserverDispatcher2
import app.ui2.ClickActionListener
import app.util.StringFormatter

/**
 * Lists knowledge repository entries. It fills the view model's search fields from whichever
 * extras the launching intent carries, asks the view model to load results, and shows them in a
 * vertical list.
 */
class ActivityKnowledgeRepositoryListHome : BaseActivity<KnowledgeViewModel>() {
    lateinit var bindingObj: AbstractFragmentBinding
    lateinit var mContext: ActivityKnowledgeRepositoryListHome
    lateinit var toolbar: Toolbar
    lateinit var objKmAdvanceSearchHomeReq: ModelKmHomeReq
    lateinit var toolbarTitle: AppCompatTextView
    private val DEFAULT_OFFSET = 0


    var homeAdapter: KnowledgeHomeAdapter? = null
    var isFolderMode: Boolean = false
    /**
     * ViewModelProvider with this activity as owner returns the same cached instance on each call,
     * so all the getViewModel calls in onCreate read and write one shared set of fields.
     */
    override fun getViewModel(): KnowledgeViewModel {
        return ViewModelProvider(
            this
        ).get(KnowledgeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // The binding gets the view model so that layout expressions can read its search fields
        // and result state.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_repository_list_home)
        bindingObj.setViewModel(getViewModel())

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbarTitle = findViewById<View>(R.id.toolbar_title) as AppCompatTextView
        toolbarTitle.setText(R.string.home)
        setSupportActionBar(toolbar)
        // The up arrow shown here is handled in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.hide()
        setSupportActionBar(toolbar)
        supportActionBar?.show()
        // One of three modes is chosen from the extras, checked in this order: an advanced search
        // request, a folder view, or the default published listing. An intent that carries both
        // extras is treated as an advanced search.
        if(intent!=null &&  intent.hasExtra ("passkmadvancesearchtohome")) {
            // The cast assumes the extra was stored as a ModelKmHomeReq. Each search field is
            // copied from it so that loadHome below reads them back from the view model.
            val reqmodel: ModelKmHomeReq =  intent.getSerializableExtra("passkmadvancesearchtohome") as ModelKmHomeReq
            objKmAdvanceSearchHomeReq =reqmodel
            getViewModel().searchCreationDateTo.set(objKmAdvanceSearchHomeReq.creationDateTo)
            getViewModel().searchCreationDateFrom.set(objKmAdvanceSearchHomeReq.creationDateFrom)
            getViewModel().searchAuthor.set(objKmAdvanceSearchHomeReq.kMAuthor)
            getViewModel().searchDepartment.set(objKmAdvanceSearchHomeReq.kMDepartment)
            getViewModel().searchDescription.set(objKmAdvanceSearchHomeReq.kMDescription)
            getViewModel().searchKeyword.set(objKmAdvanceSearchHomeReq.kMKeyword)
            getViewModel().searchPublisher.set(objKmAdvanceSearchHomeReq.kMPublisher)
            getViewModel().searchReferenceNumber.set(objKmAdvanceSearchHomeReq.kMReferenceNumber)
            getViewModel().searchStatus.set(objKmAdvanceSearchHomeReq.kMStatus)
            getViewModel().searchTitle.set(objKmAdvanceSearchHomeReq.kMTitle)

            toolbarTitle.setText(R.string.advance_search)
        }else if(intent!=null &&  intent.hasExtra ("FolderIndex")){
            // A missing FolderIndex falls back to 0. The index goes into pageIndex, which is
            // passed to loadHome just before the offset.
            val folderindex =intent.getIntExtra("FolderIndex",0)
            // FolderName is required whenever FolderIndex is present, because the double-bang
            // throws if it is absent.
            val foldername =intent.getStringExtra("FolderName")!!
            getViewModel().pageIndex.set(folderindex)
            // Folder mode clears the status filter, while the default branch limits results to
            // "Publish". isFolderMode records which of these branches ran.
            getViewModel().searchStatus.set("")
            isFolderMode = true

            toolbarTitle.setText(foldername)
        }else {

            getViewModel().searchStatus.set("Publish")
            isFolderMode = false

        }

        // The Department extra is applied after the mode branches, so it overrides any department
        // copied from an advanced search request.
        if(intent!=null && intent.hasExtra("Department")){
            getViewModel().searchDepartment.set(intent.getStringExtra("Department"))
        }

        // Every field is read with !!, so each must already hold a value here. Fields not set
        // above keep whatever the view model started with. The offset is always DEFAULT_OFFSET, 0,
        // so this first load starts at the beginning.
        getViewModel().loadHome(
            getViewModel().searchTitle.get()!!,
            getViewModel().searchStatus.get()!!,
            getViewModel().searchPublisher.get()!!,
            getViewModel().searchKeyword.get()!!,
            getViewModel().searchDepartment.get()!!,
            getViewModel().searchReferenceNumber.get()!!,
            getViewModel().searchDescription.get()!!,
            getViewModel().searchAuthor.get()!!,
            getViewModel().searchCreationDateTo.get()!!,
            getViewModel().searchCreationDateFrom.get()!!,
            getViewModel().pageIndex.get()!!,
            DEFAULT_OFFSET)

        // The progress bar runs as an indeterminate spinner, with no fixed progress value.
        bindingObj.progressBar.isIndeterminate = true
        bindingObj.progressBar.progress = 0
        val linearVertical = LinearLayoutManager(mContext)
        bindingObj.rvList.layoutManager = linearVertical
        bindingObj.rvList.isNestedScrollingEnabled = false
        // Taps on the no-data text go to a ClickActionListener built with this activity and code
        // 17.
        bindingObj.tvNoData.setOnClickListener(ClickActionListener(this, 17))
        var navigationEvents:ObserverDispatcher2 = ObserverDispatcher2(28,this@ActivityKnowledgeRepositoryListHome)
        // Both observers use this activity as lifecycle owner, so they receive events only while
        // it is active and are removed when it is destroyed.
        getViewModel().navigationEvents.observe(this,navigationEvents)
        getViewModel().homeCardEvents.observe(
            this
            , ObserverDispatcher(27,this@ActivityKnowledgeRepositoryListHome)
        )
    }



    /**
     * The adapter reads the view model's homeResultList directly for both the count and the rows,
     * so that list must be updated before the adapter is notified of a change.
     */
    inner class KnowledgeHomeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        lateinit var itemHome: KmHomeItemBinding

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as KnowledgeHomeViewHolder
            // Each row binding gets the view model, its position and the result at that position.
            // executePendingBindings applies them at once, so a recycled row never briefly shows a
            // previous item.
            val result = getViewModel().homeResultList[position]
            val resultSet: ModelKMHome.ResultSet = result
            viewHolder.binding.model = getViewModel()
            viewHolder.binding.position = position
            viewHolder.binding.resultSet = resultSet
            viewHolder.binding.executePendingBindings()
        }

        inner class KnowledgeHomeViewHolder constructor(val binding: KmHomeItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            return getViewModel().homeResultList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // itemHome keeps only the most recently inflated binding. Each holder carries its own
            // binding, and onBindViewHolder uses that one.
            itemHome = StringFormatter.inflateBinding(
                parent,
                "parent",
                R.layout.item_knowledge_management_home,
                parent,
                null,
                "inflate(\n               \u2026      false\n            )"
            ) as KmHomeItemBinding
            return KnowledgeHomeViewHolder(itemHome)
        }

    }



    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is set after the default back handling, using the stay and push_to_right
        // animations for the closing screen.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like back, including the same exit animation. Returning true
            // marks every menu item as handled, even ones not matched here.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

}
