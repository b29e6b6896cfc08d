/*
 * Shows one inbox item, taken from the intent, across three tabs (document, properties and remark
 * sheet); each tab's fragment is placed in frameLayout when its radio button is checked. The
 * toolbar title is built from the item's reference number. When no cc value is passed, onCreate
 * checks connectivity and posts a GetActionButtons request; callApi repeats that request without
 * the check. When onDeskDetail runs, it shows the action menu item only if the view model holds
 * action buttons and the item is not a sent item, and choosing that item opens a dialog of the
 * buttons' labels. inboxDetail must be set from the intent before the title, the tabs or either
 * request read it.
 */
package com.cytalia.iwdms.view.velneza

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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.ViewModelProvider
import android.app.Application
import app.api.mobile.ApiClient
import app.api.mobile.ApiService as EgovMobileApi
import app.base.BaseActivity
import app.committee.FunctionConsumer2
import app.databinding.SegmentedTabBinding2
import app.dispatch.VelnezaDocumentFragment
import app.dispatch.VelnezaPropertiesFragment
import app.dispatch.RemarkSheetFragment
import app.dispatch.ScreenObserver
import app.goi.DeskDetailCallback
import app.appointment.ui.ResultHandler as DialogActionListener
import app.velneza.ActionRunnable
import app.velneza.CallbackConsumer
import app.velneza.ErrorHandler
import app.velneza.ExecuteApiHandler
import app.velneza.FunctionConsumer
import app.velneza.VelneZaViewModel
import app.velneza.ShowLoadingLambda
import app.security.SecurePreferences
import app.ui.AppUtilsKt
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail
import org.json.JSONException
import org.json.JSONObject
import app.api.mobile.JsonUtils

class ActivityVelneZaDetail : BaseActivity<VelneZaViewModel>(),
    RadioGroup.OnCheckedChangeListener,
    DeskDetailCallback {
    /** This screen, under the name the merged handlers use. */
    @JvmField val mContext: ActivityVelneZaDetail = this

  lateinit var binding: SegmentedTabBinding2
  lateinit var activity: ActivityVelneZaDetail
  lateinit var toolbar: Toolbar
  lateinit var toolbarTitle: AppCompatTextView
  /**
   * Set only from the "passmpmlalisttodetail" extra. The title, tab switching, callApi and
   * onDeskDetail all read it.
   */
  lateinit var inboxDetail: ModelCommonPritaRenInbox
  /** The opened inbox item, as the action dialog (app.appointment.ui.ResultHandler) reads it. */
  val objInboxDetailReq: ModelCommonPritaRenInbox get() = getViewModel().objInboxDetailReq
  /**
   * Becomes non-empty when the "passccmpmlalisttodetail" extra is present; in that case onCreate
   * skips the action-button request.
   */
  var passedCcValue: String = ""
  /**
   * Kept from onCreateOptionsMenu so onDeskDetail can toggle it; it is null until the menu has
   * been created.
   */
  var actionMenuItem: MenuItem? = null

  /**
   * Does nothing when the fragment is null or replace is false. The replace is committed without a
   * back stack entry, so Back leaves the screen instead of stepping back through tabs.
   */
  fun showFragment(fragment: Fragment?, replace: Boolean) {
    fragment?.let {
      if (replace) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameLayout, it)
        transaction.commit()
      }
    }
  }

  /**
   * Returns the same activity-scoped instance on every call, so state set here in onCreate is what
   * the observers and handlers later read.
   */
  override fun getViewModel(): VelneZaViewModel =
    ViewModelProvider(this).get(VelneZaViewModel::class.java)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activity = this
    binding = DataBindingUtil.setContentView(this, R.layout.activity_velneza_detail)
    binding.setViewModel(getViewModel())
    setFinishOnTouchOutside(true)
    // The rootLayout overlay is shown only when readStatus is true, and one tap on it hides it. A
    // missing or false extra leaves the layout's own visibility.
    if (intent != null && intent.hasExtra("readStatus")) {
      val isRead = intent.getBooleanExtra("readStatus", false)
      if (isRead) {
        binding.rootLayout.visibility = View.VISIBLE
        binding.rootLayout.setOnClickListener {
          binding.rootLayout.visibility = View.GONE
        }
      }
    }
    if (intent != null && intent.hasExtra("passccmpmlalisttodetail")) {
      passedCcValue = (intent.getSerializableExtra("passccmpmlalisttodetail")) as String
    }
    if (intent != null && intent.hasExtra("passmpmlalisttodetail")) {
      inboxDetail =
        (intent.getSerializableExtra("passmpmlalisttodetail")!!) as ModelCommonPritaRenInbox
      getViewModel().objInboxDetailReq = inboxDetail
      // Reads from objInboxDetailReq, which was just assigned, so this equals inboxDetail.type.
      getViewModel().inboxType.set(getViewModel().objInboxDetailReq.type)
      if (passedCcValue.equals("")) {
        // Requests the action buttons available for this item
        val detailViewModel = getViewModel()
        val processInstanceId = inboxDetail.processInstanceId
        val manager = detailViewModel.getApplication<Application>().getSystemService("connectivity") as ConnectivityManager
        // Counts as online only if an active network exists, is available and is connected. Any
        // exception thrown while checking counts as offline.
        val isConnected = try {
          if (manager.activeNetworkInfo != null) {
            if (manager.activeNetworkInfo!!.isAvailable) {
              manager.activeNetworkInfo!!.isConnected
            } else {
              false
            }
          } else {
            false
          }
        } catch (e: Exception) {
          false
        }
        if (isConnected) {
          val api: EgovMobileApi = ApiClient.getApi()
          val requestJson = JSONObject()
          // The user fields come from SecurePreferences. A JSONException is only printed, so the
          // request is still sent with whatever keys were put before the failure.
          try {
            requestJson.put("UserDBId", SecurePreferences.getSecureInt(detailViewModel.getApplication<Application>(), "UserDBId"))
            requestJson.put("LoginUserIndex", SecurePreferences.getSecureInt(detailViewModel.getApplication<Application>(), "LoginUserIndex"))
            requestJson.put("UserName", SecurePreferences.getSecureString(detailViewModel.getApplication<Application>(), "UserName", ""))
            requestJson.put("InitiatedBy", detailViewModel.objInboxDetailReq.initiatedBy)
            requestJson.put("ProcessInstanceId", processInstanceId)
            requestJson.put("CallName", "GetActionButtons")
          } catch (e: JSONException) {
            e.printStackTrace()
          }
          // The network call runs on an io thread and the result is delivered on the main thread,
          // so the handlers can touch views.
          val request = api.postRequest(JsonUtils.parse(requestJson.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
          // The loading action runs when the request is subscribed, and the ActionRunnable runs
          // once the single succeeds, fails or is disposed. The chain, with its success and error
          // handlers, is then passed on in one call.
          val withLoading = SingleDoOnSubscribe(request, CallbackConsumer(ShowLoadingLambda(detailViewModel), 1))
          val withFinally = SingleDoFinally(withLoading, ActionRunnable(detailViewModel, 5))
          androidx.activity.b_2.m(
            FunctionConsumer2(ExecuteApiHandler(detailViewModel), 6),
            FunctionConsumer(ErrorHandler(detailViewModel), 3),
            withFinally
          )
        } else {
          detailViewModel.showMessage(R.string.message_no_connection)
        }
      }
    }
    toolbar = findViewById(R.id.toolbar)!!
    toolbarTitle = findViewById(R.id.toolbar_title)!!
    // A sent item always uses referenceNo. Otherwise reference_No wins when non-empty:
    // reference_No "B2" gives "Reference No. B2", while an empty reference_No with referenceNo
    // "A1" gives "Reference No. A1".
    toolbarTitle.text = "Reference No. ${
      if (inboxDetail.isSentItem) inboxDetail.referenceNo
      else {
        if (!TextUtils.isEmpty(inboxDetail.reference_No)) {
          inboxDetail.reference_No
        } else {
          inboxDetail.referenceNo
        }
      }
    }"
    // A marquee scrolls only when the text is single-line, focused and selected; a limit of -1
    // repeats it without end.
    toolbarTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
    toolbarTitle.isFocusable = true
    toolbarTitle.isFocusableInTouchMode = true
    toolbarTitle.requestFocus()
    toolbarTitle.isSingleLine = true
    toolbarTitle.isSelected = true
    toolbarTitle.marqueeRepeatLimit = -1
    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayShowHomeEnabled(true)
    }
    setSupportActionBar(toolbar)
    if (supportActionBar != null) {
      supportActionBar!!.setDisplayShowTitleEnabled(false)
    }
    // Screen events posted by the view model are handled by ScreenObserver with this activity.
    getViewModel().uiEvent.observe(this, ScreenObserver(0, this))
    binding.segmentedGroup.setOnCheckedChangeListener(this)
    val fragmentManager = supportFragmentManager
    val propertiesFragment = VelnezaPropertiesFragment()
    val remarkSheetFragment = RemarkSheetFragment()
    val documentFragment = VelnezaDocumentFragment()
    binding.segmentRadio.isChecked = true
    AppUtilsKt.setAppLocale(activity)
  }

  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(R.anim.stay, R.anim.push_to_right)
  }

  override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
    // Compares the fragment currently in frameLayout by type, so checking the tab that is already
    // shown builds nothing new.
    val currentFragment = supportFragmentManager.findFragmentById(R.id.frameLayout)
    var newFragment: Fragment? = null
    var showFrag = false
    when (checkedId) {
      R.id.rbDocument -> {
        if (currentFragment !is VelnezaDocumentFragment) {
          newFragment = VelnezaDocumentFragment()
          val bundle = Bundle()
          // Each tab's fragment receives the same inboxDetail, each under its own argument key.
          bundle.putSerializable("passmpmladatatodocument", inboxDetail)
          newFragment.arguments = bundle
          showFrag = true
        }
      }
      R.id.rbLetterProperties -> {
        if (currentFragment !is VelnezaPropertiesFragment) {
          newFragment = VelnezaPropertiesFragment()
          val bundle = Bundle()
          bundle.putSerializable("passmpmladatatoproperties", inboxDetail)
          newFragment.arguments = bundle
          showFrag = true
        }
      }
      R.id.rbRemarkSheet -> {
        if (currentFragment !is RemarkSheetFragment) {
          newFragment = RemarkSheetFragment()
          val bundle = Bundle()
          bundle.putSerializable("passmpmladatatoremark", inboxDetail)
          newFragment.arguments = bundle
          showFrag = true
        }
      }
    }
    // For example, with a VelnezaDocumentFragment showing and rbDocument checked, newFragment
    // stays null and showFrag false, so nothing changes.
    showFragment(newFragment, showFrag)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    val menuInflater = menuInflater
    menuInflater.inflate(R.menu.menu_file_movement, menu)
    // findItem may return null, hence the ?.; the item starts hidden and only onDeskDetail can
    // reveal it.
    val actionbtn: MenuItem? = menu.findItem(R.id.button_actionable)
    actionMenuItem = actionbtn
    actionbtn?.isVisible = false
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        true
      }

      R.id.button_actionable -> {
        // Labels are built in the same order as alActionButton, so dialog row i corresponds to
        // alActionButton[i].
        val actionableList = arrayListOf<String>()
        getViewModel().alActionButton.forEach {
          actionableList.add(AppUtilsKt.getStatusLabel(activity, it))
        }
        val alertDialogBuild: AlertDialog.Builder = AlertDialog.Builder(activity)
        alertDialogBuild.setTitle("Make your selection")
          .setItems(
            actionableList.toTypedArray(),
            DialogActionListener(this, 6)
          )
        val alertDialog: AlertDialog = alertDialogBuild.create()
        alertDialog.show()
        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onOptionsMenuClosed(menu: Menu) {
    super.onOptionsMenuClosed(menu)
    overridePendingTransition(R.anim.stay, R.anim.push_to_right)
  }

  override fun onDeskDetail(detail: ModelActivityDeskDetail?) {
    val btnAction = actionMenuItem
    // For example, with two action buttons and an item that is not a sent item the menu item
    // shows. A sent item, or an empty button list, hides it. If the menu does not exist yet, the
    // ?. does nothing.
    if (getViewModel().alActionButton.size > 0) {
      btnAction?.isVisible = !inboxDetail.isSentItem
    } else {
      btnAction?.isVisible = false
    }
    // Stored after the menu item's visibility has been updated.
    getViewModel().activityDeskDetail = detail
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }


  /** Requests the item's action buttons again (after an action the screen was told to refresh, code 101). */
  fun callApi() {
    // Builds the same GetActionButtons request as onCreate, but skips the connectivity check and
    // reads processInstanceId directly from inboxDetail.
    val detailViewModel = getViewModel()
    val requestJson = JSONObject()
    try {
      requestJson.put("UserDBId", SecurePreferences.getSecureInt(detailViewModel.getApplication<Application>(), "UserDBId"))
      requestJson.put("LoginUserIndex", SecurePreferences.getSecureInt(detailViewModel.getApplication<Application>(), "LoginUserIndex"))
      requestJson.put("UserName", SecurePreferences.getSecureString(detailViewModel.getApplication<Application>(), "UserName", ""))
      requestJson.put("InitiatedBy", detailViewModel.objInboxDetailReq.initiatedBy)
      requestJson.put("ProcessInstanceId", inboxDetail.processInstanceId)
      requestJson.put("CallName", "GetActionButtons")
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    // Uses the same thread switch, loading hook, final action and handlers as the request in
    // onCreate, so both paths update the view model the same way.
    val request = ApiClient.getApi().postRequest(JsonUtils.parse(requestJson.toString()))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    val withLoading = SingleDoOnSubscribe(request, CallbackConsumer(ShowLoadingLambda(detailViewModel), 1))
    val withFinally = SingleDoFinally(withLoading, ActionRunnable(detailViewModel, 5))
    androidx.activity.b_2.m(
      FunctionConsumer2(ExecuteApiHandler(detailViewModel), 6),
      FunctionConsumer(ErrorHandler(detailViewModel), 3),
      withFinally
    )
  }
}
