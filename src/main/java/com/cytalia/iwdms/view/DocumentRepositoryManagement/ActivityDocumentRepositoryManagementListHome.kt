/*
 * Shows a list of document repository entries whose filters depend on how the screen was opened.
 * An advanced-search extra copies a serialized request into the view model's observable filter
 * fields. A FolderIndex extra switches to folder mode, which uses an "Archived" subject and an
 * optional department. With neither extra, the subject is "Publish". loadHome is then called with
 * every filter value. The nested adapter draws rows straight from the view model's homeDocuments
 * list. Taps, view events, home events and activity results are passed to handler objects built
 * around this activity.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.ObserverDispatcher
import app.dialogs.ResultHandler as ResultDispatcher
import app.click.ClickDispatcher
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmHomeReq
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryHome
import app.dashboard.OpenCmHomeAction
import app.databinding.DocRepoHomeBinding
import app.databinding.FabListBinding6
import app.documentrepository.DocumentRepositoryViewModel
import app.listener2.ClickDispatcher as ViewClickDispatcher
import androidx.activity.result.contract.ActivityResultContracts

class ActivityDocumentRepositoryManagementListHome : BaseActivity<DocumentRepositoryViewModel>() {

    companion object {
        /**
         * Used as the fallback FolderIndex, as the initial progress value and as the last argument
         * to loadHome.
         */
        const val DEFAULT = 0
    }

    @JvmField var homeAdapter: HomeAdapter? = null
    lateinit var bindingObj: FabListBinding6
    lateinit var mContext: ActivityDocumentRepositoryManagementListHome
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    lateinit var tvSearchClear: AppCompatTextView
    /**
     * Passed to every row binding as isSelected; it becomes true only when the screen is opened
     * with a FolderIndex extra.
     */
    var folderMode:Boolean = false
    /**
     * Only the advanced-search branch initializes this, so reading it in the other modes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var objCmAdvanceSearchHomeReq: ModelCmHomeReq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(
            this,
            R.layout.activity_document_repository_management_home
        )
        bindingObj.setModel(viewModel)
        toolbar = findViewById(R.id.toolbar)!!
        toolbarTitle = findViewById(R.id.toolbar_title)!!
        toolbarTitle.setText(R.string.home)
        tvSearchClear = findViewById(R.id.tvSearchClear)!!
        tvSearchClear.visibility = View.GONE
        setSupportActionBar(toolbar)
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The advanced-search extra is checked first, so if an intent carries both extras, the
        // folder extra is ignored.
        if (intent != null && intent.hasExtra("passcmadvancesearchtohome")) {
            objCmAdvanceSearchHomeReq =
                intent.getSerializableExtra("passcmadvancesearchtohome") as ModelCmHomeReq
            viewModel.documentType.set(objCmAdvanceSearchHomeReq.circularDocumentType)
            viewModel.description.set(objCmAdvanceSearchHomeReq.circularDescription)
            viewModel.number.set(objCmAdvanceSearchHomeReq.circularNumber)
            viewModel.department.set(objCmAdvanceSearchHomeReq.circularDepartment)
            viewModel.keyword.set(objCmAdvanceSearchHomeReq.circularKeyword)
            viewModel.publisher.set(objCmAdvanceSearchHomeReq.circularPublisher)
            viewModel.subject.set(objCmAdvanceSearchHomeReq.circularStatus)
            viewModel.dateTo.set(objCmAdvanceSearchHomeReq.circularSubject)
            viewModel.dateFrom.set(objCmAdvanceSearchHomeReq.creationDateTo)
            viewModel.sortOrder.set(objCmAdvanceSearchHomeReq.creationDateFrom)
            toolbarTitle.setText(R.string.advance_search)
        } else if (intent != null && intent.hasExtra("FolderIndex")){
            // hasExtra is already true here, so DEFAULT is only returned when the extra is not an
            // Int. A missing FolderName throws a NullPointerException because of the !!.
            var folderId = intent.getIntExtra("FolderIndex", DEFAULT)
            var folderName = intent.getStringExtra("FolderName")!!
            viewModel.folderIndex.set(folderId)
            viewModel.subject.set("Archived")
            Log.e("ttt", folderId.toString() + "-" + folderName + "=")
            // If deptName is missing, !! throws, the exception is caught, and the department
            // filter keeps its earlier value.
            try {
                viewModel.department.set(intent.getStringExtra("deptName")!!)
            }catch (e:java.lang.Exception){
                // the department filter stays unchanged
            }
            folderMode = true
            toolbarTitle.text = folderName
        }else{
            folderMode = false
            viewModel.subject.set("Publish")
        }
        // Each get()!! throws if its field is null, so every filter must hold a value, either from
        // the branch above or from the view model's initial state.
        viewModel.loadHome(
            viewModel.documentType.get()!!,
            viewModel.description.get()!!,
            viewModel.number.get()!!,
            viewModel.department.get()!!,
            viewModel.keyword.get()!!,
            viewModel.publisher.get()!!,
            viewModel.subject.get()!!,
            viewModel.dateTo.get()!!,
            viewModel.dateFrom.get()!!,
            viewModel.sortOrder.get()!!,
            viewModel.folderIndex.get()!!, DEFAULT,
        )

        bindingObj.progressBar.isIndeterminate = true
        bindingObj.progressBar.progress = DEFAULT
        bindingObj.listView.layoutManager = LinearLayoutManager(mContext)
        // Nested scrolling is turned off so the list does not run its own nested scroll inside the
        // parent layout.
        bindingObj.listView.isNestedScrollingEnabled = false

        // The empty view and the clear-search label each get a dispatcher built from this activity
        // and its own integer code.
        bindingObj.emptyView.setOnClickListener(ClickDispatcher(2, this))

        tvSearchClear.setOnClickListener(ViewClickDispatcher(3, this))

        viewModel.viewEvent.observe(this, ObserverDispatcher(1, this))

        // homeEvent is observed separately from viewEvent, and OpenCmHomeAction receives this
        // activity.
        val action = OpenCmHomeAction(this)
        viewModel.homeEvent.observe(this, action)

    }

    override fun getViewModel(): DocumentRepositoryViewModel {
        return ViewModelProvider(this)[DocumentRepositoryViewModel::class.java]
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Registration happens while the property is initialized, which keeps it before the activity
     * reaches STARTED, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(5, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)


    /**
     * The method returns true for every item, so all menu items count as handled, but only home
     * triggers back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    inner class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * This is overwritten on every onCreateViewHolder call, so binding code must use the
         * holder's own binding and not this field.
         */
        private lateinit var itemHome: DocRepoHomeBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            itemHome = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_document_repository_management_home,
                parent,
                false
            )
            return HomeViewHolder(itemHome)
        }

        override fun getItemCount(): Int {
            // The count is read live from the view model, so the adapter has to be notified
            // whenever homeDocuments changes.
            return viewModel.homeDocuments.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as HomeViewHolder
            // position indexes homeDocuments directly, so it must be smaller than the current size
            // of the list.
            val model: ModelDocumentRepositoryHome.ResultSet = viewModel.homeDocuments[position]
            // The row gets the whole view model together with its index, so row expressions can
            // refer back to this position.
            itemHolder.binding.setDocItem(viewModel)
            itemHolder.binding.setIndex(position)
            itemHolder.binding.setResult(model)
            itemHolder.binding.setIsSelected(folderMode)
            // Bindings are applied at once, so a recycled row does not show the previous item's
            // data for a frame.
            itemHolder.binding.executePendingBindings()

        }

        /**
         * Keeps the binding on the holder, so every row binds to its own views.
         */
        inner class HomeViewHolder(var binding: DocRepoHomeBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

}
