/*
 * Lists actionables of one kind, chosen by the launching intent. onCreate reads the kind, sets the
 * view model's refreshing and retrying flags, asks it to fetch the matching list, and then titles
 * the toolbar to match. MyActionableAdapter reads its rows directly from viewModel.resultSets and
 * binds each row to the view model and its position. The view model's statusEvent and pageStatus
 * streams are observed through ForwardingObserver for as long as this activity is alive.
 */
package com.cytalia.iwdms.view.meeting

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
import app.committee.MyActionableViewModel
import app.databinding.ActivityMyActionableBinding
import app.databinding.ItemMyActionableBinding
import app.tellenia.ActionableClickLambda
import com.cytalia.iwdms.R

class ActivityMyActionable : BaseActivity<MyActionableViewModel>() {
    lateinit var bindingObj: ActivityMyActionableBinding
    lateinit var mContext: ActivityMyActionable
    private lateinit var toolbar: Toolbar
    private lateinit var tvToolBarTitle: AppCompatTextView
    /**
     * Keeps its initial value unless the intent carries the extra. Any value other than the two
     * handled below triggers no fetch and leaves the title as laid out.
     */
    var actionableType: String = ""
    @JvmField var adapter: MyActionableAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_my_actionable)
        bindingObj.setListState(this@ActivityMyActionable.viewModel)
        this.setFinishOnTouchOutside(true)

        if (intent != null && intent.hasExtra("actionablefragmenttoactionable")) {
            // The cast throws if the extra holds anything other than a String.
            actionableType =
                intent.getSerializableExtra("actionablefragmenttoactionable") as String
        }

        // The two kinds set the flags in opposite ways before fetching. For example,
        // MyAssignActionable sets refreshing false and retrying true, then fetches
        // MyAssignedActionables.
        when (actionableType) {
            "MyActionable" -> {
                viewModel.refreshing.set(true)
                viewModel.retrying.set(false)
                viewModel.fetchActionables("0", "MyActionables")
            }
            "MyAssignActionable" -> {
                viewModel.refreshing.set(false)
                viewModel.retrying.set(true)
                viewModel.fetchActionables("0", "MyAssignedActionables")
            }
        }

        // The !! makes a layout that lacks toolbar or toolbar_title fail here with
        // NullPointerException.
        toolbar = findViewById(R.id.toolbar)!!
        tvToolBarTitle = findViewById(R.id.toolbar_title)!!
        if (actionableType == "MyActionable") {
            tvToolBarTitle.setText(R.string.my_actionables)
        }else if(actionableType == "MyAssignActionable") {
            tvToolBarTitle.setText(R.string.my_assigned_actionables)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The bar is indeterminate, so the progress value of 0 is not drawn as a fill.
        bindingObj.pbHorizontal.isIndeterminate = true
        bindingObj.pbHorizontal.progress = 0

        val llm = LinearLayoutManager(mContext)
        bindingObj.itemList.layoutManager = llm
        bindingObj.itemList.isNestedScrollingEnabled = false
        // Next does not fetch directly; it only sets the view model's refreshing flag to true.
        bindingObj.tvNext.setOnClickListener { getViewModel().refreshing.set(true) }
        // statusEvent values go to a MyActionableHandler and pageStatus values to an
        // ActionableClickLambda, each built with this activity and wrapped in a
        // ForwardingObserver.
        viewModel.statusEvent.observe(this, ForwardingObserver(MyActionableHandler(this)))
        viewModel.pageStatus.observe(this, ForwardingObserver(ActionableClickLambda(this)))

    }

    override fun getViewModel() = ViewModelProvider(this).get(MyActionableViewModel::class.java)

    override fun onBackPressed() {
        super.onBackPressed()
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

    open inner class MyActionableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** The screen that owns this list (read by the merged paging listener). */
        val activity get() = this@ActivityMyActionable

        /**
         * onCreateViewHolder overwrites this on every call, so it refers only to the most recently
         * inflated row.
         */
        private lateinit var itemMyActionable: ItemMyActionableBinding

        /**
         * The row count follows viewModel.resultSets, so each bind position indexes that list
         * directly.
         */
        override fun getItemCount() = viewModel.resultSets.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates MyActionableViewHolder.
            val item = (holder as MyActionableViewHolder)
            val actionable = viewModel.resultSets[position]

            item.binding.also {
                it.setActionableItem(getViewModel())
                it.setPosition(position)
                it.setActionable(actionable)
                it.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            itemMyActionable = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_my_actionable,
                parent,
                false
            )
            return MyActionableViewHolder(itemMyActionable)
        }

        open inner class MyActionableViewHolder(val binding: ItemMyActionableBinding) :
            RecyclerView.ViewHolder(binding.root)
    }



    /** The screen's binding under the name the merged paging listener reads. */
    val binding get() = bindingObj
}
