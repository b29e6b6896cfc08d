/*
 * Shows the tracksheet for one process instance. onCreate reads ProcessInstanceId from the intent
 * and posts a GetTrackSheet request with the stored user name and database id. The result goes to
 * JalvaNorViewModel.onTracksheetResponse. Every pageEvent, whatever its content, replaces the
 * TrackSheetAdapter, which reads viewModel.trackSheetList directly. Both back navigation and the
 * toolbar home button finish the screen with a slide-to-right transition.
 */
package com.cytalia.iwdms.view.jalvanor

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseActivity

import com.cytalia.iwdms.R

import app.databinding.ActivityVbmtracksheetBinding
import app.databinding.VenueTracksheetBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import app.api.mobile.ApiClient

import org.json.JSONException
import org.json.JSONObject

import app.api.mobile.JsonUtils as JsonBodyParser

import app.security.SecurePreferences

import com.google.gson.JsonObject
import app.jalvanor.JalvaNorViewModel

class ActivityVBMTracksheet : BaseActivity<JalvaNorViewModel>() {
    /**
     * Assigned at the start of onCreate and used as the Context for the layout manager.
     */
    lateinit var context: ActivityVBMTracksheet
    lateinit var binding: ActivityVbmtracksheetBinding
    lateinit var adapter: TrackSheetAdapter
    /**
     * Stays empty when the intent lacks the extra; then no request is sent and the list stays
     * empty.
     */
    var processInstanceId: String = ""
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context=this
         // The cast requires the layout to generate ActivityVbmtracksheetBinding.
         binding =
            DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_vbmtracksheet
            ) as ActivityVbmtracksheetBinding
        binding.viewModel = viewModel
        // A touch outside the window bounds finishes the activity; this only has an effect when
        // the activity is shown as a floating window.
        setFinishOnTouchOutside(true)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.tracksheet)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        // The extra being present is not enough, because a present but null value still makes the
        // !! below throw.
        if(intent!=null && intent.hasExtra("ProcessInstanceId")) {
            processInstanceId = intent.getStringExtra("ProcessInstanceId")!!

            val bookingViewModel = viewModel
            val connectivityManager =
                bookingViewModel.getContext().getSystemService("connectivity") as ConnectivityManager
            // Any failure while reading the network state counts as offline
            val isConnected = try {
                // If the network info turns null between the three reads, the !! throws and the
                // catch below reports offline.
                connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }
            if (isConnected) {
                val apiService = ApiClient.getApiService()
                val requestObject = JSONObject()
                // After a JSONException the request goes out with whatever fields were already
                // put.
                try {
                    requestObject.put("UserName", SecurePreferences.getSecureString(bookingViewModel.getContext(), "UserName", ""))
                    requestObject.put("UserDBId", SecurePreferences.getSecureInt(bookingViewModel.getContext(), "UserDBId"))
                    // The call name is fixed here, while the detail screen takes its call name
                    // from the intent.
                    requestObject.put("CallName", "GetTrackSheet")
                    requestObject.put("ProcessInstanceId", processInstanceId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs on the IO scheduler and delivers on the main thread. The progress shows on
                // subscribe and hides in doFinally, which also runs on error.
                apiService.getVbmTrackSheet(JsonBodyParser.parse(requestObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { bookingViewModel.showProgress() }
                    .doFinally { bookingViewModel.hideProgress() }
                    .subscribe(
                        { response -> bookingViewModel.onTracksheetResponse(response) },
                        { error -> bookingViewModel.onApiError(error) }
                    )
            } else {
                // Offline shows only a message; nothing is retried when the network returns.
                bookingViewModel.showMessage(R.string.message_no_connection)
            }
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.isNestedScrollingEnabled = false

        // The event's value is ignored, and each emission rebuilds the adapter so it reads
        // trackSheetList afresh.
        viewModel.pageEvent.observe(this, Observer {
            adapter = TrackSheetAdapter()
            binding.recyclerView.adapter = adapter
        })
    }

    override fun getViewModel(): JalvaNorViewModel =
        ViewModelProvider(this).get(JalvaNorViewModel::class.java)

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed has already started finishing; the transition call then sets the
        // exit animation.
        finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Only home is consumed here; every other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                handled = true
            }
        }
        return if (handled) {
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    inner class TrackSheetAdapter : RecyclerView.Adapter<TrackSheetAdapter.TrackSheetViewHolder>() {
        lateinit var itemBinding: VenueTracksheetBinding
        /**
         * Read live from the view model, so the count is current only when the adapter was rebuilt
         * after the list changed.
         */
        override fun getItemCount() = viewModel.trackSheetList.size

        override fun onBindViewHolder(holder: TrackSheetViewHolder, position: Int) {
            val items = viewModel.trackSheetList[position]
            holder.binding.viewModel = viewModel
            holder.binding.item = items
            // count is the zero-based row position, so the first row gets 0.
            holder.binding.count = position

            holder.binding.invalidateAll()
        }


        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TrackSheetViewHolder {
            // Overwritten per created holder; each holder keeps the binding it was built with.
            itemBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_vb_tracksheet,
                viewGroup,
                false
            )

            return TrackSheetViewHolder(
                itemBinding
            )
        }

        inner class TrackSheetViewHolder(val binding: VenueTracksheetBinding) :
            RecyclerView.ViewHolder(binding.root)

    }
    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /** The binding and the screen under the names ScreenEventObserver 22 uses. */
    val bindingObj get() = binding
    /**
     * Returns this activity itself, typed as ActivityVBMTracksheet.
     */
    val mContext get() = this
}
