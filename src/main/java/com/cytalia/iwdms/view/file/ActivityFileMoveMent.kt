/*
 * Runs the screen for forwarding or referring a document along its route. The launching intent
 * supplies the chosen action and a serialized inbox item, which are copied into the view model's
 * observable fields. The screen then requests the route users, the groups and the track sheet, and
 * shows or hides the recipient inputs according to the document type, the route type and the
 * action. Results come back through the view model: each resultEvent emission installs a fresh
 * FileTrackAdapter over viewModel.trackList and hands the value to FileMoveActionHandler. The chip
 * inputs are wired to listeners that each receive this activity.
 */
package com.cytalia.iwdms.view.file

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.mobile.ApiClient
import app.attachment.UserPickerCallback as ActivityResultHandler
import app.attachment.ChipsNoopListener
import app.attachment.ChipsToGroupsListener
import app.attachment.ChipsToUserListener
import app.attachment.FileMoveActionHandler
import app.base.BaseActivity
import app.databinding.FileMoveTrackItemBinding
import app.databinding.ActivityFileMoveMentBinding as FourPaneBinding
import app.security.SecurePreferences
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.materialchips.ChipsInput
import org.json.JSONException
import org.json.JSONObject
import app.viewmodel2.ConsumerDispatcher
import app.viewmodel2.ForwardingConsumer
import app.viewmodel2.ClearErrorMessageHandler as GroupListErrorHandler
import app.viewmodel2.GroupListHandler
import app.viewmodel2.StartLoadingForView as GroupsLoadingHandler
import app.viewmodel2.StopUploadLoading as LoadingFinishHandler
import app.viewmodel2.FileLoadingHandler as RouteUsersLoadingHandler
import app.viewmodel2.SwitchConsumer
import app.viewmodel2.ErrorHandler as UserListErrorHandler
import app.viewmodel2.UserListHandler
import app.viewmodel2.PritaRenRouteViewModel
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

/**
 * The view model type is fixed by the BaseActivity type argument, and the instance comes from
 * getViewModel below.
 */
class ActivityFileMoveMent : BaseActivity<PritaRenRouteViewModel>() {
    /**
     * Holds the action text from the intent, such as "Forward" or "Refer". It stays null when the
     * extras are absent, and a null value matches none of the case-insensitive equals checks
     * below.
     */
    var fromFileMove: String? = null
    lateinit var bindingObj: FourPaneBinding
    lateinit var objInboxDetail: ModelCommonPritaRenInbox
    /**
     * Holds the same object as this, used wherever a Context is needed.
     */
    lateinit var mContext: ActivityFileMoveMent
    lateinit var chipInput_toUser: ChipsInput
    lateinit var chipInput_ccUser: ChipsInput
    lateinit var chipInput_toGroups: ChipsInput
    lateinit var toolbar: Toolbar
    lateinit var tvToolbarRouteType: TextView
    /**
     * Registered during construction, which happens before the activity starts, as
     * registerForActivityResult requires. Results from StartActivityForResult go to
     * ActivityResultHandler, which is bound to this activity.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this)) as ActivityResultLauncher<android.content.Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this@ActivityFileMoveMent
        // The binding must exist before any of the bindingObj containers below are touched.
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_file_move_ment)
        bindingObj.data = viewModel
        setFinishOnTouchOutside(true)
        if (intent.hasExtra("docindex")) {
            // The empty-string prefix means the field receives the text "null" when the extra
            // exists but holds no string.
            viewModel.documentIndex = "" + intent.getStringExtra("docindex")
        }
        if (intent != null) {
            // Both extras are needed. Without them no view-model fields are copied and neither the
            // route-user request nor the track-sheet request is made.
            if (intent.hasExtra("fromFileMove") && intent.hasExtra("passfilelisttodetail")) {
                fromFileMove = intent.getStringExtra("fromFileMove")
                viewModel.routeTypeText.set(fromFileMove)
                objInboxDetail =
                    intent.getSerializableExtra("passfilelisttodetail") as ModelCommonPritaRenInbox
                viewModel.commonParameter = objInboxDetail
                viewModel.searchText.set(viewModel.commonParameter.subject)
                viewModel.documentText.set(viewModel.commonParameter.RouteType)
                viewModel.toUserName.set(viewModel.commonParameter.priorityLevelName)
                viewModel.ccUserName.set(viewModel.commonParameter.fromProfileId)
                viewModel.subjectText.set(viewModel.commonParameter.toProfileId)
                viewModel.commentText.set(viewModel.commonParameter.lastAction)
                // Loads the users of the route for the selected action
                val routeViewModel = viewModel
                val action = fromFileMove
                // The connectivity check runs in the activity. When offline, only the
                // no-connection message is shown and no request is built.
                if (isNetworkConnected(routeViewModel.context)) {
                    val routeUsersSource = ApiClient.getApiService()
                        .getRouteUsers(routeViewModel.buildRequest(action, "GetRouteUsers"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // Wraps the single so the loading handler runs at subscription and
                    // LoadingFinishHandler runs once the single succeeds, fails or is disposed.
                    val routeUsersObservable = SingleDoFinally(
                        SingleDoOnSubscribe(routeUsersSource, SwitchConsumer(RouteUsersLoadingHandler(routeViewModel), 3)),
                        LoadingFinishHandler(routeViewModel, 1)
                    )
                    android.support.v4.media.b_2.s(
                        ForwardingConsumer(UserListHandler(routeViewModel), 8),
                        ConsumerDispatcher(UserListErrorHandler(routeViewModel), 5),
                        routeUsersObservable
                    )
                } else {
                    routeViewModel.showMessage(R.string.message_no_connection)
                }
                // Keyed by the item's processInstanceId and requested without the connectivity
                // check used above.
                viewModel.loadTrackSheet(objInboxDetail.processInstanceId)
            }
        }
        chipInput_toUser = findViewById<View>(R.id.chipInput_toUser) as ChipsInput
        chipInput_ccUser = findViewById<View>(R.id.chipInput_ccUser) as ChipsInput
        chipInput_toGroups = findViewById<View>(R.id.chipInput_toGroups) as ChipsInput
        // Reads commonParameter, which this method assigns only inside the extras branch above.
        // Because && binds tighter than ||, Flexible with Refer or Forward gives true, Sequential
        // with Refer gives true, and Sequential with Forward gives false.
        if (viewModel.commonParameter.RouteType.equals("Flexible", true) &&
            (fromFileMove.equals("Refer", true) || fromFileMove.equals("Forward", true)) ||
            viewModel.commonParameter.RouteType.equals("Sequential", true) &&
            fromFileMove.equals("Refer", true)
        ) {
            viewModel.isRouteUserSelectable.set(true)
        } else {
            viewModel.isRouteUserSelectable.set(false)
        }
        // Forwarding a supported type on a flexible or sequential route shows the user selection
        if ((viewModel.commonParameter.type.equals("AUDIT", true)
                    || viewModel.commonParameter.type.equals("DAK", true)
                    || viewModel.commonParameter.type.equals("Note", true)
                    || viewModel.commonParameter.type.equals("GOI", true)
                    || viewModel.commonParameter.type.equals("VELNEZA", true)
                    ) && (
                    viewModel.commonParameter.RouteType.equals("Flexible", true)
                            || viewModel.commonParameter.RouteType.equals("Sequential", true)
                    ) && fromFileMove.equals("Forward", true)
        ) {
            // Layout per case: Sequential non-AUDIT shows the container and label, hides the chips
            // and loads route users. Sequential AUDIT shows only the label. Flexible non-AUDIT
            // shows the container and chips and loads route users. Flexible AUDIT shows only the
            // chips.
            if (viewModel.commonParameter.RouteType.equals("Sequential", true)) {
                if (!viewModel.commonParameter.type.equals("AUDIT", true)) {
                    bindingObj.firstContainer.setVisibility(View.VISIBLE)
                    bindingObj.firstLabel.setVisibility(View.VISIBLE)
                    chipInput_toUser.setVisibility(View.GONE)
                    // Requested in addition to the GetRouteUsers call made earlier in onCreate.
                    viewModel.loadRouteUsers(fromFileMove)
                } else {
                    bindingObj.firstContainer.setVisibility(View.GONE)
                    bindingObj.firstLabel.setVisibility(View.VISIBLE)
                    chipInput_toUser.setVisibility(View.GONE)
                }
            } else {
                if (!viewModel.commonParameter.type.equals("AUDIT", true)) {
                    bindingObj.firstContainer.setVisibility(View.VISIBLE)
                    chipInput_toUser.setVisibility(View.VISIBLE)
                    bindingObj.firstLabel.setVisibility(View.GONE)
                    viewModel.loadRouteUsers(fromFileMove)
                } else {
                    bindingObj.firstContainer.setVisibility(View.GONE)
                    chipInput_toUser.setVisibility(View.VISIBLE)
                    bindingObj.firstLabel.setVisibility(View.GONE)
                }
            }
            // Loads the groups for the selected action
            val groupsViewModel = viewModel
            val action = fromFileMove
            if (isNetworkConnected(groupsViewModel.context)) {
                val apiService = ApiClient.getApiService()
                // Android's JSONObject drops a key whose value is null, so a null type leaves
                // "Type" out of the request. If put throws, the keys after the failing one are
                // skipped, but the partly built request is still sent.
                val request = JSONObject()
                try {
                    request.put("UserDBId", SecurePreferences.getSecureInt(groupsViewModel.context, "UserDBId"))
                    request.put("Type", groupsViewModel.commonParameter.type)
                    request.put("SelectedAction", action)
                    request.put(
                        "UserName",
                        SecurePreferences.getSecureString(groupsViewModel.context, "UserName", "")
                    )
                    request.put(
                        "LoginUserIndex",
                        SecurePreferences.getSecureInt(groupsViewModel.context, "LoginUserIndex")
                    )
                    request.put("CallName", "GetGroups")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The org.json request is turned into text and passed to JsonUtils.parse before
                // being handed to the service.
                val groupsSource = apiService.getGroups(app.api.mobile.JsonUtils.parse(request.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Same wrapping as the route-user call: the groups loading handler runs at
                // subscription and LoadingFinishHandler runs once the single ends.
                val groupsObservable = SingleDoFinally(
                    SingleDoOnSubscribe(groupsSource, SwitchConsumer(GroupsLoadingHandler(groupsViewModel), 4)),
                    LoadingFinishHandler(groupsViewModel, 2)
                )
                android.support.v4.media.b_2.s(
                    ForwardingConsumer(GroupListHandler(groupsViewModel), 9),
                    ConsumerDispatcher(GroupListErrorHandler(groupsViewModel), 6),
                    groupsObservable
                )
            } else {
                groupsViewModel.showMessage(R.string.message_no_connection)
            }
        } else {
            // For every other combination the second container is hidden as well, and the label is
            // left as the only visible recipient element.
            bindingObj.firstContainer.setVisibility(View.GONE)
            bindingObj.firstLabel.setVisibility(View.VISIBLE)
            bindingObj.secondContainer.setVisibility(View.GONE)
            chipInput_toUser.setVisibility(View.GONE)
        }
        toolbar = findViewById(R.id.toolbar)!!
        val title = findViewById<TextView>(R.id.toolbar_title)
        val activity: Context = mContext
        // StringBuilder.append writes "null" for a null action. "Forward" and "Refer" are swapped
        // for string resources, and any other value is shown as it is.
        var toolbarTitle: String = StringBuilder().append("").append(fromFileMove).toString()
        if (toolbarTitle == "Forward") {
            toolbarTitle = activity.resources.getString(R.string.forward_two)
        } else if (toolbarTitle == "Refer") {
            toolbarTitle = activity.resources.getString(R.string.refer)
        }
        title.text = toolbarTitle
        tvToolbarRouteType = findViewById(R.id.tvToolbarRouteType)!!
        tvToolbarRouteType.setVisibility(View.VISIBLE)
        // documentText was set from RouteType, so the toolbar's second line shows the route type.
        tvToolbarRouteType.text = viewModel.documentText.get()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        // Turns off the action bar title so that only the custom toolbar_title TextView shows the
        // heading.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        bindingObj.recyclerView.setLayoutManager(linearLayoutManager)
        bindingObj.recyclerView.setNestedScrollingEnabled(false)
        // Every emission replaces the adapter, so all rows are rebuilt from trackList. The adapter
        // is installed before FileMoveActionHandler processes the emitted value.
        viewModel.resultEvent.observe(this, Observer {
            fileTrackAdapter = FileTrackAdapter()
            bindingObj.recyclerView.adapter = fileTrackAdapter
            FileMoveActionHandler(this).invoke(it)
        })
        //for recipients
        val chipsToUserListener = ChipsToUserListener(this)
        // The same listener object handles both chip add/remove events and text changes for the To
        // field. The groups and CC fields below follow the same pattern.
        chipInput_toUser.chipsListeners.add(chipsToUserListener)
        chipInput_toUser.textListener = chipsToUserListener

        val chipsToGroupsListener = ChipsToGroupsListener(this)
        chipInput_toGroups.chipsListeners.add(chipsToGroupsListener)
        chipInput_toGroups.textListener = chipsToGroupsListener

        val listenerCC = ChipsNoopListener(this)
        chipInput_ccUser.chipsListeners.add(listenerCC)
        chipInput_ccUser.textListener = listenerCC
    }

    override fun getViewModel(): PritaRenRouteViewModel
        {
            // ViewModelProvider scoped to this activity returns the same instance on repeated
            // calls and keeps it across configuration changes.
            return ViewModelProvider(this).get(PritaRenRouteViewModel::class.java)
        }

    override fun onBackPressed() {
        // The superclass call already finishes the activity. The keyboard is hidden afterwards,
        // and finish is called again.
        super.onBackPressed()
        val inputManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            (if (currentFocus == null) View(this) else currentFocus)!!.windowToken, 0
        )
        this.finish()
        // Called right after finish so the slide-to-right exit animation replaces the default
        // transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so it gets the same keyboard
            // hiding and animation.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // Any failure while querying the network state counts as offline
    private fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return try {
            // Counts as connected only when an active network exists and reports both available
            // and connected.
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Stays null until the first resultEvent and is then replaced on each later emission.
     */
    var fileTrackAdapter: FileTrackAdapter? = null
    /** The view model as the action handler and the dialogs name it. */
    val mFileMovementViewModel get() = viewModel

    /**
     * As an inner class, it reads the activity's viewModel directly. Row count and row data both
     * come from viewModel.trackList, so that list must not change size between counting and
     * binding.
     */
    inner class FileTrackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds only the most recently inflated binding. Each TrackViewHolder keeps its own
         * binding for later binds.
         */
        lateinit var itemFileMovement: FileMoveTrackItemBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            itemFileMovement = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_file_movement,
                parent,
                false
            )
            return TrackViewHolder(itemFileMovement)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each row binds the whole view model, its position and its own track entry, so item
            // layout expressions can reach both.
            val resultValue = viewModel.trackList[position]
            (holder as TrackViewHolder).binding.setModel(viewModel)
            holder.binding.setPosition(position)
            holder.binding.resultSet = resultValue
            // Unlike the earlier checks, this comparison is case-sensitive. "DAK" sets the flag,
            // "dak", "Note" and "AUDIT" clear it.
            val cond = viewModel.commonParameter.type == "DAK" ||
                    viewModel.commonParameter.type == "File" ||
                    viewModel.commonParameter.type == "VELNEZA" ||
                    viewModel.commonParameter.type == "GOI"
            holder.binding.flag = cond
            // Applies the bindings immediately so a recycled row never shows the previous item's
            // values for a frame.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return viewModel.trackList.size
        }

        inner class TrackViewHolder(val binding: FileMoveTrackItemBinding) :
            RecyclerView.ViewHolder(
                binding.root
            )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
