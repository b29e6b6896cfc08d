/*
 * Shows the details of one published document on a data-bound screen whose fields are observables
 * of an activity-scoped repository view model. The launch extras choose one of two paths. With
 * "number" and "CReferenceName" present, it stores them as filter values and asks the view model
 * to load results. Otherwise, with "passcmhometodetail", it copies a serialized result row into
 * label observables and fills two spinners from that row's document and reference lists. On both
 * paths it forwards each view event, as an Int, to a PublishedDocumentEventHandler, and back
 * navigation plays a slide-out animation.
 */
package com.cytalia.iwdms.view.DocumentRepositoryManagement

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.ImageButtonSpinnerBinding
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryHome
import app.dashboard.PublishedDocumentEventHandler
import app.documentrepository.DocumentRepositoryViewModel
import kotlin.jvm.internal.FunctionAdapter
import app.security.SecurePreferences

class ActivityCMPublishedDocument : BaseActivity<DocumentRepositoryViewModel>() {
    /**
     * Holds the "number" extra once it is read; it stays 0 when the screen opens from a serialized
     * row, and the same value is copied into filterIndex.
     */
    var number: Int = 0
    /**
     * A ViewModelProvider scoped to this activity returns the same view model instance across
     * configuration changes while the activity's store lives.
     */
    override fun getViewModel(): DocumentRepositoryViewModel = ViewModelProvider(this).get(DocumentRepositoryViewModel::class.java)
    lateinit var bindingObj: ImageButtonSpinnerBinding
    lateinit var mContext: ActivityCMPublishedDocument
    lateinit var toolbar: Toolbar

    override fun onCreate(bundle: Bundle?) {
        if (bundle != null) {
            bundle.putInt("count", this.number)
        }

        super.onCreate(bundle)
        this.mContext = this

        // Must run before setModel and before any other bindingObj access below, because reading
        // the lateinit bindingObj earlier throws.
        this.bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_doc_repo_published_doc_detail)
        this.bindingObj.setModel(this.viewModel)

        // Both extras are needed for this path; if either is missing, the code falls to the
        // serialized-row check, and if that extra is also absent the screen keeps its unfilled
        // fields.
        if (this.intent != null && this.intent.hasExtra("number") && this.intent.hasExtra("CReferenceName")) {
            val number = this.intent.getIntExtra("number", 0)
            // The !! throws if the extra exists but holds a null String.
            val name = this.intent.getStringExtra("CReferenceName")!!
            this.number = number
            // The number goes to filterIndex, the reference name goes into the number filter, and
            // subject is emptied before the load request.
            this.viewModel.filterIndex.set(this.number)
            this.viewModel.subject.set("")
            this.viewModel.number.set(name)
            // Every filter observable is dereferenced with !!, so each must already hold a
            // non-null value in the view model or the activity crashes here; the final argument is
            // passed as 0.
            viewModel.loadHome(viewModel.documentType.get()!!, viewModel.description.get()!!, viewModel.number.get()!!, viewModel.department.get()!!, viewModel.keyword.get()!!, viewModel.publisher.get()!!, viewModel.subject.get()!!, viewModel.dateTo.get()!!, viewModel.dateFrom.get()!!, viewModel.sortOrder.get()!!, viewModel.folderIndex.get()!!, 0)
        } else {
            if (this.intent != null && this.intent.hasExtra("passcmhometodetail")) {
                // The cast throws if the extra is not a ModelDocumentRepositoryHome.ResultSet.
                viewModel.objHomeCmHomeResultSet = intent.getSerializableExtra("passcmhometodetail") as ModelDocumentRepositoryHome.ResultSet
                // The observable names differ from the row fields they receive, so follow these
                // assignments rather than the names when changing what the layout shows.
                viewModel.advFilterDocumentType.set(viewModel.objHomeCmHomeResultSet.circularSubject)
                viewModel.advFilterDescription.set(viewModel.objHomeCmHomeResultSet.circularReferenceNumber)
                viewModel.advFilterNumber.set(viewModel.objHomeCmHomeResultSet.circularDepartment)
                viewModel.advFilterDepartment.set(viewModel.objHomeCmHomeResultSet.circularBranch)
                viewModel.advFilterPublisher.set(viewModel.objHomeCmHomeResultSet.circularPublisher)
                viewModel.advFilterKeyword.set(viewModel.objHomeCmHomeResultSet.circularDescription)
                viewModel.advFilterSubject.set(viewModel.objHomeCmHomeResultSet.circularDocumentNumber)
                viewModel.departmentLabel.set(viewModel.objHomeCmHomeResultSet.circularMultipleDepartment)
                viewModel.advFilterDateTo.set(viewModel.objHomeCmHomeResultSet.circularKeyword)
                viewModel.advFilterDateFrom.set(viewModel.objHomeCmHomeResultSet.circularDocumentType)
                // circularDisplayLevel is asserted non-null here and in the checks below, so a row
                // without a display level throws.
                viewModel.documentTypeLabel.set(viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!)
                // Only when the stored language is exactly "gu" (the default is "en") are the five
                // known display levels, matched ignoring case, replaced by fixed Gujarati labels;
                // any other level or language is shown as received.
                if (SecurePreferences.getSecureString(application, "lang", "en").equals("gu", false)) {
                    if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Within Office", true)) {
                        viewModel.advFilterFolderPath.set("ઓફિસની અંદર")
                    } else if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Private", true)) {
                        viewModel.advFilterFolderPath.set("ખાનગી")
                    } else if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Government", true)) {
                        viewModel.advFilterFolderPath.set("સરકાર")
                    } else if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Inter Offices", true)) {
                        viewModel.advFilterFolderPath.set("આંતર કચેરીઓ")
                    } else if (viewModel.objHomeCmHomeResultSet.circularDisplayLevel!!.equals("Public", true)) {
                        viewModel.advFilterFolderPath.set("સાર્વજનિક")
                    } else {
                        viewModel.advFilterFolderPath.set(viewModel.objHomeCmHomeResultSet.circularDisplayLevel)
                    }
                } else {
                    viewModel.advFilterFolderPath.set(viewModel.objHomeCmHomeResultSet.circularDisplayLevel)
                }
                viewModel.publisherLabel.set(viewModel.objHomeCmHomeResultSet.circularPublishDate)
                viewModel.statusLabel.set(viewModel.objHomeCmHomeResultSet.circularValidTillDate)
                viewModel.subjectLabel.set(viewModel.objHomeCmHomeResultSet.expiryStatus)
                viewModel.keywordLabel.set(viewModel.objHomeCmHomeResultSet.ownerApprover)
                viewModel.advFilterStatus.set(viewModel.objHomeCmHomeResultSet.circularLanguage)

                // An empty document list hides the whole start layout instead of showing an empty
                // spinner; the reference list and end layout below follow the same rule.
                if (!viewModel.objHomeCmHomeResultSet.documents.isEmpty()) {
                    populateDocuments()
                } else {
                    this.bindingObj.startLayout.visibility = View.GONE
                }
                if (!viewModel.objHomeCmHomeResultSet.cReferenceList.isEmpty()) {
                    populateReferences()
                } else {
                    this.bindingObj.endLayout.visibility = View.GONE
                }
            }

        }
        // Registered on both launch paths, after any load request above, and bound to this
        // activity's lifecycle.
        this.viewModel.viewEvent.observe(this, PublishedDocumentObserver(PublishedDocumentEventHandler(this)))

        this.toolbar = findViewById(R.id.toolbar)!!
        val textView = findViewById<AppCompatTextView>(R.id.toolbar_title)!!
        textView.setText(R.string.published_document)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.hide()

    }

    /**
     * Fills the first spinner with the row's documents, using the platform dropdown layout for
     * both the closed and open views; the repeated empty check means a direct call with an empty
     * list leaves the spinner untouched.
     */
    fun populateDocuments() {
        if (!viewModel.objHomeCmHomeResultSet.documents.isEmpty()) {
            // ArrayAdapter shows each list item by its toString() text.
            val adapter = ArrayAdapter(this.mContext,
                                           android.R.layout.simple_spinner_dropdown_item, viewModel.objHomeCmHomeResultSet.documents)

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            this.bindingObj.firstSpinner!!.adapter = adapter
            // The listener ignores every selection, so picking an entry changes no other state.
            this.bindingObj.firstSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Mirrors populateDocuments, but uses the reference list and the second spinner.
     */
    fun populateReferences() {
        if (!viewModel.objHomeCmHomeResultSet.cReferenceList.isEmpty()) {
            val adapter = ArrayAdapter(
                this.mContext, android.R.layout.simple_spinner_dropdown_item, viewModel.objHomeCmHomeResultSet.cReferenceList)

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            this.bindingObj.secondSpinner.adapter = adapter
            this.bindingObj.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Adapts the event handler into a LiveData observer; equality is based on the wrapped
     * function, so two observers around the same handler compare equal.
     */
    class PublishedDocumentObserver(handler: PublishedDocumentEventHandler) : Observer<Any?>, FunctionAdapter {
        /**
         * Assigning the handler to a (Int) -> Unit field requires PublishedDocumentEventHandler to
         * be such a function type.
         */
        @JvmField
        val function: (Int) -> Unit = handler

        override fun equals(other: Any?): Boolean {
            // Equal only to another Observer that is also a FunctionAdapter with an equal
            // delegate; hashCode uses the same delegate, so the two stay consistent.
            return if (other is Observer<*> && other is FunctionAdapter) this.function == other.getFunctionDelegate() else false
        }

        override fun hashCode(): Int {
            return this.function.hashCode()
        }

        override fun getFunctionDelegate(): (Int) -> Unit {
            return this.function
        }

        override fun onChanged(value: Any?) {
            // Each emitted value must be a non-null Int, because null or any other type throws at
            // this cast.
            this.function.invoke(value as Int)
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the override applies to the closing transition of the finishing
        // activity.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        }
        // Returns true for every item, so the menu event is consumed even when nothing acted on
        // it.
        return true
    }
}
