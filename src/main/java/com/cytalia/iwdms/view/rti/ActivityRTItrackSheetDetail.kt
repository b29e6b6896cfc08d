/*
 * Loads and shows the track sheet of one RTI request, named by the requestNo and pid strings of
 * the launching intent. When a network is connected, onCreate builds a JSON body and sends it
 * through the API client. The body holds the stored user id and name, a fixed call name and type,
 * the request number and the process instance id. Without a connection, the view model shows a
 * no-connection message and nothing is sent. The request runs on an IO thread and its results come
 * back on the main thread, where the subscribe, success, error and finally handlers all act on the
 * view model. The toolbar and list layout are set up after the request starts, and the adapter
 * reads rows from viewModel.trackDataList.
 */
package com.cytalia.iwdms.view.rti

import android.app.Application
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.databinding.RtiSheetBinding
import app.databinding.RtiTrackItemBinding
import app.goi.CallbackDispatcher
import app.observer.ViewModelObserver
import app.office.DelegatingConsumer
import app.obrorex.FunctionConsumer
import app.office.RtiTrackViewModel
import app.office.QueryCountLimitHandler
import app.office.TrackErrorHandler
import app.office.TrackSheetHandler
import app.security.SecurePreferences
import app.util.StringFormatter
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.rtimodel.ModelRTItrackSheetData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import app.api.mobile.JsonUtils
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject

class ActivityRTItrackSheetDetail : BaseActivity<RtiTrackViewModel>() {

  //toolbaar
  lateinit var toolbar: Toolbar
  lateinit var mContext: ActivityRTItrackSheetDetail
  lateinit var bindingObj: RtiSheetBinding
  var adapter: TrackSheetAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mContext = this
    bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_rti_tracksheet_data) as RtiSheetBinding
    bindingObj.setViewModel(viewModel)
    setFinishOnTouchOutside(true)
    // Both extras are required: a missing one makes the cast to String throw before any network
    // check or request.
    val requestNo = intent.getStringExtra("requestNo") as String
    val pid = intent.getStringExtra("pid") as String
    val trackViewModel = viewModel
    // "connectivity" is the system name of the connectivity service.
    val manager = trackViewModel.getApplication<Application>().getSystemService("connectivity") as ConnectivityManager
    // The service is only called while an active network is available and connected
    val isConnected = try {
      if (manager.activeNetworkInfo != null) {
        manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
      } else {
        false
      }
    } catch (e: Exception) {
      false
    }
    if (isConnected) {
      val service = ApiClient.getApi()
      val jsonObject = JSONObject()
      // If a put throws, the remaining keys are skipped, but the request below is still sent with
      // the keys added so far.
      try {
        jsonObject.put("UserDBId", SecurePreferences.getSecureInt(trackViewModel.getApplication<Application>(), "UserDBId"))
        jsonObject.put("UserName", SecurePreferences.getSecureString(trackViewModel.getApplication<Application>(), "UserName", ""))
        jsonObject.put("CallName", "RTISearchQueryData")
        jsonObject.put("Type", "RTI")
        jsonObject.put("RequestNo", requestNo)
        jsonObject.put("ProcessInstanceId", pid)
        Log.e("ttt", jsonObject.toString())
      } catch (e: JSONException) {
        e.printStackTrace()
      }
      // The call is subscribed on an RxJava IO thread and observed on the Android main thread, so
      // the handlers run on the UI thread.
      val request = service.getTrackSheetData(JsonUtils.parse(jsonObject.toString()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
      // doOnSubscribe runs its consumer when the call is subscribed; doFinally wraps that and runs
      // its action once after success, error or disposal.
      val subscribeOperator = SingleDoOnSubscribe(request, DelegatingConsumer(QueryCountLimitHandler(trackViewModel), 12))
      val finallyOperator = SingleDoFinally(subscribeOperator, CallbackDispatcher(28, trackViewModel))
      androidx.activity.b_2.n(
        DelegatingConsumer(TrackSheetHandler(trackViewModel), 17),
        FunctionConsumer(TrackErrorHandler(trackViewModel), 14),
        finallyOperator
      )
    } else {
      trackViewModel.showMessage(R.string.message_no_connection)
    }
    // The toolbar is looked up only after the request has started; each !! throws if the layout
    // lacks that id.
    toolbar = findViewById(R.id.toolbar)!!
    findViewById<AppCompatTextView>(R.id.toolbar_title)!!.setText(R.string.track_sheet)
    findViewById<AppCompatTextView>(R.id.tvSearchClear)!!.setVisibility(View.GONE)

    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayShowTitleEnabled(false)
    }


    val layoutManager = LinearLayoutManager(mContext)
    bindingObj.listView.layoutManager = layoutManager
    // Nested scrolling is left on here, unlike the search results list.
    bindingObj.listView.isNestedScrollingEnabled = true


    viewModel.navigationEvent.observe(this, ViewModelObserver(21, this));

  }

  override fun getViewModel(): RtiTrackViewModel = ViewModelProvider(this).get(RtiTrackViewModel::class.java)


  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.stay, R.anim.push_to_right)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  inner class TrackSheetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var itemRti: RtiTrackItemBinding

    inner class TrackSheetViewHolder(val binding: RtiTrackItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row count follows viewModel.trackDataList at the moment RecyclerView asks for it.
     */
    override fun getItemCount() = viewModel.trackDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

      // Replaces itemRti on every call; the holder created here keeps its own binding.
      itemRti = StringFormatter.inflate(parent, "parent", R.layout.item_rti_tracksheet_data, parent, null, "inflate(\n               \u2026  false\n                )") as RtiTrackItemBinding
      return TrackSheetViewHolder(itemRti)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

      val viewHolder = holder as TrackSheetViewHolder

      val item = viewModel.trackDataList[position]

      viewHolder.binding.setViewModel(viewModel)
      viewHolder.binding.setPosition(position)
      // Each element is cast to ModelRTItrackSheetData.RTITrackData, and an element of any other
      // type throws here.
      viewHolder.binding.setItem(item as ModelRTItrackSheetData.RTITrackData)

      // Pushes the new values into the row immediately, so a recycled row is not drawn with the
      // previous item.
      viewHolder.binding.executePendingBindings()
    }
  }


  companion object {
    const val NO_VALUE = 0
  }

}
