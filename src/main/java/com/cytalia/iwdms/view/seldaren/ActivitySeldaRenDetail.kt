/*
 * Shows one inbox item in three tabs, chosen through a segmented radio group. onCreate reads the
 * item and an optional cc flag from the intent. For a non-cc item on a live network, it sends a
 * GetActionButtons request built from secure preferences and the item. That request runs on the io
 * scheduler and delivers on the main thread, with a progress callback when it starts and a finish
 * action when it ends. The toolbar scrolls the reference number as a marquee. Checking the first
 * radio loads a tab fragment, and the onDetailSelected callback stores the detail and decides
 * whether the action menu item is shown.
 */
package com.cytalia.iwdms.view.seldaren

import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import app.audit.ui.DialogButtonListener
import app.base.BaseActivity
import app.committee.FunctionConsumer2
import app.databinding.SegmentedTabBinding
import app.velneza.CallbackConsumer
import app.velneza.FunctionConsumer
import app.observer.ViewModelObserver
import app.seldaren.ActionRunnable
import app.seldaren.DetailLoadErrorHandler
import app.seldaren.FileActionCallback
import app.seldaren.SeldaRenViewModel2
import app.seldaren.ShowDetailProgressCallback
import app.seldaren.noting.SeldaRenDetailCallback
import app.seldaren.noting.SeldaRenDocumentFragment
import app.seldaren.noting.SeldaRenNotingFragment
import app.seldaren.noting.SeldaRenPropertiesFragment
import app.security.SecurePreferences
import app.ui.AppUtilsKt.getStatusLabelAlt
import app.ui.AppUtilsKt.setAppLocale
import app.api.mobile.JsonUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenDetail
import org.json.JSONException
import org.json.JSONObject

class ActivitySeldaRenDetail : BaseActivity<SeldaRenViewModel2>(), RadioGroup.OnCheckedChangeListener,
    SeldaRenDetailCallback {

    private lateinit var bindingObj: SegmentedTabBinding
    /**
     * This is set only from the passfilelisttodetail extra. The toolbar, menu and tabs all read
     * it, so opening the screen without that extra throws at the first read.
     */
    lateinit var objInboxDetailReq: ModelCommonPritaRenInbox
    private lateinit var toolbar: Toolbar
    lateinit var mContext: ActivitySeldaRenDetail
    /**
     * Stays "" when the passccinboxlisttodetail extra is absent, and only then are action buttons
     * requested.
     */
    private var ccInboxListToDetail: String = ""
    /**
     * Null until onCreateOptionsMenu runs. The ?.let calls allow onDetailSelected to arrive before
     * the menu exists.
     */
    private var actionButtonItem: MenuItem? = null
    private var currentFragment: Fragment? = null
    private lateinit var tvToolBarTitle: AppCompatTextView

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_office_note_detail)

        // set view model to layout binding
        bindingObj.setTabModel(getViewModel())

        setFinishOnTouchOutside(true)

        if (intent != null
                &&
                intent.hasExtra("passccinboxlisttodetail")
        ) {
            // Throws ClassCastException if the extra is not a String.
            ccInboxListToDetail = intent
                .getSerializableExtra("passccinboxlisttodetail") as String
        }

        if (intent != null
                &&
                intent.hasExtra("passfilelisttodetail")
        ) {
            objInboxDetailReq = intent
                .getSerializableExtra("passfilelisttodetail")
                    as ModelCommonPritaRenInbox

            getViewModel().objInboxDetailReq = objInboxDetailReq

            getViewModel().draftSearchText.set(getViewModel().objInboxDetailReq.type)

            if (ccInboxListToDetail == "") {

                // request the action buttons of this file
                val detailViewModel = getViewModel()

                // The !! throws NullPointerException when the item has no processInstanceId.
                val processInstanceId: String = objInboxDetailReq.processInstanceId!!

                val connectivityManager =
                    detailViewModel.getAppContext().getSystemService("connectivity") as ConnectivityManager

                // Any exception while reading the network state counts as offline, so no request
                // is sent.
                val isConnected = try {
                    connectivityManager.activeNetworkInfo != null
                            && connectivityManager.activeNetworkInfo!!.isAvailable
                            && connectivityManager.activeNetworkInfo!!.isConnected
                } catch (e: Exception) {
                    false
                }

                if (isConnected) {

                    val apiService = ApiClient.getService()

                    val jsonObject = JSONObject()

                    // A JSONException is only logged. Keys put before the failure remain, and the
                    // request is still sent.
                    try {
                        jsonObject.put("UserDBId", SecurePreferences.getSecureInt(detailViewModel.getAppContext(), "UserDBId"))
                        jsonObject.put(
                            "LoginUserIndex",
                            SecurePreferences.getSecureInt(detailViewModel.getAppContext(), "LoginUserIndex")
                        )
                        jsonObject.put(
                            "UserName",
                            SecurePreferences.getSecureString(detailViewModel.getAppContext(), "UserName", "")
                        )
                        jsonObject.put("InitiatedBy", detailViewModel.objInboxDetailReq.initiatedBy)
                        jsonObject.put("ProcessInstanceId", processInstanceId)
                        jsonObject.put("CallName", "GetActionButtons")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The network call runs on an io thread, and success and error are delivered
                    // on the main thread.
                    val actionButtonsCall = apiService
                        .callApi(JsonUtils.parseJson(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                    val progressCallback = ShowDetailProgressCallback(detailViewModel)

                    val subscribeConsumer = CallbackConsumer(progressCallback, 9)

                    // The doOnSubscribe wrapper runs the progress consumer when the subscription
                    // starts. The doFinally wrapper around it runs ActionRunnable once the call
                    // succeeds, fails or is disposed.
                    val subscribedCall = SingleDoOnSubscribe(actionButtonsCall, subscribeConsumer)

                    val finishAction = ActionRunnable(detailViewModel, 3)

                    val finishedCall = SingleDoFinally(subscribedCall, finishAction)

                    val resultHandler = FileActionCallback(detailViewModel)

                    val resultConsumer = FunctionConsumer2(resultHandler, 14)

                    val errorHandler = DetailLoadErrorHandler(detailViewModel)

                    androidx.activity.b_2.m(resultConsumer, FunctionConsumer(errorHandler, 11), finishedCall)

                } else {

                    // When offline, no request is made and only a message is shown.
                    detailViewModel.showMessage(R.string.message_no_connection)
                }

            }
        }

        // init toolbar
        toolbar = findViewById(R.id.toolbar)

        // init toolbar textViews
        tvToolBarTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)

        // Prefers reference_No and falls back to referenceNo when it is null or empty. For
        // example, reference_No "" and referenceNo "R-12" give the reference_no label, two spaces,
        // then "R-12".
        val toolbarTitle = if (!TextUtils.isEmpty(objInboxDetailReq.reference_No))
            resources.getString(R.string.reference_no) + "  " + objInboxDetailReq.reference_No
        else
            resources.getString(R.string.reference_no) + "  " + objInboxDetailReq.referenceNo


        toolBarTitleView().text = toolbarTitle

        // A marquee needs single-line text and a selected or focused view. A repeat limit of -1
        // scrolls without end.
        toolBarTitleView().ellipsize = TextUtils.TruncateAt.MARQUEE

        toolBarTitleView().isFocusable = true

        toolBarTitleView().isFocusableInTouchMode = true

        toolBarTitleView().requestFocus()

        toolBarTitleView().setSingleLine(true)

        toolBarTitleView().isSelected = true

        toolBarTitleView().marqueeRepeatLimit = -1


        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        getViewModel().navigationEvent.observe(
                this, ViewModelObserver(15, this)
        )

        // The listener is registered before firstRadio is checked below. That check then fires
        // onCheckedChanged, which loads its tab.
        bindingObj.segmentedGroup.setOnCheckedChangeListener(this)

        supportFragmentManager

        val seldaRenPropertiesFragment = SeldaRenPropertiesFragment()

        val seldaRenNotingFragment = SeldaRenNotingFragment()

        val seldaRenDocumentFragment = SeldaRenDocumentFragment()

        getViewModel().showProgress(false)

        bindingObj.firstRadio.setChecked(true)

        setAppLocale(mContext)
    }

    fun toolBarTitleView(): AppCompatTextView {

        return tvToolBarTitle
    }

    override fun getViewModel(): SeldaRenViewModel2 {

        return ViewModelProvider(this).get(SeldaRenViewModel2::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_file_movement, menu)
        actionButtonItem = menu.findItem(R.id.button_actionable)
        // Hidden by default, then shown only for items that are not sent items. onDetailSelected
        // later hides it again if no action buttons exist.
        actionButtonItem?.isVisible = false
        actionButtonItem?.let {
            it.isVisible = !getViewModel().objInboxDetailReq.isSentItem
        }
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {

            onBackPressed()

        } else if (item.itemId == R.id.button_actionable) {

            // Labels keep the order of alActionButton, so the index of a dialog choice points to
            // the same entry there.
            val actionItems = mutableListOf<String>()

            // Labels keep the list order, so a
            // dialog index matches the same index in alActionButton.
            getViewModel().alActionButton.forEach {

                val status = it

                actionItems.add(getStatusLabelAlt(mContext, status))

            }

            val builder = AlertDialog.Builder(mContext)

            builder.setTitle("Make your selection")

            var options: Array<String> = actionItems.toTypedArray()

            builder.setItems(options, DialogButtonListener(this, 3))

            val dialog = builder.create()

            dialog.show()

        } else {

            // Other items go to the framework and return its result. Up and the action item return
            // true.
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Does nothing when fragment is null or the flag is false. Otherwise it replaces whatever sits
     * in frameLayout. commit() runs the change asynchronously, not at once.
     */
    fun replaceFragment(fragment: Fragment?, isFragmentCurrentStatus: Boolean) {

        if (fragment != null
                &&
                isFragmentCurrentStatus
        ) {

            val manager: FragmentManager = supportFragmentManager

            val transaction: FragmentTransaction = manager.beginTransaction()

            transaction.replace(R.id.frameLayout, fragment)

            transaction.commit()

        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        var fragment: Fragment? = null

        // Read before the switch, so picking the tab that is already showing keeps the existing
        // fragment instead of making a new one.
        currentFragment = supportFragmentManager.findFragmentById(R.id.frameLayout)

        var isFragmentCurrentStatus = true

        getViewModel().showProgress(false)

        // A checkedId not listed here leaves fragment null, so replaceFragment does nothing.
        when (checkedId) {

            R.id.rbProperties -> {

                if (currentFragment !is SeldaRenPropertiesFragment) {

                    fragment = SeldaRenPropertiesFragment()

                    val bundle = Bundle()

                    // Each tab gets the same item, but under its own argument key.
                    bundle.putSerializable(
                            "passfiledatatoproperites",
                            objInboxDetailReq
                    )

                    fragment.arguments = bundle

                } else {

                    isFragmentCurrentStatus = false

                }

            }

            R.id.rbDocument -> {

                if (currentFragment !is SeldaRenDocumentFragment) {

                    fragment = SeldaRenDocumentFragment()

                    val bundle = Bundle()

                    bundle.putSerializable(
                            "passfiledatatoattachment",
                            objInboxDetailReq
                    )

                    fragment.arguments = bundle

                } else {

                    isFragmentCurrentStatus = false

                }

            }

            R.id.rbSeldaRen -> {

                if (currentFragment !is SeldaRenNotingFragment) {

                    fragment = SeldaRenNotingFragment()

                    val bundle = Bundle()

                    bundle.putSerializable(
                            "passfiledatato_noting",
                            objInboxDetailReq
                    )

                    fragment.arguments = bundle

                } else {

                    isFragmentCurrentStatus = false

                }

            }

        }

        replaceFragment(fragment, isFragmentCurrentStatus)
    }

    override fun onBackPressed() {

        super.onBackPressed()

        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onOptionsMenuClosed(menu: Menu) {

        super.onOptionsMenuClosed(menu)

        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Shows the action item only when at least one action button exists and the item is not a sent
     * item. Two buttons with isSentItem false show it, while zero buttons hide it either way.
     */
    override fun onDetailSelected(seldaRenDetail: ModelSeldaRenDetail) {

        getViewModel().showProgress(false)

        if (getViewModel().alActionButton.size > 0) {

            this.actionButtonItem?.let {

                it.isVisible = !objInboxDetailReq.isSentItem
            }
        } else {

            actionButtonItem?.let {
                it.isVisible = false
            }
        }

        getViewModel().seldaRenDetail = seldaRenDetail

        // Produces "<subject label> : <item subject>".
        getViewModel().searchText.set(
                "" + resources.getString(R.string.subject) + " : " + objInboxDetailReq.subject
        )

        // Sets isEmptyDraft to true when the document index text is not empty. Nothing in this
        // activity sets it back to false.
        if (!TextUtils.isEmpty(
                        getViewModel().seldaRenDetail.nGOGetDocumentProperty_Output.documentIndex.toString()
                )
        ) {

            getViewModel().isEmptyDraft.set(true)

        }
    }
}
