/*
 * Shows a single knowledge-management document in one of two modes chosen from the launching
 * intent. Given "number" and "KMReferenceNumber", it seeds the view model's paging and
 * publisher-type search fields and calls loadHome with every search field. Given a serialized
 * "passkmhometodetail" ResultSet, it copies that record's fields into the view model's observable
 * text fields, which the data-bound layout shows. It then fills a spinner with the record's
 * documents, or hides that section when there are none. In both modes it observes navigationEvents
 * and sets up the toolbar.
 */
package com.cytalia.iwdms.view.knowledgeManagement

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.knowledgemanagementmodel.ModelKMHome
import app.dashboard.ApiResultObserver
import databinding.PublishedDocumentBinding
import app.security.SecurePreferences
import app.file.state.KnowledgeViewModel

class ActivityKMPublishedDocument : BaseActivity<KnowledgeViewModel>() {

    lateinit var toolbar: Toolbar
    /**
     * Page index read from the "number" extra; it stays 0 in the detail-record mode.
     */
    var number: Int = 0
    /**
     * Points to this activity and is used as the adapter's context.
     */
    lateinit var mContext: ActivityKMPublishedDocument
    lateinit var bindingObj: PublishedDocumentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.putInt("count", number)
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_km_published_doc_detail) as PublishedDocumentBinding
        bindingObj.model = viewModel

        if (intent != null && intent.hasExtra("number") && intent.hasExtra("KMReferenceNumber")) {
            // hasExtra has already been checked, so DEFAULT_VALUE (0) is returned only when the
            // extra is not stored as an Int.
            number = intent.getIntExtra("number", DEFAULT_VALUE)
            // The non-null assertion throws if the extra exists but holds null.
            val kmReferenceNumber = intent.getStringExtra("KMReferenceNumber")!!
            viewModel.pageIndex.set(number)
            // The publish label is cleared here, and the advance-search screen sets it to
            // "Publish". Each activity gets its own KnowledgeViewModel instance, so these values
            // do not leak between the two screens.
            viewModel.publishLabel.set("")
            viewModel.searchPublisherType.set(kmReferenceNumber)
            // Every search field read below must already hold a non-null value, because each !!
            // throws on null.
            viewModel.loadHome(
                viewModel.searchCreationDateFrom.get()!!,
                viewModel.publishLabel.get()!!,
                viewModel.searchDescription.get()!!,
                viewModel.searchReferenceNumber.get()!!,
                viewModel.searchKeyword.get()!!,
                viewModel.searchPublisherType.get()!!,
                viewModel.searchDepartment.get()!!,
                viewModel.searchPublisher.get()!!,
                viewModel.searchTitle.get()!!,
                viewModel.searchStatus.get()!!,
                viewModel.pageIndex.get()!!,
                0
            )
        } else if (intent != null && intent.hasExtra("passkmhometodetail")) {

            // The cast throws ClassCastException if the extra holds any type other than
            // ModelKMHome.ResultSet.
            viewModel.homeResultSet = intent.getSerializableExtra("passkmhometodetail") as ModelKMHome.ResultSet

            // These target fields do not match their content by name; for example, the reference
            // number goes into fromDateText and the title into toDateText. The layout must bind to
            // these exact fields to show the right values.
            viewModel.fromDateText.set(viewModel.homeResultSet.kMReferenceNumber)
            viewModel.toDateText.set(viewModel.homeResultSet.kMTitle)
            viewModel.advFromDateText.set(viewModel.homeResultSet.kMAuthor)
            viewModel.advToDateText.set(viewModel.homeResultSet.kMSourceofDocument)
            viewModel.advPublisherText.set(viewModel.homeResultSet.kMDepartment)
            viewModel.advStatusText.set(viewModel.homeResultSet.kMBranch)
            viewModel.advKeywordText.set(viewModel.homeResultSet.kMDocumentType)
            viewModel.advDepartmentText.set(viewModel.homeResultSet.kMDescription)
            viewModel.advReferenceText.set(viewModel.homeResultSet.kMMultipleDepartment)
            viewModel.advDescriptionText.set(viewModel.homeResultSet.kMKeyword)
            viewModel.advAuthorText.set(viewModel.homeResultSet.kMPublisher)
            viewModel.advNameText.set(viewModel.homeResultSet.kMDisplayLevel)

            // The language defaults to "en", so the translated display-level labels are used only
            // when the stored value contains "gu". Otherwise the raw display level is shown.
            if (SecurePreferences.getSecureString(application, "lang", "en").contains("gu")) {
                // The checks ignore case and the first match wins. For example, "Private Within
                // Office" gets the Within Office label, not the Private one. Both "Public" and
                // "Global" map to one label, and an unmatched value is shown unchanged. In this
                // branch a null display level throws.
                if (viewModel.homeResultSet.kMDisplayLevel!!.contains("Within Office", true)) {
                    viewModel.advTitleText.set("ઓફિસની અંદર")
                } else if (viewModel.homeResultSet.kMDisplayLevel!!.contains("Private", true)) {
                    viewModel.advTitleText.set("ખાનગી")
                } else if (viewModel.homeResultSet.kMDisplayLevel!!.contains("Government", true)) {
                    viewModel.advTitleText.set("સરકાર")
                } else if (viewModel.homeResultSet.kMDisplayLevel!!.contains("Inter Offices", true)) {
                    viewModel.advTitleText.set("આંતર કચેરીઓ ")
                } else if (viewModel.homeResultSet.kMDisplayLevel!!.contains("Public", true) ||
                    viewModel.homeResultSet.kMDisplayLevel!!.contains("Global", true)
                ) {
                    viewModel.advTitleText.set("સાર્વજનિક")
                } else
                    viewModel.advTitleText.set(viewModel.homeResultSet.kMDisplayLevel)
            } else
                viewModel.advTitleText.set(viewModel.homeResultSet.kMDisplayLevel)

            // An empty document list hides the whole documents section instead of showing an empty
            // spinner.
            if (viewModel.homeResultSet.documents.size > 0) {
                setupDocumentSpinner()
            } else {
                bindingObj.documentsLayout.visibility = View.GONE
            }
        }

        // The observer is tied to this activity's lifecycle, so events stop once the activity is
        // destroyed.
        viewModel.navigationEvents.observe(this, ApiResultObserver(27, this))

        toolbar = findViewById(R.id.toolbar) as Toolbar
        val title = findViewById(R.id.toolbar_title) as AppCompatTextView
        // The title is fixed for both modes.
        title.setText(R.string.published_document)

        setSupportActionBar(toolbar)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if (supportActionBar != null)
            supportActionBar!!.hide()
        setSupportActionBar(toolbar)
        if (supportActionBar != null)
            supportActionBar!!.show()
    }

    /**
     * ViewModelProvider(this) scopes the instance to this activity, so the same KnowledgeViewModel
     * survives configuration changes.
     */
    override fun getViewModel(): KnowledgeViewModel
        = ViewModelProvider(this).get(KnowledgeViewModel::class.java)

    fun setupDocumentSpinner() {
        // The size check is repeated here, so the method does nothing if it is called directly
        // with an empty list.
        if (viewModel.homeResultSet.documents.size > 0) {
            // Each document is shown through its toString(), which is ArrayAdapter's default
            // rendering.
            val adapter = ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, viewModel.homeResultSet.documents)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            bindingObj.documentSpinner.adapter = adapter
            bindingObj.documentSpinner.onItemSelectedListener = SpinnerItemListener()
        }
    }

    class SpinnerItemListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-out animation is applied after the back handling has started finishing the
        // activity.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle home navigation clicks
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, so all menu selections are consumed even though only home
        // navigation does anything.
        return true
    }

    companion object {
        /**
         * The fallback for getIntExtra when the "number" extra cannot be read as an Int.
         */
        const val DEFAULT_VALUE: Int = 0
    }

}
