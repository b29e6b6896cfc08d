/*
 * Shows the versions of an office note document in a vertical list. onCreate reads the document
 * index from the intent. If the index differs from DEFAULT_INDEX and the device is online, it asks
 * the API for that document's version data. The callbacks wrapped around the request all hold the
 * activity's SeldaRenViewModel2. VersionAdapter reads its rows from the view model's
 * alSeldaRenVersion list on every call, so that list is the only source of row data.
 */
package com.cytalia.iwdms.view.seldaren

import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import app.base.BaseActivity
import com.cytalia.iwdms.R
import app.velneza.CallbackConsumer
import app.velneza.FunctionConsumer
import app.databinding.ActionBindingBase
import app.databinding.DocumentVersionBinding
import app.committee.FunctionConsumer2 as OutcomeConsumer
import app.seldaren.SeldaRenViewModel2
import app.seldaren.DetailFailureHandler as VersionFailureCallback
import app.seldaren.ShowDetailLoadingCallback as VersionStartCallback
import app.seldaren.NoteVersionCallback as VersionSuccessCallback
import app.seldaren.ActionRunnable as ViewModelAction
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ActivityOfficeVersion : BaseActivity<SeldaRenViewModel2>() {

    lateinit var bindingObj: ActionBindingBase
    lateinit var toolbar: Toolbar
    lateinit var mContext: ActivityOfficeVersion
    lateinit var adapter: VersionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_seldaren_version)
        bindingObj.setActionHandler(getViewModel())
        // Touching outside the window finishes the activity; this only matters when the activity
        // is shown in a floating, dialog-like window.
        this.setFinishOnTouchOutside(true)

        if (intent != null) {
            if (intent.hasExtra(EXTRA_OFFICE_NOTE_DOCUMENT_INDEX_TO_VERSION)) {
                // The extra is read as Serializable and cast to Int, so it must be stored as an
                // Int. An index equal to DEFAULT_INDEX (0) sends no request. For example, index 42
                // is sent as DocumentIndex "42", a string rather than a number.
                val documentIndex = intent.getSerializableExtra(EXTRA_OFFICE_NOTE_DOCUMENT_INDEX_TO_VERSION) as Int
                if (documentIndex != DEFAULT_INDEX) {
                    val viewModel = getViewModel()
                    val index = documentIndex.toString()
                    val connectivityManager =
                        viewModel.getContext().getSystemService("connectivity") as ConnectivityManager
                    // Online means an active network that is available and connected. A null
                    // network, or an exception while asking, counts as offline, which shows
                    // message_no_connection instead of sending the request.
                    val isConnected = try {
                        connectivityManager.activeNetworkInfo != null &&
                            connectivityManager.activeNetworkInfo!!.isAvailable &&
                            connectivityManager.activeNetworkInfo!!.isConnected
                    } catch (e: Exception) {
                        false
                    }
                    if (isConnected) {
                        val service = ApiClient.getService()
                        val request = JSONObject()
                        try {
                            request.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getContext(), "UserDBId"))
                            request.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getContext(), "LoginUserIndex"))
                            request.put("UserName", SecurePreferences.getSecureString(viewModel.getContext(), "UserName", ""))
                            request.put("DocumentIndex", index)
                            request.put("CallName", "GetVersionData")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // The JSON text is re-parsed by JsonUtils.parse for the service call. The
                        // call runs on the IO scheduler, and its outcome is observed on the main
                        // thread.
                        val single = service.getVersionData(JsonUtils.parse(request.toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        // The start callback runs when the chain is subscribed. The
                        // ViewModelAction runs once when the chain ends, after either outcome or
                        // on disposal.
                        val started = SingleDoOnSubscribe(single, FunctionConsumer(VersionStartCallback(viewModel), 6))
                        val finished = SingleDoFinally(started, ViewModelAction(viewModel, 0))
                        // The success consumer, the failure consumer and the wrapped single are
                        // passed together to b_2.m.
                        androidx.activity.b_2.m(
                            OutcomeConsumer(VersionSuccessCallback(viewModel), 11),
                            CallbackConsumer(VersionFailureCallback(viewModel), 8),
                            finished
                        )
                    } else {
                        viewModel.showMessage(R.string.message_no_connection)
                    }
                }
            }
        }
        toolbar = this.findViewById(R.id.toolbar)
        var toolbarTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)
        toolbarTitle.setText(R.string.version)
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (supportActionBar != null) {
            supportActionBar!!.show()
        }

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        // Rows are laid out top to bottom. Nested scrolling is turned off, so the list does not
        // pass its scrolls on to a scrolling parent.
        val manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        bindingObj.rvActions.setLayoutManager(manager)
        bindingObj.rvActions.setNestedScrollingEnabled(false)

        // Observe events published by the view model.
        getViewModel().navigationEvent.observe(this, Observer { OfficeVersionActionHandler(this).invoke(it) })
    }

    /**
     * ViewModelProvider returns the instance already stored for this activity, so the adapter, the
     * binding and the request callbacks all share one SeldaRenViewModel2.
     */
    override fun getViewModel(): SeldaRenViewModel2 {
        return ViewModelProvider(this).get(SeldaRenViewModel2::class.java)
    }

    /**
     * The exit animation is set last, after the activity has started finishing, so it applies to
     * this close.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Home acts like Back; other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var status = false
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            status = true
        } else {
            status = super.onOptionsItemSelected(item)
        }
        return status
    }

    /** Lists the versions of an office note document. */
    inner class VersionAdapter : RecyclerView.Adapter<VersionAdapter.VersionViewHolder>() {
        /**
         * Each onCreateViewHolder call overwrites this, so it holds only the most recently created
         * row; individual rows are reached through their holder's binding.
         */
        lateinit var itemSeldaRenVersion: DocumentVersionBinding

        override fun getItemCount(): Int {
            // The row count follows alSeldaRenVersion directly, so position is only valid while
            // that list is unchanged.
            return getViewModel().alSeldaRenVersion.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionViewHolder {
            itemSeldaRenVersion = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_seldaren_version,
                parent,
                false
            )
            return VersionViewHolder(itemSeldaRenVersion)
        }

        override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
            // The view model, the position and the entry are all bound, so the row layout has the
            // position as well as the entry it shows.
            val entry = getViewModel().alSeldaRenVersion[position]
            holder.binding.setViewModel(getViewModel())
            holder.binding.setPosition(position)
            holder.binding.setItem(entry)
            // OR-ing in UNDERLINE_TEXT_FLAG keeps the title's existing paint flags. It is
            // reapplied on every bind because holders are reused.
            holder.binding.titleText.setPaintFlags(holder.binding.titleText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            // Applies the new variables now rather than on the next frame, so a recycled row never
            // briefly shows the previous entry's values.
            holder.binding.executePendingBindings()
        }

        /**
         * Holds the row binding, so onBindViewHolder can update the row without looking up its
         * views.
         */
        inner class VersionViewHolder(
            var binding: DocumentVersionBinding
        ) : RecyclerView.ViewHolder(
            binding.root
        )
    }

    companion object {
        /**
         * Key of the intent extra that carries the document index, which must be an Int.
         */
        const val EXTRA_OFFICE_NOTE_DOCUMENT_INDEX_TO_VERSION =
            "passofficenotedocumentindextoversion"
        /**
         * An index with this value is treated as no document, and no version request is sent for
         * it.
         */
        const val DEFAULT_INDEX = 0
    }
}
