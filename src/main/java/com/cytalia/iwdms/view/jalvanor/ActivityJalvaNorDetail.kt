/*
 * Shows one record's details and its documents, and leads on to that record's tracksheet. onCreate
 * copies five string extras from the launching intent, checks the network and posts a
 * getOpenBookingDetails request. The request is built from stored credentials plus those extras,
 * and its result goes to the shared JalvaNorViewModel. Each pageEvent installs a fresh
 * DocumentAdapter over viewModel.documentList and hands the event to VenueDetailHandler. Each
 * documentNavigation emission opens ActivityVBMTracksheet with the stored process instance id. The
 * adapter reads view model state directly, so the list has to be filled before the event that
 * builds the adapter fires.
 */
package com.cytalia.iwdms.view.jalvanor

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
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

import app.databinding.ListBaseBinding
import app.databinding.OpenBookingBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import app.api.mobile.ApiClient

import org.json.JSONException
import org.json.JSONObject

import app.api.mobile.JsonUtils as JsonBodyParser

import app.security.SecurePreferences

import com.google.gson.JsonObject
import app.jalvanor.JalvaNorViewModel

class ActivityJalvaNorDetail : BaseActivity<JalvaNorViewModel>() {
    /**
     * Assigned first thing in onCreate; as a lateinit it throws if read before then.
     */
    lateinit var context: ActivityJalvaNorDetail
    /** The screen and its view model under the names the shared action-dialog and sign-in cases read. */
    val mContext: ActivityJalvaNorDetail get() = context
    /**
     * Returns the base activity's viewModel, which getViewModel below obtains from the
     * ViewModelProvider scoped to this activity.
     */
    fun createViewModel(): JalvaNorViewModel = viewModel
    lateinit var binding: ListBaseBinding
    lateinit var toolbar: Toolbar
    lateinit var imageView: AppCompatImageView
    /**
     * These five stay empty unless the intent carries ReferenceNo, in which case onCreate
     * overwrites them all.
     */
    @JvmField var referenceNo: String = ""
    @JvmField var folderId: String = ""
    @JvmField var callName: String = ""
    @JvmField var calledFrom: String = ""
    @JvmField var processInstanceId: String = ""
    lateinit var actionButtons: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context = this
        // The cast works only if the layout generates ListBaseBinding; any other binding class
        // fails here with a ClassCastException.
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                R.layout.activity_venue_booking_detail
            ) as ListBaseBinding
        binding.viewModel = viewModel

        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        // The !! makes a layout without toolbar_title fail at startup rather than silently showing
        // no title.
        findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.venue_booking_detail)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        // Only ReferenceNo is tested, so the other four extras must also be present; a missing one
        // makes its !! throw.
        if (intent.hasExtra("ReferenceNo")) {
            referenceNo = intent.getStringExtra("ReferenceNo")!!
            folderId = intent.getStringExtra("FolderId")!!
            callName = intent.getStringExtra("CallName")!!
            calledFrom = intent.getStringExtra("CalledFrom")!!
            processInstanceId = intent.getStringExtra("ProcessInstanceId")!!

            val bookingViewModel = viewModel
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            val connectivityManager =
                bookingViewModel.getContext().getSystemService("connectivity") as ConnectivityManager
            // Any failure while reading the network state counts as offline
            val isConnected = try {
                // activeNetworkInfo is read three times; if it turns null between reads, the !!
                // throws and the catch below turns that into offline.
                connectivityManager.activeNetworkInfo != null
                        && connectivityManager.activeNetworkInfo!!.isAvailable
                        && connectivityManager.activeNetworkInfo!!.isConnected
            } catch (e: Exception) {
                false
            }
            if (isConnected) {
                val apiService = ApiClient.getApiService()
                val requestObject = JSONObject()
                // A JSONException is only printed, so a partly filled request is still sent.
                try {
                    // Missing preferences fall back to an empty user name and, further down, the
                    // "en" locale.
                    requestObject.put("UserName", SecurePreferences.getSecureString(bookingViewModel.getContext(), "UserName", ""))
                    requestObject.put("UserDBId", SecurePreferences.getSecureInt(bookingViewModel.getContext(), "UserDBId"))
                    requestObject.put("CallName", callName)
                    requestObject.put("CalledFrom", calledFrom)
                    requestObject.put("FolderId", folderId)
                    requestObject.put("ReferenceNo", referenceNo)
                    requestObject.put("Locale", SecurePreferences.getSecureString(bookingViewModel.getContext(), "lang", "en"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Log.e("VBMDraftList", requestObject.toString())
                // The org.json text is re-parsed by JsonBodyParser into the body
                // getOpenBookingDetails takes. The call runs on the IO scheduler and delivers on
                // the main thread. doFinally hides the progress after success, error or disposal
                // alike.
                apiService.getOpenBookingDetails(JsonBodyParser.parse(requestObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { bookingViewModel.showProgress() }
                    .doFinally { bookingViewModel.hideProgress() }
                    .subscribe(
                        { response -> bookingViewModel.onBookingDetailsResponse(response) },
                        { error -> bookingViewModel.onApiError(error) }
                    )
            } else {
                // Offline there is no retry, so the document list stays as it was and no adapter
                // is built until some pageEvent arrives.
                bookingViewModel.showMessage(R.string.message_no_connection)
            }

        }
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.item.layoutManager = layoutManager
        // With nested scrolling off, the list does not take scroll gestures for itself inside a
        // scrolling parent.
        binding.item.isNestedScrollingEnabled = false
        viewModel.pageEvent.observe(this, Observer {
            // A new adapter on every event re-reads documentList from scratch, so no notify calls
            // are needed.
            binding.item.adapter = DocumentAdapter()
            // The detail's events (1 the action buttons, 2 the documents, 401, errors) reach their handler:
            // the event delivers to one observer only.
            VenueDetailHandler(this).invoke(it)
        })
        viewModel.documentNavigation.observe(this, Observer {
            // processInstanceId is empty here if the launching intent had no ReferenceNo.
            val tracksheetIntent = Intent(this, ActivityVBMTracksheet::class.java)
            tracksheetIntent.putExtra("ProcessInstanceId", processInstanceId)
            startActivity(tracksheetIntent)
        })

    }

    /**
     * ViewModelProvider caches per owner, so repeated calls return the same instance for this
     * activity.
     */
    override fun getViewModel(): JalvaNorViewModel =
        ViewModelProvider(this).get(JalvaNorViewModel::class.java)

    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes the activity first, then the transition replaces the default exit
        // animation.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Returning true for every item means items other than home are never passed to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    inner class DocumentAdapter :
        RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {
        lateinit var itemBinding: OpenBookingBinding

        /**
         * The count is read live; a change to documentList shows only when a new adapter is set or
         * the adapter is notified.
         */
        override fun getItemCount() = viewModel.documentList.size

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            // itemNumber is overwritten on every bind. Binding position 4 sets it to "5", so it
            // holds the last bound row, not a visible one.
            viewModel.itemNumber.value = (position + 1).toString()
            val listItems = viewModel.documentList[position]
            holder.binding.bookingViewModel = viewModel
            holder.binding.vbmDocument = listItems
            // position is zero-based, unlike itemNumber above.
            holder.binding.position = position
            holder.binding.invalidateAll()
            holder.binding.invalidateAll()

        }


        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DocumentViewHolder {
            // itemBinding is replaced on each call; each holder keeps its own binding, so only the
            // holders should be relied on.
            itemBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_venue_booking_document_data,
                viewGroup,
                false
            )

            return DocumentViewHolder(
                itemBinding
            )
        }

        inner class DocumentViewHolder(val binding: OpenBookingBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
