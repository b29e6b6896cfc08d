/*
 * Starts the asset management home screen by binding the layout to the activity's AssetViewModel.
 * When the device reports an active connection, it sends an AssetManagementHome request built from
 * the stored user identity; otherwise it shows a no-connection message. The RxJava Single is
 * wrapped so a progress hook runs when it is subscribed and a finish action runs once it ends. The
 * wrapped Single, its loaded callback and its error callback are then handed to
 * StringFormatter.subscribe. The toolbar, the back navigation with its exit animation and the
 * message observer are set up after the request is built.
 */
package com.cytalia.iwdms.view.asset

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.mobile.ApiClient
import app.appointment.ui.ObserverDispatcher as MessageObserver
import app.asset.viewmodel.ActionRunnable
import app.asset.viewmodel.AssetHomeLoadedLambda
import app.asset.viewmodel.AssetViewModel
import app.asset.viewmodel.FunctionConsumer
import app.asset.viewmodel.ShowGeneralErrorAltLambda
import app.asset.viewmodel.ShowProgressAltLambda
import app.base.BaseActivity
import app.audit.FunctionConsumer as IndexedCallback
import com.cytalia.iwdms.R
import app.audit.FunctionConsumer as IndexedConsumer
import app.databinding.AssetManagementHomeBinding
import com.google.gson.JsonObject
import app.api.mobile.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoFinally
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import app.security.SecurePreferences
import app.util.StringFormatter

class ActivityAssetManagementHome : BaseActivity<AssetViewModel>() {

    lateinit var mContext: ActivityAssetManagementHome

    lateinit var binding: AssetManagementHomeBinding
    lateinit var toolbar: Toolbar

    /**
     * ViewModelProvider scoped to this activity returns the same AssetViewModel on every call, so
     * the binding, the request hooks and the message observer all share one instance.
     */
    override fun getViewModel(): AssetViewModel {
        return ViewModelProvider(this).get(AssetViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        // setContentView must come first, because it inflates the layout and creates the binding
        // that the view model is then attached to.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_asset_management_home)
        binding.setAssetViewModel(getViewModel())

        val viewModel = getViewModel()
        // Only call the API when a network connection is available
        val connectivityManager =
            viewModel.getAppContext().getSystemService("connectivity") as ConnectivityManager
        // The device counts as connected only when there is an active network that is both
        // available and connected; any exception thrown while querying is treated as offline.
        val isConnected = try {
            connectivityManager.activeNetworkInfo != null &&
                    connectivityManager.activeNetworkInfo!!.isAvailable &&
                    connectivityManager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (isConnected) {
            val apiService = ApiClient.getApiService()
            val request = JSONObject()
            try {
                // The stored login index is sent under the key UserIndex, and UserName is sent
                // empty when none is stored.
                request.put("UserDBId", SecurePreferences.getSecureInt(viewModel.getAppContext(), "UserDBId"))
                request.put("UserIndex", SecurePreferences.getSecureInt(viewModel.getAppContext(), "LoginUserIndex"))
                request.put("UserName", SecurePreferences.getSecureString(viewModel.getAppContext(), "UserName", ""))
                request.put("CallName", "AssetManagementHome")
            } catch (e: JSONException) {
                // If a put throws, the trace is printed and the request still goes out with only
                // the keys set before the failure.
                e.printStackTrace()
            }
            // The org.json request is reparsed into a JsonObject, the type the API call takes.
            // Work runs on the IO scheduler and results arrive on the main thread.
            val source = apiService.getAssetManagementHome(JsonUtils.parse(request.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val onSubscribe = ShowProgressAltLambda(viewModel)
            val subscribeConsumer = FunctionConsumer(onSubscribe, 7)
            // SingleDoOnSubscribe runs the progress consumer when the Single is subscribed;
            // SingleDoFinally then runs finishAction once after success, error or disposal, so the
            // finish step follows every outcome.
            val subscribedSource = SingleDoOnSubscribe(source, subscribeConsumer)
            val finishAction = ActionRunnable(viewModel, 7)
            val terminatedSource = SingleDoFinally(subscribedSource, finishAction)
            val onLoaded = AssetHomeLoadedLambda(viewModel)
            val loadedCallback = IndexedCallback(onLoaded, 12)
            val onError = ShowGeneralErrorAltLambda(viewModel)
            // StringFormatter.subscribe receives the success callback wrapping
            // AssetHomeLoadedLambda, the error consumer wrapping ShowGeneralErrorAltLambda, and
            // the fully wrapped Single.
            StringFormatter.subscribe(loadedCallback, IndexedConsumer(onError, 9), terminatedSource)
        } else {
            viewModel.showMessage(R.string.message_no_connection)
        }

        toolbar = findViewById(R.id.toolbar)
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.home)
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            // Set Home(Drawer) Button
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        setSupportActionBar(toolbar)

        supportActionBar?.let {
            // Set Title
            it.setDisplayShowTitleEnabled(true)
        }

        getViewModel().messageEvent.observe(this, MessageObserver(3, this))

    }

    override fun onBackPressed() {

        super.onBackPressed()

        // This is called after super so that the stay and push_to_right animations replace the
        // default exit transition.
        this.overridePendingTransition(R.anim.stay, R.anim.push_to_right)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar home button goes through onBackPressed, so it gets the same exit
            // animation; every item, handled or not, reports true.
            android.R.id.home -> this.onBackPressed()
        }
        return true;
    }

    companion object {
        const val NONE = 0
    }
}
