/*
 * Shows the details of one item passed in through the intent and lists its track sheet. The
 * "fromScreen" extra becomes the title, and its text decides whether the "position" extra is read
 * as an inbox, search or audit item. The item is bound into the layout, and its process id (plus
 * the folder id for inbox items) is passed to the view model's loadTrackSheet. The inner adapter
 * reads trackSheetResults from that same view model when rows are counted and bound, and uiEvent
 * is watched through a CaseObserver.
 */
package com.cytalia.iwdms.view.obrorex

import android.os.Bundle
import android.view.LayoutInflater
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
import app.databinding.ObroRexBinding
import app.databinding.ResultBinding
import app.observer.CaseObserver
import app.obrorex.ObroRexViewModel
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.auditmodel.ModelAuditParaSentItem
import com.cytalia.iwdms.model.pgportalmodel.AdvanceSearchResultSet
import com.cytalia.iwdms.model.workdeskmodel.ModelPritaRenInbox

class ActivityGrievanceDetail : BaseActivity<ObroRexViewModel>() {
    companion object {
        const val defaultValue = 0
    }
    lateinit var toolbar: Toolbar
    lateinit var mContext: ActivityGrievanceDetail
    lateinit var bindingObj: ResultBinding
    var adapter: PgTracksheetAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_grievance_detail)
        bindingObj.setHandler(getViewModel())

        val layoutManager =
            LinearLayoutManager(mContext)
        bindingObj.recyclerView.layoutManager = layoutManager
        bindingObj.recyclerView.setNestedScrollingEnabled(false)
        // All binding and loading depends on the "fromScreen" extra; without it, no item is shown
        // and no track sheet is requested.
        if (intent.hasExtra("fromScreen")) {
            val fromScreen = intent.getStringExtra("fromScreen")
            // The title is stored in the view model first because the branch below reads it back
            // from inboxTitle.
            getViewModel().inboxTitle.set(fromScreen)
            bindingObj.setTitle(getViewModel().inboxTitle.get()!!)
            var folderId: String?="123"
            var processId: String?="123"
            //binding the selected item of the respective screen
            if ((getViewModel().inboxTitle.get().toString()).contains("inbox")) {
                // "position" carries the serialized item itself, not an index; if its class does
                // not match the branch, the cast throws ClassCastException. This is the only
                // branch that sets folderId.
                val inboxItemSelected = intent.getSerializableExtra("position") as ModelPritaRenInbox.ResultSet
                processId = inboxItemSelected?.processInstanceId
                folderId = inboxItemSelected?.folderId

                bindingObj.setInboxItem(inboxItemSelected)

            } else if ((getViewModel().inboxTitle.get().toString()).contains("Search")) {
                val searchItemSelected = intent.getSerializableExtra("position") as AdvanceSearchResultSet
                // The `!!` throws if the search result has no processInstanceId.
                processId = searchItemSelected.processInstanceId!!

                bindingObj.setSearchResult(searchItemSelected)

            } else  {
                val auditItemSelected = intent.getSerializableExtra("position") as ModelAuditParaSentItem.ResultSet
                processId = auditItemSelected?.processInstanceId

                bindingObj.setAuditItem(auditItemSelected)

            }
            // Search and audit items reach here with folderId still at its initial value, because
            // only the inbox branch overwrites it.
            getViewModel().loadTrackSheet(folderId,processId)
            // The observer is tied to this activity's lifecycle, so events stop arriving once the
            // activity is destroyed.
            getViewModel().uiEvent.observe( this, CaseObserver(12, this) )
        }
        // Touching outside this activity's window finishes it.
        setFinishOnTouchOutside(true)
        toolbar = findViewById(R.id.toolbar)!!
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(getString(R.string.public_grievance_tacksheet))
        findViewById<AppCompatTextView>(R.id.tvSearchClear)!!.setVisibility(View.GONE)
        setSupportActionBar(toolbar)
        // With the toolbar as action bar and up enabled, the home arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.hide()
    }

    override fun getViewModel(): ObroRexViewModel {
        // ViewModelProvider scoped to this activity returns the same instance on every call and
        // across configuration changes, so each getViewModel() call shares one state.
        return ViewModelProvider( this ).get( ObroRexViewModel::class.java )
    }

    override fun onBackPressed() {
        // The keyboard is hidden before finishing, and the transition is overridden after super so
        // the exit runs the stay/push_to_right animations.
        hideKeyboard()
        super.onBackPressed()
        overridePendingTransition(R.anim.stay,R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home->onBackPressed()
        }
        // Every menu item is reported as handled, but only home has an effect.
        return true
    }

    inner class PgTracksheetAdapter():
        RecyclerView.Adapter<PgTracksheetAdapter.ItemViewHolder>() {
        /**
         * This holds only the most recently inflated row binding; each holder keeps its own
         * binding in itemBinding.
         */
        lateinit var   itemObroRex:ObroRexBinding
        override fun getItemCount(): Int {
            return getViewModel().trackSheetResults.size

        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // position-0 equals position, so row n shows trackSheetResults[n].
            val item = getViewModel().trackSheetResults[position-0]
            holder.itemBinding.resultSet=item
            holder.itemBinding.setPosition(position)
            // Forces the bindings to apply now, so a recycled row never briefly shows its previous
            // item.
            holder.itemBinding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            itemObroRex=
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pg_tracksheet, parent, false)
            return  ItemViewHolder(itemObroRex)
        }

        inner class ItemViewHolder(val itemBinding:ObroRexBinding): RecyclerView.ViewHolder(itemBinding.root){

        }

    }
}
