/*
 * Loads and shows the detail of one COS action, which arrives in the intent as a
 * `ModelCOSactionsData.ResultSet` under the key "object" and is stored in
 * `viewModel.selectedCosActions`. When a network is connected, `onCreate` builds a JSON body and
 * sends it through `api.fetchActionDetail`. It uses user values from `SecurePreferences` and
 * fields from `viewModel.getCosActions()`. The reply is handled on the main thread by
 * `MeetingActionDetailHandler`, while loading and error states go through the view model. The
 * toolbar title and header text come from `getCosActions()` whether or not the request was sent.
 * The inner adapter lists `viewModel.alCOSActionDetailDocuments` by position, and message and
 * document-click events are observed once setup ends.
 */
package com.cytalia.iwdms.view.galvoria

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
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
import app.api.mobile.ApiClient
import app.base.BaseActivity
import app.galvoria.GalvoRiaViewModel
import app.galvoria.DialogDismissRunnable
import app.galvoria.MeetingActionDetailHandler
import app.galvoria.ShowErrorOnFailure
import app.galvoria.ShowLoadingOnEvent
import app.obdanor.ActionDetailTextHandler
import app.databinding.ItemActionBinding as ActionDocumentBinding
import app.databinding.FeedBindingBase
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.cosmeetingmodel.ModelCOSactionsData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.mobile.JsonUtils
import org.json.JSONException
import org.json.JSONObject

class ActivityCosActionDetail : BaseActivity<GalvoRiaViewModel>(){

    var detailAdapter: ActionAdapter?=null

    companion object{
        const val DEFAULT_VALUE = 0
    }

    lateinit var bindingObj: FeedBindingBase
    lateinit var mContext : ActivityCosActionDetail

    lateinit var toolbar: Toolbar
    public override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_cos_action_detail)
            bindingObj.setFeedModel(viewModel)
            setFinishOnTouchOutside(true)

        val data = intent.getSerializableExtra("object")
        // The cast throws if the extra is missing or of another type; the value is stored before
        // the request and header reads below.
        viewModel.selectedCosActions = data as ModelCOSactionsData.ResultSet

        // Returns `true` only when an active network exists and reports itself both available and
        // connected. Any exception while checking counts as offline.
        fun isNetworkAvailable(): Boolean {
            val connectivityManager = viewModel.getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return try {
                if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected)
                    true
                else
                    false
            } catch (e: Exception) {
                return false
            }
        }

        if(isNetworkAvailable()){

            val api = ApiClient.appContext()

            // Keys are added one at a time inside a single `try`. A `JSONException` is printed and
            // skips the remaining keys, but the request below is still sent with the keys added so
            // far.
            var jsonObject = JSONObject()
            try {
                jsonObject.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication(), "UserDBId"));
                // The "UserIndex" field is read from the stored "LoginUserIndex" entry.
                jsonObject.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getApplication(), "LoginUserIndex"));
                jsonObject.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication(), "UserName", ""));
                jsonObject.put("CallName", "GetCOSActionableView");
                jsonObject.put("UserProfileId", viewModel.getCosActions().userProfileId);
                jsonObject.put("UserDepartment", viewModel.getCosActions().userdepartment);
                jsonObject.put("MeetingReference", viewModel.getCosActions().meetingReference);
                jsonObject.put("MeetingActionId", viewModel.getCosActions().meetingActionId);
                jsonObject.put("Completedby", viewModel.getCosActions().completedby);
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The call runs on the IO scheduler and is observed on the main thread so the handlers
            // can touch views. `doOnSubscribe` shows loading, and `doOnTerminate` dismisses it
            // after either success or error. Success goes to `MeetingActionDetailHandler` wrapped
            // in `FunctionConsumer` with 0, and failure goes to `ShowErrorOnFailure`.
            api.fetchActionDetail(JsonUtils.toRequestBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingOnEvent(viewModel))
                .doOnTerminate(DialogDismissRunnable(viewModel))
                .subscribe(app.audit.FunctionConsumer(MeetingActionDetailHandler(viewModel), 0), ShowErrorOnFailure(viewModel))
        }else {
            // When offline no request is made; only the no-connection message is shown, and the
            // rest of setup still runs.
            viewModel.showMessage(R.string.message_no_connection)
        }

        toolbar = findViewById(R.id.toolbar)
        val title = findViewById<AppCompatTextView>(R.id.toolbar_title)
        // The toolbar title uses the action's meeting subject, and the header shows the action
        // text.
        title.setText(viewModel.getCosActions().meetingSubject)
        bindingObj.tvHeader.setText(viewModel.getCosActions().action)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val layoutManager=  LinearLayoutManager(mContext)


        bindingObj.rvFeed.layoutManager =layoutManager
        bindingObj.rvFeed.isNestedScrollingEnabled = false


        // `CosActionDetailStateHandler` receives this activity and reacts to the view model's
        // message events.
        viewModel.messageEvent.observe(this,
            CosActionDetailStateHandler(this)
        )

        // Document click events are handed to `ActionDetailTextHandler` along with this activity.
        viewModel.documentClickEvent.observe(this,
            ActionDetailTextHandler(this)
        )
    }

    public override fun getViewModel(): GalvoRiaViewModel {
        return ViewModelProvider (this).get(GalvoRiaViewModel::class.java)
    }

    inner class ActionAdapter : RecyclerView.Adapter<ActionAdapter.ActionViewHolder>(){

        lateinit var itemCosActionDetail: ActionDocumentBinding

        public override fun onCreateViewHolder(parent: ViewGroup, position: Int): ActionViewHolder {
            // Each call replaces this field, so it holds only the latest binding; holders keep
            // their own reference.
            itemCosActionDetail = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_cos_action_detail,
                    parent, false)
            return ActionViewHolder(itemCosActionDetail)
        }

        public override fun onBindViewHolder(
            holder: ActionViewHolder,
            position: Int
        ) {
            // `position` indexes the same list that `getItemCount` reports, so it stays in range
            // while the list is unchanged.
            val detail = viewModel.alCOSActionDetailDocuments[position]
            // The binding's item variable is set to the whole view model, and the row's document
            // goes in `documentDetail`.
            holder.binding.setItem(viewModel)
            holder.binding.setPosition(position)
            holder.binding.setDocumentDetail(detail)
            holder.binding.executePendingBindings()
        }

        public override fun getItemCount(): Int {
            return viewModel.alCOSActionDetailDocuments.size
        }

        inner class ActionViewHolder(val binding: ActionDocumentBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow reuses the back path, including its slide-out transition.
        return if (item.itemId == android.R.id.home) {
            this.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
