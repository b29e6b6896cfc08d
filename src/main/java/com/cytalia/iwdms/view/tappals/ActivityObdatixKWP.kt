/*
 * During onCreate the ObdatixType extra sets the API method, the view model is asked to load
 * tappals, the toolbar is titled by type, and the list gets a vertical LinearLayoutManager.
 * Results and list events reach the screen through observers on resultEvent and kwpEvent, and the
 * empty text gets a click dispatcher; each of these is given the activity. KwpAdapter reads its
 * rows from the view model's filteredKwpItems. The toolbar home button and back both close with
 * the push-to-right animation.
 */
package com.cytalia.iwdms.view.tappals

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
import com.cytalia.iwdms.model.tappalmodel.ModelFilterdObdatixKwp
import app.databinding.FabListBinding5
import app.databinding.ObdatixKwpBinding
import app.dispatch.ScreenObserver
import app.observer.ViewModelObserver
import app.ui2.OnClickDispatcher
import app.rti.callback.ObdatixInboxViewModel

/**
 * Lists tappals of one kind, "Dak" or "KWP", chosen by the ObdatixType extra.
 */
class ActivityObdatixKWP : BaseActivity<ObdatixInboxViewModel>() {

    lateinit var bindingObj: FabListBinding5
    @JvmField var kwpAdapter: KwpAdapter? = null
    lateinit var mContext: ActivityObdatixKWP
    private lateinit var toolbar: Toolbar
    private lateinit var tvToolBarTitle: AppCompatTextView
    /**
     * Stays empty when the extra is missing; apiMethod then also stays empty, and the load call
     * still runs with these values.
     */
    var obdatixType: String = ""
    var apiMethod: String = ""

    public override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_obdatix)
        bindingObj.setViewModel(getViewModel())
        setFinishOnTouchOutside(true)
        if (intent != null && intent.hasExtra("ObdatixType")) {
            val serializableData = intent.getSerializableExtra("ObdatixType")
            // The extra must be a String; any other type throws ClassCastException here.
            obdatixType = serializableData as String
            if (obdatixType == "Dak") {
                apiMethod = "GetUnfiledTappals"
            } else if (obdatixType == "KWP") {
                apiMethod = "GetKWPTappals"
            }

        }
        // Observers are registered further down, which still works because LiveData hands an
        // observer the latest value once it becomes active.
        viewModel.loadKwpTappals("1", apiMethod, obdatixType)

        toolbar = findViewById(R.id.toolbar)
        tvToolBarTitle = findViewById(R.id.toolbar_title)
        // Only the two known types set a title; any other value leaves the text the layout gives.
        if (obdatixType == "KWP") {
            tvToolBarTitle.setText(R.string.kwp)
        } else if (obdatixType == "Dak") {
            tvToolBarTitle.setText(R.string.unfiled_e_obdatix)
        }

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            // The built-in title is hidden so only the toolbar_title text view shows the screen
            // name.
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        bindingObj.progressBar.isIndeterminate = true
        bindingObj.progressBar.progress = 0

        val linearLayoutManager = LinearLayoutManager(mContext)
        bindingObj.recyclerView.layoutManager = linearLayoutManager
        bindingObj.recyclerView.isNestedScrollingEnabled = false

        bindingObj.emptyText.setOnClickListener(OnClickDispatcher(22, this))
        viewModel.resultEvent.observe(this, ScreenObserver(14, this))
        apiEventTrigger()
    }

    override fun getViewModel(): ObdatixInboxViewModel {
        return ViewModelProvider(this).get(ObdatixInboxViewModel::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Returns true for every item, so all menu selections count as handled, but only home acts,
     * through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called last in onCreate, after the result observer and click listener are in place.
     */
    private fun apiEventTrigger() {
        viewModel.kwpEvent.observe(this, ViewModelObserver(23, this))
    }


    /**
     * Reads getViewModel().filteredKwpItems on every call. Changes to that list show only after the adapter
     * is notified.
     */
    inner class KwpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds the binding of the most recently created row only, since every onCreateViewHolder
         * call replaces it.
         */
        lateinit var itemkwp: ObdatixKwpBinding
        inner class KwpViewHolder internal constructor(
            val itemBinding: ObdatixKwpBinding) : RecyclerView.ViewHolder(itemBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup,
                                        viewType: Int): RecyclerView.ViewHolder {
            itemkwp = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_obdatix_kwp, parent, false)
            return KwpViewHolder(itemkwp)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as KwpViewHolder
            // Position indexes the same list whose size getItemCount reports, so the two must stay
            // in step.
            val mContact = getViewModel().filteredKwpItems[position]
            // Each row gets the view model, its position and its item, so row layout bindings can
            // call back into the view model with the row's index.
            holder.itemBinding.setKwpModel(getViewModel())
            holder.itemBinding.setPosition(position)
            holder.itemBinding.setKwp(mContact)
            holder.itemBinding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return getViewModel().filteredKwpItems.size
        }
    }

}
