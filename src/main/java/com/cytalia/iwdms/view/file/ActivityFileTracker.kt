/*
 * Shows a track sheet for one inbox entry. onCreate takes the ModelCommonPritaRenInbox passed
 * under "passfilelisttodetail", stores it on the shared PritaRenRouteViewModel and asks the view
 * model to load the track sheet for its processInstanceId. A header line is built from the entry's
 * type and reference, and the toolbar gets an up arrow. Each time the view model's resultEvent
 * fires, a fresh FileTrackerAdapter is attached. That adapter reads rows straight from
 * viewModel.trackList, so the rows shown are whatever trackList holds when the RecyclerView
 * queries it.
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
import app.databinding.DetailBindingBase
import app.databinding.FileMoveTrackItemBinding
import app.viewmodel2.PritaRenRouteViewModel

class ActivityFileTracker : BaseActivity<PritaRenRouteViewModel>() {

    /**
     * Holds this same activity; it is used as the Context for the layout manager.
     */
    internal  lateinit var context: ActivityFileTracker
    /**
     * Null until the first resultEvent; each later emission replaces it with a new instance.
     */
    var adapter: FileTrackerAdapter? = null
    lateinit var inboxDetail: ModelCommonPritaRenInbox
    lateinit var binding: DetailBindingBase

    companion object {
        const val defaultValue = 0
    }
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: AppCompatTextView
    lateinit var referenceNoView: AppCompatTextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_tracker)
        binding.setDetailModel(this.viewModel)
        // With this set, a touch outside the window bounds finishes the activity.
        setFinishOnTouchOutside(true)

        // Without this extra, no load is requested and inboxDetail stays uninitialized; the header
        // below then reads whatever objCommonParameter the view model already holds.
        if (intent != null && intent.hasExtra("passfilelisttodetail")) {

            // Throws ClassCastException if the extra is not a ModelCommonPritaRenInbox.
            inboxDetail = intent.getSerializableExtra("passfilelisttodetail") as ModelCommonPritaRenInbox
            // The view model keeps the entry, so the header code below and the adapter's row flag
            // both read it from one place.
            viewModel.objCommonParameter = inboxDetail

            viewModel.loadTrackSheet(inboxDetail.processInstanceId)
        }
        // The !! makes an id missing from the layout fail here with a NullPointerException.
        toolbar = findViewById(R.id.toolbar)!!
        toolbarTitle = findViewById(R.id.toolbar_title)!!
        referenceNoView  = findViewById(R.id.tvFileandRefrenceNo)!!

        // Sent items carry the reference in referenceNo, the others in reference_No
        val reference: String?
        if (viewModel.objCommonParameter.isSentItem) {
            // Type is matched ignoring case: "FILE" gets the file_no label and "dak" gets
            // obdatix_no. Any other type, including an empty one, gets reference_no.
            reference = if (viewModel.objCommonParameter.type.equals("file", true)) {
                "${resources.getString(R.string.file_no)} ${viewModel.objCommonParameter.referenceNo}"
            } else if (viewModel.objCommonParameter.type.equals("DAK", true)) {
                "${resources.getString(R.string.obdatix_no)} ${viewModel.objCommonParameter.referenceNo}"
            } else {
                "${resources.getString(R.string.reference_no)} ${viewModel.objCommonParameter.referenceNo}"
            }
        } else {
            // Example: type "File", not a sent item, reference_No "A-7" gives the file_no string,
            // a space, then "A-7".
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
        // The up arrow is enabled and the action bar's own title is hidden, since toolbarTitle
        // carries the tracksheet text instead.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val mLayoutManager = LinearLayoutManager(context)
        binding.rvItems.layoutManager = mLayoutManager
        // Turns off nested scrolling so the list does not pass its scroll deltas to a scrolling
        // parent.
        binding.rvItems.isNestedScrollingEnabled = false

        // The emitted value itself is not read. Each emission builds a new adapter, so the list is
        // redrawn from trackList as it stands at that moment.
        viewModel.resultEvent.observe(this) {
            adapter = FileTrackerAdapter()
            binding.rvItems.adapter = adapter
        }

    }


    override fun getViewModel(): PritaRenRouteViewModel {
        // ViewModelProvider scoped to this activity returns the same instance on each call and
        // across configuration changes, so every use of viewModel here shares one object.
        return ViewModelProvider(this).get(PritaRenRouteViewModel::class.java)
    }


    /**
     * Up navigation also ends here, so both exits play the same animation: stay for the activity
     * underneath and push_to_right for this one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // Returning true marks the up press as handled, so it is not passed on.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Binds one row per entry of viewModel.trackList. Both the count and the content are read live
     * from the view model, so changing that list without replacing or notifying the adapter leaves
     * the rows out of step.
     */
    inner class FileTrackerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {
        /**
         * Holds only the most recently inflated binding; each holder keeps its own.
         */
        lateinit var itemBinding: FileMoveTrackItemBinding

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            var viewHolder: FileTrackerViewHolder = holder as FileTrackerViewHolder
            // The position indexes directly into trackList, matching getItemCount.
            val track = viewModel.trackList[position]
            val item = track
            viewHolder.binding.setModel(viewModel)
            viewHolder.binding.setPosition(position)
            viewHolder.binding.setResultSet(item)

            // Unlike the header code in onCreate, this match is case-sensitive. Type "File" sets
            // the flag, while "file" gives the file_no header but a false flag.
            val isFile = when (viewModel.objCommonParameter.type) {
                "DAK" -> true
                "File" -> true
                "VELNEZA" -> true
                "GOI" -> true
                else -> false
            }

            viewHolder.binding.setFlag(isFile)
            // Applies the bindings at once, so a recycled row never shows the previous entry's
            // values for a frame.
            viewHolder.binding.executePendingBindings()

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

           itemBinding = DataBindingUtil.inflate<FileMoveTrackItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_file_movement,
                    parent,
                  false
            )

            return FileTrackerViewHolder(itemBinding)
        }


        override fun getItemCount(): Int {
            return viewModel.trackList.size
        }

        inner class FileTrackerViewHolder(val binding: FileMoveTrackItemBinding)
            : RecyclerView.ViewHolder(binding.root)
        {

        }
}

}
