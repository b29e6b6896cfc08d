/*
 * Sets up a filter form for the user's files. The form is bound through data binding to a
 * FileListViewModel, which holds the choice lists and the button events. On creation it fills the
 * status and retention plan lists if they are empty. When a network is up, it also posts a
 * user-office request on an IO thread, and the result, loading state and failures go back to the
 * view model on the main thread. Two spinners and the view model's button events are then wired to
 * handler objects that each receive this activity. The toolbar home button and back both close the
 * screen with a slide-out animation.
 */
package com.cytalia.iwdms.view.file

import android.app.DatePickerDialog
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.attachment.FilterActionHandler
import app.attachment.FilterDateListener
import app.attachment.FilterSelectionListener
import app.attachment.SecondFilterSelectionListener
import app.base.BaseActivity
import app.databinding.SpinnerFormBinding4
import app.api.mobile.JsonUtils
import app.security.SecurePreferences
import app.viewmodel.FileListViewModel
import app.viewmodel.LoadFailureHandler
import app.viewmodel.LoadingResetTask
import app.viewmodel.MasterDataCallback
import app.viewmodel.ShowLoadingCallback
import com.cytalia.iwdms.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.FunctionAdapter
import org.json.JSONException
import org.json.JSONObject

class ActivityMyFilesFilter : BaseActivity<FileListViewModel>()
{
    /**
     * The generated binding for the form layout; it is assigned in onCreate, so it must not be
     * read before then.
     */
    lateinit var bindingObj: SpinnerFormBinding4
    lateinit var toolbar: Toolbar
    /**
     * Holds this same activity once onCreate has run and is null before that.
     */
    var filterActivity: ActivityMyFilesFilter? = null

    /**
     * A ViewModelProvider scoped to this activity returns the same FileListViewModel instance for
     * the activity's lifetime, including across configuration changes.
     */
    override fun getViewModel(): FileListViewModel {
        return ViewModelProvider(this).get(FileListViewModel::class.java)
    }

    @JvmField var startDate: Date? = null
    @JvmField var endDate: Date? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterActivity = this
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_filter_myeworkedfile)
        bindingObj.viewModel = viewModel
        // Tapping outside the window finishes the activity.
        this.setFinishOnTouchOutside(true)
        val fileListViewModel = viewModel
        // The lists are filled only while empty, so a view model that already holds entries keeps
        // them without duplicates; the all-files and select entries always come first.
        if (fileListViewModel.fileStatusList.isEmpty()) {
            fileListViewModel.fileStatusList.add(fileListViewModel.context.resources.getString(R.string.all_files))
            fileListViewModel.fileStatusList.add(fileListViewModel.context.resources.getString(R.string.completed))
            fileListViewModel.fileStatusList.add(fileListViewModel.context.resources.getString(R.string.in_progress))
        }
        if (fileListViewModel.retentionPlanList.isEmpty()) {
            fileListViewModel.retentionPlanList.add(fileListViewModel.context.resources.getString(R.string.select))
            fileListViewModel.retentionPlanList.add("Plan A(Lifetime)")
            fileListViewModel.retentionPlanList.add("Plan B(15-30 years)")
            fileListViewModel.retentionPlanList.add("Plan B1(5-15 years)")
            fileListViewModel.retentionPlanList.add("Plan C(1-5 years)")
            fileListViewModel.retentionPlanList.add("Plan D(0-1 years)")
        }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        val connectivityManager = fileListViewModel.context.getSystemService("connectivity") as ConnectivityManager
        // Any failure while reading the network state counts as "no connection"
        val isNetworkAvailable = try {
            // The network counts as usable only when an active network exists and reports itself
            // as both available and connected.
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isNetworkAvailable) {
            val apiClient = ApiClient.getClient()
            val request = JSONObject()
            // A JSONException from put is only logged, so the request is still sent with whatever
            // fields were added before the failure.
            try {
                request.put("UserDBId", SecurePreferences.getSecureInt(fileListViewModel.context, "UserDBId"))
                request.put("UserName", SecurePreferences.getSecureString(fileListViewModel.context, "UserName", ""))
                request.put("UserIndex", SecurePreferences.getSecureInt(fileListViewModel.context, "LoginUserIndex"))
                request.put("CallName", "GetUserOffice")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The network call runs on the IO scheduler and results are delivered on the main
            // thread; the show-loading callback runs on subscribe, and the reset task runs after
            // success, error or disposal.
            apiClient.executeRequest(JsonUtils.toRequestBody(request.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingCallback(fileListViewModel))
                .doFinally(LoadingResetTask(fileListViewModel, 2))
                .subscribe(MasterDataCallback(fileListViewModel), LoadFailureHandler(fileListViewModel))
        } else {
            // Without a connection, no request is made; the user only gets a message through the
            // view model.
            fileListViewModel.showMessage(R.string.message_no_connection)
        }
        toolbar = findViewById(R.id.toolbar)!!
        val toolBarTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)
        toolBarTitle.setText(R.string.my_files)
        setSupportActionBar(toolbar)

        // Shows the up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setSupportActionBar(toolbar)

        // Hides the built-in title so only the custom toolbar_title text shows.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // spinnerTwo gets FilterSelectionListener and spinnerOne gets
        // SecondFilterSelectionListener; swapping them would send each spinner's choices to the
        // other handler.
        val firstFilter = bindingObj.spinnerTwo
        firstFilter.onItemSelectedListener = FilterSelectionListener(this)
        val secondFilter = bindingObj.spinnerOne
        secondFilter.onItemSelectedListener = SecondFilterSelectionListener(this)
        // Each value posted to buttonEvents goes to FilterActionHandler while this activity is at
        // least started, and observation ends when the activity is destroyed.
        viewModel!!.buttonEvents.observe(this, LiveDataObserver(FilterActionHandler(this)))
    }

    // Adapts a Kotlin function to a LiveData observer
    class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
         /**
          * Forwards each emitted value, null included, unchanged to the wrapped function.
          */
         override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Two observers are equal when both wrap equal functions, so equality and hashCode depend
         * on the function alone and stay consistent with each other.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                    other is FunctionAdapter &&
                    function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }
    }

    /** The screen itself, as the filter's handlers use it for dialogs and intents. */
    val mContext: ActivityMyFilesFilter get() = this

    /** Redraws the form from the view model after a list or a choice changed. */
    fun refreshFilter() {
        // invalidateAll marks every binding expression dirty, so the next rebind re-reads all view
        // model values, not just those whose observables changed.
        bindingObj.invalidateAll()
    }

    /**
     * Both are aliases for refreshFilter; neither fetches data here.
     */
    fun reloadFiles() = refreshFilter()

    fun applyFilters() = refreshFilter()

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the super call, so the stay/push_to_right pair applies to the closing
        // transition.
        overridePendingTransition(R.anim.stay, R.anim.push_to_right)
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow behaves like back, animation included; any other item falls through to the
        // default handling.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {

        const val DEFAULT_VALUE = 0
        /**
         * Opens a date picker on today's date and forwards the flag unchanged to
         * FilterDateListener, which receives the date the user picks.
         */
        @JvmStatic fun showDatePicker(fragment: ActivityMyFilesFilter, flag_startEndData: Boolean)
        {
            val date = Calendar.getInstance()
            val day = date.get(Calendar.DAY_OF_MONTH)
            val month = date.get(Calendar.MONTH)
            val year = date.get(Calendar.YEAR)

            val datePicker = DatePickerDialog(
                fragment, R.style.datepicker, FilterDateListener(fragment, flag_startEndData), year, month, day
            )

            // maxDate is set in epoch milliseconds at the moment the picker opens, so dates after
            // today are disabled.
            datePicker.datePicker.maxDate = System.currentTimeMillis()
            datePicker.show()
        }
    }
}
