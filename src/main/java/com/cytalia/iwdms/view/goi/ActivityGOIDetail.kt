/*
 * Shows one GOI inbox record on a screen with three tabs (properties, remark sheet and document)
 * and an actionable menu for file movement. onCreate reads the record from the intent into both
 * this screen and the GoiViewModel. When no CC value was passed and a network is up, it posts a
 * GetActionButtons request whose result and errors go to handlers bound to the view model.
 * Checking a tab routes through onCheckedChanged to showFragment, which swaps the fragment in
 * frameLayout and hands it the record. Desk details arrive through onDeskDetail, which toggles the
 * menu item created in onCreateOptionsMenu; choosing that item lists the view model's selected
 * statuses in a dialog.
 */
package com.cytalia.iwdms.view.goi

import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import app.viewmodel2.ConsumerDispatcher
import app.viewmodel2.ForwardingConsumer
import app.viewmodel2.SwitchConsumer
import app.dashboard.ApiResultObserver
import app.databinding.SegmentedGroupBinding
import app.appointment.ui.DialogClickHandler
import app.goi.DeskDetailCallback
import app.goi.GoiDocumentFragment
import app.goi.GoiPropertiesFragment
import app.goi.RemarkSheetFragment
import app.api.mobile.JsonUtils
import app.ui2.OnClickDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.JsonObject
import app.security.SecurePreferences
import app.ui.AppUtilsKt.getStatusLabel
import app.ui.AppUtilsKt.setAppLocale
import app.filemodel.action.ButtonActionHandler
import app.filemodel.action.ErrorLambda
import app.filemodel.action.GoiViewModel
import app.filemodel.action.HideLoadingRunnable
import app.filemodel.action.ShowLoadingLambda

/**
 * Detail screen for a GOI inbox item with document, properties and remark sheet tabs.
 */
class ActivityGOIDetail : BaseActivity<GoiViewModel>(),
    RadioGroup.OnCheckedChangeListener,
    DeskDetailCallback {
    /** This screen, under the name the merged handlers use. */
    @JvmField val mContext: ActivityGOIDetail = this

    /**
     * Set in onCreate before any other member touches the layout; the segmented group and the
     * readStatus container are reached through it.
     */
    lateinit var binding: SegmentedGroupBinding
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: AppCompatTextView
    
    /**
     * Must be filled from the passgoilisttodetail extra, because onCreate reads it unconditionally
     * for the toolbar title and every tab passes it to its fragment.
     */
    lateinit var inbox: ModelCommonPritaRenInbox
    /** The opened inbox record, read by the file-movement choice (DialogClickHandler case 3). */
    @JvmField var objInboxDetailReq: ModelCommonPritaRenInbox? = null
    /**
     * Stays null until onCreateOptionsMenu runs, so onDeskDetail only changes visibility once the
     * menu exists.
     */
    var actionableMenuItem: MenuItem? = null

    /**
     * Each call asks the provider, which returns the same GoiViewModel instance for this activity
     * while it lives.
     */
    override fun getViewModel(): GoiViewModel
        = ViewModelProvider(this)[GoiViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first because setAppLocale at the end of onCreate and the menu handlers all
        // read this lateinit field.
        activity = this

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_goi_detail
        )
        binding.setUiState(viewModel)
        setFinishOnTouchOutside(true)
        
        // The tappable container is shown only when readStatus is present and true; a missing
        // extra or false leaves the layout default.
        if (intent != null && intent.hasExtra("readStatus")) {
            if (intent.getBooleanExtra("readStatus", false)) {
                binding.container.visibility = View.VISIBLE
                binding.container.setOnClickListener(OnClickDispatcher(13, this))
            }
        }
        
        if (intent != null && intent.hasExtra("passccgoilisttodetail")) {
            // Stored so the check below can skip loading action buttons for CC entries.
            passedCcGoi = intent.getSerializableExtra("passccgoilisttodetail") as String
        }
        
        if (intent != null && intent.hasExtra("passgoilisttodetail")) {
            inbox = intent.getSerializableExtra("passgoilisttodetail") as ModelCommonPritaRenInbox
            // The record is stored on both the view model and this screen, because handlers bound
            // to either side read it from there.
            viewModel.objInboxDetailReq = inbox
            objInboxDetailReq = inbox
            viewModel.inboxType.set(viewModel.objInboxDetailReq.type)
            
            // passedCcGoi starts as "" at construction, so action buttons load only when the CC
            // extra was absent or carried an empty value.
            if (passedCcGoi == "") {
                // Loads the action buttons for this process instance when a network is available
                val goiViewModel = viewModel
                val processInstanceId = inbox.processInstanceId
                val connectivityManager =
                    goiViewModel.getContext().getSystemService("connectivity") as ConnectivityManager
                // The connection counts only if an active network exists, is available and is
                // connected. Any exception during the check leaves this false, so the
                // no-connection message is shown.
                var isConnected = false
                try {
                    if (connectivityManager.activeNetworkInfo != null) {
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo!!
                        if (activeNetworkInfo.isAvailable) {
                            if (connectivityManager.activeNetworkInfo!!.isConnected) {
                                isConnected = true
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                if (isConnected) {
                    val api = ApiClient.getService()
                    val jsonObject = JSONObject()
                    try {
                        // The user identity comes from secure preferences and the initiator from
                        // the opened record. If a put fails, the stack trace is printed and the
                        // request is still sent with whatever fields were added.
                        jsonObject.put("UserDBId", SecurePreferences.getSecureInt(goiViewModel.getContext(), "UserDBId"))
                        jsonObject.put("LoginUserIndex", SecurePreferences.getSecureInt(goiViewModel.getContext(), "LoginUserIndex"))
                        jsonObject.put("UserName", SecurePreferences.getSecureString(goiViewModel.getContext(), "UserName", ""))
                        jsonObject.put("InitiatedBy", goiViewModel.objInboxDetailReq.initiatedBy)
                        jsonObject.put("ProcessInstanceId", processInstanceId)
                        jsonObject.put("CallName", "GetActionButtons")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The network call runs on the IO scheduler, and its result is delivered on
                    // the main thread so the handlers can touch views.
                    val request = api.postRequest(JsonUtils.parse(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // Loading is shown when the request is subscribed and hidden in the finally
                    // step, so it clears on both success and error.
                    val withLoading = SingleDoOnSubscribe(request, ConsumerDispatcher(ShowLoadingLambda(goiViewModel), 14))
                    val withFinally = SingleDoFinally(withLoading, HideLoadingRunnable(goiViewModel, 7))
                    // Results go to ButtonActionHandler and failures to ErrorLambda, both of which
                    // act on the same view model.
                    withFinally.subscribe(
                        ForwardingConsumer(ButtonActionHandler(goiViewModel), 19),
                        SwitchConsumer(ErrorLambda(goiViewModel), 16)
                    )
                } else {
                    goiViewModel.showMessage(R.string.message_no_connection)
                }
            }
        }

        toolbar = findViewById(R.id.toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)

        // Sent items always use referenceNo. Other items prefer reference_No and fall back to
        // referenceNo when reference_No is null or empty.
        if (inbox.isSentItem) {
            toolbarTitle.text = "Reference No. " + inbox.referenceNo
        } else {
            if (!TextUtils.isEmpty(inbox.reference_No)) {
                toolbarTitle.text = "Reference No. " + inbox.reference_No
            } else {
                toolbarTitle.text = "Reference No. " + inbox.referenceNo
            }
        }
        
        // Marquee scrolling needs a single line plus a focused, selected view. A repeat limit of
        // -1 makes the long reference number scroll without end.
        toolbarTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        toolbarTitle.isFocusable = true
        toolbarTitle.isFocusableInTouchMode = true
        toolbarTitle.requestFocus()
        toolbarTitle.isSingleLine = true
        toolbarTitle.isSelected = true
        toolbarTitle.marqueeRepeatLimit = -1

        // The toolbar shows an up arrow, handled as back in onOptionsItemSelected, with the
        // default title hidden in favour of toolbarTitle.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        viewModel.navigationEvent.observe(this, ApiResultObserver(24, this))

        // The listener is attached before radioButton is checked, so a check that changes the
        // selection reaches onCheckedChanged and can load the first tab.
        binding.segmentedGroup.setOnCheckedChangeListener(this)

        val fragmentManager = supportFragmentManager
        val propertiesFragment = GoiPropertiesFragment()
        val remarkFragment = RemarkSheetFragment()
        val documentFragment = GoiDocumentFragment()
        binding.radioButton.isChecked = true
        setAppLocale(activity)
    }

    lateinit var activity: ActivityGOIDetail

    /**
     * The actionable item shows only when the view model holds at least one selected status and
     * the record is not a sent item. For example, two selected statuses on a sent item still leave
     * it hidden. With none selected, it is always hidden.
     */
    override fun onDeskDetail(detail: ModelActivityDeskDetail) {
        if (viewModel.selectedItems.size > 0) {
            if (actionableMenuItem != null) {
                actionableMenuItem!!.isVisible = !inbox.isSentItem
            }
        } else {
            if (actionableMenuItem != null) {
                actionableMenuItem!!.isVisible = false
            }
        }
        viewModel.objActivityDeskDetail = detail
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        // Labels are built in the order of selectedItems, so the index the dialog reports to
        // DialogClickHandler matches that list.
        if (id == R.id.button_actionable) {
            val optionsList = ArrayList<String>()
            for (status in viewModel.selectedItems) {
                optionsList.add(getStatusLabel(activity, status))
            }
            AlertDialog.Builder(activity)
                .setTitle("Make your selection")
                .setItems(optionsList.toTypedArray(), DialogClickHandler(this, 3))
                .create().show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the closing screen stays in place while the pushed-right animation
        // plays.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * A new fragment is built only when the checked tab's type differs from the one in
     * frameLayout, so rechecking the current tab does nothing. Each fragment receives the record
     * under its own bundle key. Unknown ids return without any change.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val fragmentManager = supportFragmentManager
        val currentFragment = fragmentManager.findFragmentById(R.id.frameLayout)
        var fragment: Fragment? = null
        val replace: Boolean

        if (checkedId == R.id.rbProperties) {
            if (currentFragment !is GoiPropertiesFragment) {
                val goiPropertiesFragment = GoiPropertiesFragment()
                val bundle = Bundle()
                bundle.putSerializable("passgoidatatoproperties", inbox)
                goiPropertiesFragment.arguments = bundle
                fragment = goiPropertiesFragment
                replace = true
            } else {
                replace = false
            }
        } else if (checkedId == R.id.rbRemarkSheet) {
            if (currentFragment !is RemarkSheetFragment) {
                val remarkSheetFragment = RemarkSheetFragment()
                val bundle = Bundle()
                bundle.putSerializable("passgoidatatoremark", inbox)
                remarkSheetFragment.arguments = bundle
                fragment = remarkSheetFragment
                replace = true
            } else {
                replace = false
            }
        } else if (checkedId == R.id.rbDocument) {
            if (currentFragment !is GoiDocumentFragment) {
                val goiDocumentFragment = GoiDocumentFragment()
                val bundle = Bundle()
                bundle.putSerializable("passgoidatatodocument", inbox)
                goiDocumentFragment.arguments = bundle
                fragment = goiDocumentFragment
                replace = true
            } else {
                replace = false
            }
        } else {
            return
        }
        showFragment(fragment, replace)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The actionable item starts hidden; onDeskDetail decides later whether it appears.
        menuInflater.inflate(R.menu.menu_file_movement, menu)
        actionableMenuItem = menu.findItem(R.id.button_actionable)
        if (actionableMenuItem != null) {
            actionableMenuItem!!.isVisible = false
        }
        return true
    }

    override fun onOptionsMenuClosed(menu: Menu) {
        super.onOptionsMenuClosed(menu)
        this@ActivityGOIDetail.overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * Filled from the passccgoilisttodetail extra in onCreate and otherwise left as its initial
     * value.
     */
    var passedCcGoi: String = ""

    companion object {
        const val DEFAULT_FLAG: Int = 0x00
    }

    /**
     * The transaction is committed only when there is a fragment and replace is true. Commit
     * schedules the swap rather than performing it immediately.
     */
    fun showFragment(fragment: Fragment?, replace: Boolean) {
        if (fragment != null && replace) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.frameLayout, fragment)
            fragmentTransaction.commit()
        }
    }

}
