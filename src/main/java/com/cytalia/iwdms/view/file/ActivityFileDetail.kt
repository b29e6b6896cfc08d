/*
 * Shows one inbox item (a Dak or a File) that arrives in the launching intent, with a segmented
 * control that swaps noting, attachment and file-properties fragments into one frame. onCreate
 * reads the item from the intent and, when online, posts a GetActionButtons request whose result
 * goes to the shared FileActionViewModel. The view model also holds the messages and the loaded
 * detail that the menu reads. The actions menu item starts hidden and only becomes visible through
 * onDetailLoaded. Choosing it lists the view model's messages in a dialog that ResultHandler
 * handles.
 */
package com.cytalia.iwdms.view.file

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.rx.kotlin.KotlinConsumerAdapter
import app.rx.kotlin.KotlinFunctionAdapter
import app.rx.kotlin.MainActivityConsumer
import app.api.mobile.ApiClient
import app.api.mobile.JsonUtils
import app.util.StringFormatter
import app.attachment.AttachmentFragment
import app.attachment.DetailCallback
import app.attachment.FilePropertiesFragment
import app.attachment.NotingFragment
import app.base.BaseActivity
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import app.databinding.SegmentedFilterBinding
import app.ui2.OnClickDispatcher
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.appointment.ui.ResultHandler
import app.appointment.ui.ObserverDispatcher
import app.ui.AppUtilsKt.getStatusLabel
import app.ui.AppUtilsKt.setAppLocale
import app.viewmodel.ActionButtonCallback
import app.viewmodel.FileActionViewModel
import app.viewmodel.SessionErrorCallback
import app.viewmodel.SessionLoadingOffTask
import app.viewmodel.SessionLoadingOnSuccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import com.google.gson.JsonObject

class ActivityFileDetail : BaseActivity<FileActionViewModel>(), RadioGroup.OnCheckedChangeListener, DetailCallback {

    /**
     * ViewModelProvider(this) returns the same FileActionViewModel for this activity across
     * configuration changes, so the inbox, messages and detail stored on it survive a rotation.
     */
    override fun getViewModel(): FileActionViewModel = ViewModelProvider(this).get(FileActionViewModel::class.java)

    lateinit var binding: SegmentedFilterBinding

    /**
     * Null until onCreateOptionsMenu runs, so onDetailLoaded calls made before that change nothing
     * on screen.
     */
    var actionableMenuItem: MenuItem? = null
    lateinit var inboxItem: ModelCommonPritaRenInbox
    /**
     * Holds the passccinboxlisttodetail extra; while it stays empty, onCreate requests the action
     * buttons.
     */
    var passedCcInbox: String = "" //passccinboxlisttodetail
    lateinit var context: ActivityFileDetail

    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView

    /**
     * Does nothing when fragment is null or commit is false, so onCheckedChanged can pass its
     * results straight through; otherwise the fragment replaces whatever is in frameLayout.
     */
    fun showFragment(fragment: Fragment?, commit: Boolean) {
        fragment?.let {
            if (commit) {
                val ft = supportFragmentManager.beginTransaction()
                ft.replace(R.id.frameLayout, it)
                ft.commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@ActivityFileDetail.context = this@ActivityFileDetail

        binding =
            DataBindingUtil.setContentView(this@ActivityFileDetail, R.layout.activity_file_detail)

        binding.model = viewModel

        // If the window is shown as a dialog, a touch outside its bounds finishes the activity.
        setFinishOnTouchOutside(true)

        // The tappable layout is shown and wired only when readStatus is present and true;
        // otherwise it keeps its layout-defined visibility.
        if (intent != null && intent.hasExtra("readStatus")) {
            if (intent.getBooleanExtra("readStatus", false)) {
                binding.layout.visibility = View.VISIBLE
                binding.layout.setOnClickListener(OnClickDispatcher(10, this@ActivityFileDetail))
            }
        }

        if (intent != null) {
            if (intent.hasExtra("passccinboxlisttodetail")) {
                passedCcInbox =
                    intent.getSerializableExtra("passccinboxlisttodetail") as String
            }
            // inboxItem is lateinit and is read without a check after this block, so the intent is
            // expected to carry this extra.
            if (intent.hasExtra("passfilelisttodetail")) {
                inboxItem =
                    intent.getSerializableExtra("passfilelisttodetail") as ModelCommonPritaRenInbox
                viewModel.inbox = inboxItem
                viewModel.contentText.set(viewModel.inbox.type)
                // Items opened with a non-empty passccinboxlisttodetail value skip the request, so
                // their actions menu item is never shown by this code.
                if (passedCcInbox == "") {
                    val ProcessInstanceId = inboxItem.processInstanceId
                    val connectivityManager =
                        viewModel.getApplication<android.app.Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    var isOnline = false
                    // A null activeNetworkInfo, an unavailable or unconnected network, or any
                    // exception while querying all leave isOnline false.
                    try {
                        if (connectivityManager.activeNetworkInfo !== null
                            && connectivityManager
                                .activeNetworkInfo!!.isAvailable
                            && connectivityManager.activeNetworkInfo!!
                                .isConnected
                        ) {
                            isOnline = true
                        }
                    } catch (e: java.lang.Exception) {
                        // network state unavailable, treated as offline
                    }
                    if (isOnline) {
                        val ds = ApiClient.getService()
                        val jObj = JSONObject()
                        // A JSONException is only printed, so the request is still sent with
                        // whichever fields were put before it.
                        try {
                            jObj.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "UserDBId"))
                            jObj.put("LoginUserIndex", SecurePreferences.getSecureInt(viewModel.getApplication<android.app.Application>(), "LoginUserIndex"))
                            jObj.put("UserName", SecurePreferences.getSecureString(viewModel.getApplication<android.app.Application>(), "UserName", ""))
                            jObj.put("InitiatedBy", viewModel.inbox.initiatedBy)
                            jObj.put("ProcessInstanceId", ProcessInstanceId)
                            jObj.put("CallName", "GetActionButtons")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // The network call runs on the io scheduler, and its result is delivered
                        // on the main thread, where the view model and views are touched.
                        val request = ds.postRequest(
                            JsonUtils.parse(
                                jObj
                                    .toString()
                            )
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        // The SessionLoadingOnSuccess task runs when the request is subscribed,
                        // and SingleDoFinally runs SessionLoadingOffTask after success, error or
                        // disposal, so the loading flag is cleared on every path.
                        val mapped = SingleDoOnSubscribe(request, KotlinFunctionAdapter(SessionLoadingOnSuccess(viewModel), 9))
                        val withLoadingOff = SingleDoFinally(mapped, SessionLoadingOffTask(viewModel, 1))
                        // delivers the action buttons, or the error, to the view model
                        StringFormatter.subscribe(
                            KotlinConsumerAdapter(ActionButtonCallback(viewModel), 10),
                            MainActivityConsumer(SessionErrorCallback(viewModel), 9),
                            withLoadingOff
                        )
                    } else {
                        viewModel.showMessage(R.string.message_no_connection)
                    }
                }
            }
        }

        toolbar = findViewById(R.id.toolbar)!!
        toolbarTitle = findViewById(R.id.toolbar_title)!!

        Log.e(
            "ttt", "5" + inboxItem.isSentItem + "+" + inboxItem.type
        )
        // The title and first tab label depend on type (compared ignoring case) and on whether the
        // item was sent; a type other than Dak or File leaves both unchanged.
        if (!inboxItem.isSentItem) {
            if (inboxItem.type.equals(
                    "Dak", true
                )
            ) {
                binding.firstRadio.setText(R.string.enclosures)
                binding.firstRadio.visibility = View.VISIBLE
                // Falls back to referenceNo when reference_No is empty: reference_No "" and
                // referenceNo "D/12" give the reference_no string, two spaces, then "D/12".
                toolbarTitle.text = (if (TextUtils.isEmpty(inboxItem.reference_No)) {
                    StringBuilder().append(resources.getString(R.string.reference_no)).append("  ")
                        .append(inboxItem.referenceNo)
                } else {
                    StringBuilder().append(resources.getString(R.string.reference_no)).append("  ")
                        .append(inboxItem.reference_No)
                }).toString()

            } else if (inboxItem.type.equals(
                    "File", true
                )
            ) {
                binding.firstRadio.setText(R.string.enclosures)
                binding.firstRadio.visibility = View.VISIBLE
                toolbarTitle.text =
                    StringBuilder().append("File No. ").append(inboxItem.reference_No).toString()
            }
        } else {
            if (inboxItem.type.equals(
                    "Dak", true
                )
            ) {
                toolbarTitle.text = StringBuilder().append(resources.getString(R.string.reference_no))
                        .append("  ").append(inboxItem.referenceNo)
                        .toString()
                binding.firstRadio.setText(R.string.attachment)
            } else if (inboxItem.type.equals(
                    "File", true
                )
            ) {
                binding.firstRadio.setText(R.string.enclosures)
                toolbarTitle.text =
                    StringBuilder().append(resources.getString(R.string.file_no)).append("  ")
                        .append(inboxItem.referenceNo)
                        .toString()
            }
        }

        toolbarTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        toolbarTitle.isFocusable = true
        toolbarTitle.isFocusableInTouchMode = true
        toolbarTitle.requestFocus()
        toolbarTitle.setSingleLine(true)
        toolbarTitle.setSelected(true)
        // A limit of -1 makes the marquee repeat indefinitely, so long reference numbers keep
        // scrolling in the single-line title.
        toolbarTitle.marqueeRepeatLimit = -1
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        getSupportActionBar()?.setDisplayShowHomeEnabled(true)
        setSupportActionBar(toolbar)
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)
        // The ObserverDispatcher is tied to this activity's lifecycle, so messages are only
        // delivered while it is started.
        viewModel.messageEvent.observe(this@ActivityFileDetail, ObserverDispatcher(16, this@ActivityFileDetail))

        // The listener must be registered before secondRadio is checked below; otherwise that
        // initial check would not call onCheckedChanged and the frame would stay empty.
        binding.segmentedGroup.setOnCheckedChangeListener(this@ActivityFileDetail)
        val fragmentManager = supportFragmentManager
        val noting = NotingFragment()
        val attachment = AttachmentFragment()
        val fileProperties = FilePropertiesFragment()
        viewModel.setLoading(false)
        // Checking this button triggers onCheckedChanged, which puts the initial fragment into
        // frameLayout.
        binding.secondRadio.isChecked = true
        setAppLocale(context)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }

        R.id.button_actionable -> {
            val options = ArrayList<String>()
            // Labels are added in the same order as viewModel.messages, so the index that the
            // dialog passes to ResultHandler is also the index of the chosen message.
            for (msg in viewModel.messages) {
                options.add(getStatusLabel(context, msg))
            }

            AlertDialog.Builder(context).setTitle("Make your selection")
                .setItems(options.toTypedArray(),
                    ResultHandler(this@ActivityFileDetail, 4)).create().show()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the exit animation replaces the default one for this finish.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        var currentFragment =
            supportFragmentManager.findFragmentById(R.id.frameLayout)

        // Stays false, with commitFragment null, when the checked tab already shows its fragment
        // or the id is not one of the three, so showFragment then does nothing and the current
        // fragment is kept.
        var shouldCommit = false
        var commitFragment: Fragment? = null

        when (checkedId) {
            R.id.rbNoting -> if (currentFragment !is NotingFragment) {
                shouldCommit = true
                commitFragment = NotingFragment()
                val bundle = Bundle()
                // Each fragment receives the same inboxItem under its own argument key; the three
                // key strings differ and must match what each fragment reads.
                bundle.putSerializable("passfiledatato_noting", inboxItem)
                commitFragment.setArguments(bundle)
            }

            R.id.rbAttachment -> if (currentFragment !is AttachmentFragment) {
                shouldCommit = true
                commitFragment = AttachmentFragment()
                val bundle = Bundle()
                bundle.putSerializable("passfiledatatoattachment", inboxItem)
                commitFragment.setArguments(bundle)
            }

            R.id.rbFileProperties -> if (currentFragment !is FilePropertiesFragment) {
                shouldCommit = true
                commitFragment = FilePropertiesFragment()
                val bundle = Bundle()
                bundle.putSerializable("passfiledatatoproperites", inboxItem)
                commitFragment.setArguments(bundle)
            }
        }

        showFragment(commitFragment, shouldCommit)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_file_movement, menu)
        actionableMenuItem = menu.findItem(R.id.button_actionable)
        // Hidden until onDetailLoaded finds messages for an item that was not sent.
        actionableMenuItem?.isVisible = false
        return true
    }

    /** A menu built after the detail and the actions arrived shows the actions item at once. */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        viewModel.activityDetail?.let { onDetailLoaded(it) }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsMenuClosed(menu: Menu) {
        super.onOptionsMenuClosed(menu)
        // Applies the same exit transition as onBackPressed whenever the options menu closes.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    /**
     * With two messages and isSentItem false the item becomes visible; with isSentItem true or no
     * messages it is hidden. The detail is stored on the view model so that onPrepareOptionsMenu
     * can apply it again to a later menu.
     */
    override fun onDetailLoaded(detail: ModelActivityDeskDetail) {
        if (viewModel.messages.size > 0) {
            actionableMenuItem?.isVisible = !inboxItem.isSentItem
        } else {
            actionableMenuItem?.isVisible = (false)
        }
        viewModel.activityDetail = (detail)
    }

    companion object {

        @JvmField
        val DEFAULT_INT = 0
    }
}
