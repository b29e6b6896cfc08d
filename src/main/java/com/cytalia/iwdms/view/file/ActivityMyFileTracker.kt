/*
 * Shows the track sheet for a single inbox entry in the my_file_tracker layout. The entry arrives
 * as a serialized extra, is stored on PritaRenRouteViewModel, and its processInstanceId is handed
 * to loadTrackSheet. The header combines a label chosen from the entry's type with its reference,
 * and the toolbar gets an up arrow that behaves like back. Each resultEvent emission attaches a
 * new MyFileTrackerAdapter. Its rows come from viewModel.trackList and bind to
 * item_my_file_movement, with no type-based row flag.
 */
package com.cytalia.iwdms.view.file

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelFileMoveTrack
import app.databinding.FileMoveTrackBinding
import app.databinding.RecyclerViewModelBinding2
import app.viewmodel2.PritaRenRouteViewModel

class ActivityMyFileTracker : BaseActivity<PritaRenRouteViewModel>() {

    internal lateinit var context: ActivityMyFileTracker
    /**
     * Null until the first resultEvent; each emission replaces it.
     */
    var adapter: MyFileTrackerAdapter? = null
    lateinit var inboxDetail: ModelCommonPritaRenInbox
    lateinit var binding: RecyclerViewModelBinding2

    companion object {
        const val defaultValue = 0
    }

    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: AppCompatTextView
    lateinit var referenceNoView: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_file_tracker)
        binding.setViewModel(this.viewModel)
        // Touching outside the window bounds finishes the activity.
        setFinishOnTouchOutside(true)

        // If the extra is missing, no load is requested and inboxDetail is never set; the header
        // still reads viewModel.objCommonParameter.
        if (intent != null && intent.hasExtra("passfilelisttodetail")) {

            // The cast throws ClassCastException when the extra holds another type.
            inboxDetail =
                intent.getSerializableExtra("passfilelisttodetail") as ModelCommonPritaRenInbox
            viewModel.objCommonParameter = inboxDetail

            viewModel.loadTrackSheet(inboxDetail.processInstanceId)
        }
        // The !! turns a view id missing from the layout into an immediate NullPointerException.
        toolbar = findViewById(R.id.toolbar)!!
        toolbarTitle = findViewById(R.id.toolbar_title)!!
        referenceNoView = findViewById(R.id.tvFileandRefrenceNo)!!

        // Sent items carry the reference in referenceNo, the others in reference_No
        val reference: String?
        if (viewModel.objCommonParameter.isSentItem) {
            // Labels are chosen ignoring case. "file" or "FILE" gives file_no and "Dak" gives
            // obdatix_no, while everything else, including an empty type, gives reference_no.
            reference = if (viewModel.objCommonParameter.type.equals("file", true)) {
                "${resources.getString(R.string.file_no)} ${viewModel.objCommonParameter.referenceNo}"
            } else if (viewModel.objCommonParameter.type.equals("DAK", true)) {
                "${resources.getString(R.string.obdatix_no)} ${viewModel.objCommonParameter.referenceNo}"
            } else {
                "${resources.getString(R.string.reference_no)} ${viewModel.objCommonParameter.referenceNo}"
            }
        } else {
            reference = if (viewModel.objCommonParameter.type.equals("file", true)) {
                "${resources.getString(R.string.file_no)} ${viewModel.objCommonParameter.reference_No}"
            } else if (viewModel.objCommonParameter.type.equals("DAK", true)) {
                "${resources.getString(R.string.obdatix_no)} ${viewModel.objCommonParameter.reference_No}"
            } else {
                "${resources.getString(R.string.reference_no)} ${viewModel.objCommonParameter.reference_No}"
            }
        }
        referenceNoView.text = reference
        toolbarTitle.setText(R.string.tracksheet)
        // The back arrow is shown and the built-in title hidden; the title text lives in
        // toolbarTitle.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val mLayoutManager = LinearLayoutManager(context)
        binding.itemList.layoutManager = mLayoutManager
        // Nested scrolling is off, so the list does not forward its scroll to a parent.
        binding.itemList.isNestedScrollingEnabled = false

        // The emitted value is ignored. A new adapter is built so the list reflects trackList at
        // that point.
        viewModel.resultEvent.observe(this) {
            adapter = MyFileTrackerAdapter()
            binding.itemList.adapter = adapter
        }

    }


    override fun getViewModel(): PritaRenRouteViewModel {
        // Scoped to this activity, so repeated calls and configuration changes yield the same view
        // model instance.
        return ViewModelProvider(this).get(PritaRenRouteViewModel::class.java)
    }


    /**
     * On closing, the activity below stays still while this one slides out with push_to_right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The up arrow is routed through onBackPressed so it closes with the same animation,
            // and returning true consumes the event.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Row count and row data both come from viewModel.trackList at the moment RecyclerView asks
     * for them, so that list must not change unless the adapter is replaced or notified.
     */
    inner class MyFileTrackerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Keeps only the last binding inflated; each holder owns its own.
         */
        lateinit var itemBinding: FileMoveTrackBinding

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var viewHolder: MyFileTrackerViewHolder = holder as MyFileTrackerViewHolder
            val track = viewModel.trackList[position]
            val item = track
            // The whole view model is passed as item, alongside the row position and the track
            // entry at that position.
            viewHolder.binding.setItem(viewModel)
            viewHolder.binding.setPosition(position)
            viewHolder.binding.setResultSet(item)
            // Flushes the bindings now, so a reused row shows its new entry immediately.
            viewHolder.binding.executePendingBindings()

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            itemBinding = DataBindingUtil.inflate<FileMoveTrackBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_my_file_movement,
                parent,
                false
            )

            return MyFileTrackerViewHolder(itemBinding)
        }


        override fun getItemCount(): Int {
            return viewModel.trackList.size
        }

        inner class MyFileTrackerViewHolder(val binding: FileMoveTrackBinding) :
            RecyclerView.ViewHolder(binding.root) {

        }
    }

}
