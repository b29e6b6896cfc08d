/*
 * Shows a searchable list of users to pick from. onCreate reads an optional userType extra and
 * sets up the toolbar. If the device is online, it sends a GetTypeList request whose subscribe,
 * finally, success and error steps go to view-model handlers. The spinners, search field and radio
 * group each get a listener built around this activity, and statusEvent and messageEvent are
 * routed through dispatchers. Rows come from UserAdapter, which reads viewModel.alUser directly,
 * so updateUserList must run whenever that list changes.
 */
package com.cytalia.iwdms.view.file

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.appointment.ui.ObserverDispatcher2
import app.appointment.ui.RadioCheckedListener
import app.attachment.AdvanceUserSearchItemListener
import app.attachment.AdvanceUserSearchListener
import app.attachment.CategorySpinnerListener
import app.attachment.DetailSpinnerListener
import app.attachment.OfficeSelectListener
import app.attachment.RoleSpinnerListener
import app.attachment.SearchTextWatcher
import app.base.BaseActivity
import app.base.ObserverDispatcher
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.cytalia.iwdms.R
import app.databinding.FormBinding4
import app.databinding.UserListItemBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.viewmodel2.MasterDataViewModel
import app.viewmodel2.FolderGeneralError as TypeListErrorHandler
import app.viewmodel2.TypeListHandler as TypeListResultHandler
import app.viewmodel2.StartLoadingAfterSave as TypeListSubscribeHandler
import app.viewmodel2.StopLoadingRunnable as ViewModelAction

class ActivityAdvanceUserSearch: BaseActivity<MasterDataViewModel>() {

    lateinit var toolbar: Toolbar
    lateinit var bindingObj: FormBinding4
    /**
     * Stays null until the first non-empty result list; updateUserList uses that null to choose
     * between attaching a new adapter and notifying the existing one.
     */
    var userAdapter: UserAdapter? = null
    lateinit var mContext: ActivityAdvanceUserSearch

    var userType:String=""

    @SuppressLint("NotifyDataSetChanged")
    fun updateUserList() {
        viewModel.alUser.let {
            // The adapter is created and attached once, and only for a non-empty list; later calls
            // just notify it, since it reads alUser itself. An empty list triggers no call here.
            if (viewModel.alUser.isNotEmpty()) {
                if (userAdapter == null) {
                    userAdapter = UserAdapter()
                    bindingObj.rvList.adapter = userAdapter
                } else {
                    userAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /** The merged observer's name (ObserverDispatcher2, case 18, code 1) for updateUserList. */
    fun showSearchResults() = updateUserList()

    /** Redraws the result rows after the search mode cleared them (RadioCheckedListener). */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSearchViews() {
        userAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_advance_user_search)
        bindingObj.setViewModel(viewModel)
        // A touch outside the activity's window finishes it.
        setFinishOnTouchOutside(true)


        if (intent != null) {
            if (intent.hasExtra("userType")) {
                // The cast throws if the extra is not a String; without the extra, userType stays
                // empty.
                userType = intent.getSerializableExtra("userType") as String
            }
        }


        toolbar = findViewById(R.id.toolbar)!!
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.select_user)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        // Load the type list when a network connection is available
        val model = viewModel
        val connectivityManager = model.context.getSystemService("connectivity") as ConnectivityManager
        // A missing active network or any exception counts as offline, so the request goes out
        // only when the network reports both available and connected.
        val isConnected = try {
            if (connectivityManager.activeNetworkInfo != null) {
                connectivityManager.activeNetworkInfo!!.isAvailable && connectivityManager.activeNetworkInfo!!.isConnected
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val api = ApiClient.getApi()
            val request = JSONObject()
            try {
                request.put("UserDBId", SecurePreferences.getSecureInt(model.context, "UserDBId"))
                request.put("UserName", SecurePreferences.getSecureString(model.context, "UserName", ""))
                request.put("CallName", "GetTypeList")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The org.json request is turned into a Gson JsonObject through its text, because
            // executeApi takes the Gson type. The call runs on the io scheduler and delivers to
            // the main thread, with the four handlers hooked to subscribe, finally, success and
            // error.
            api.executeApi(JsonParser.parseString(request.toString()) as JsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(TypeListSubscribeHandler(model))
                .doFinally(ViewModelAction(model, 3))
                .subscribe(TypeListResultHandler(model), TypeListErrorHandler(model))
        } else {
            // Offline, only a message is shown and no type list is requested; the listeners and
            // observers below are still wired.
            model.showMessage(R.string.message_no_connection)
        }

        // set Listener to all spinners
        bindingObj.spinnerTwo.onItemSelectedListener = AdvanceUserSearchListener(this)
        bindingObj.spinnerOne.onItemSelectedListener = DetailSpinnerListener(this)
        bindingObj.spinnerFive.onItemSelectedListener = OfficeSelectListener(this)
        bindingObj.spinnerFour.onItemSelectedListener = RoleSpinnerListener(this)
        bindingObj.spinnerMain.onItemSelectedListener = CategorySpinnerListener(this)
        bindingObj.spinnerSix.onItemSelectedListener = AdvanceUserSearchItemListener(this)
        bindingObj.etInput.addTextChangedListener(SearchTextWatcher(this))


        bindingObj.rgOptions.setOnCheckedChangeListener(RadioCheckedListener(this, 1));


        // Set up the user list layout

        val layoutManager = LinearLayoutManager(mContext)
        bindingObj.rvList.layoutManager = layoutManager
        bindingObj.rvList.isNestedScrollingEnabled = false
        // The request above is delivered on the main thread only after onCreate returns, so these
        // observers and the listeners are in place before any result arrives.
        viewModel.statusEvent.observe(this, ObserverDispatcher2(18, this))
        viewModel.messageEvent.observe(this, ObserverDispatcher(21, this))


    }

    override fun getViewModel(): MasterDataViewModel {
        // A provider scoped to this activity hands back the same instance across configuration
        // changes.
        return ViewModelProvider(this).get(MasterDataViewModel::class.java)
    }

    /** Dismisses the loading dialog (BaseActivity.hideProgress). */
    fun hideLoader() = hideProgress()

    override fun onBackPressed() {
        super.onBackPressed()
        // The exit animation is set after finishing so it replaces the default close transition.
        finish()
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            // The toolbar up arrow takes the same exit path as the back key, animation included.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> return super.onOptionsItemSelected(item)

        }
    }

    inner class UserAdapter : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {
        lateinit var itemAdvanceUserList: UserListItemBinding
        override fun getItemCount(): Int {
            // The count comes straight from the view model's list; the adapter keeps no copy and
            // must be notified after alUser changes.
            return viewModel.alUser.size
        }
        override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
            val itemModel = viewModel.alUser[position]
            // Each row binding gets the whole view model plus its index, so the row layout can
            // refer back to shared state by position.
            holder.itemBinding.statusModel = viewModel;
            holder.itemBinding.position = position;
            holder.itemBinding.user = itemModel;
            // Bindings are applied now rather than on the next frame, so a recycled row never
            // briefly shows the previous user's values.
            holder.itemBinding.executePendingBindings();
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
            // This field is overwritten by every new row; each holder keeps its own binding, which
            // is what onBindViewHolder uses.
            itemAdvanceUserList = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_advancesearch_user,
                parent,
                false
            )
            return UserViewHolder(itemAdvanceUserList)
        }


        inner class UserViewHolder(val itemBinding: UserListItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
