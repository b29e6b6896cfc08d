/*
 * Given a version row index from the activity's view model, checks for a connected network and
 * either shows the no-connection message or requests that row's document through ApiClient. The
 * request runs on the io scheduler and delivers its success and its failure to the two consumers
 * on the Android main thread.
 */
package app.seldaren.noting

import android.net.ConnectivityManager
import app.api.mobile.ApiClient
import app.committee.FunctionConsumer2
import app.velneza.CallbackConsumer
import app.velneza.FunctionConsumer
import app.seldaren.ActionRunnable
import app.seldaren.DetailLoadFailureHandler
import app.seldaren.DocumentDownloadHandler
import app.seldaren.ShowDetailSpinnerCallback as FormBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.cytalia.iwdms.R
import com.cytalia.iwdms.view.seldaren.ActivityOfficeVersion
import kotlin.jvm.internal.Lambda

class NetworkCheckFunction(private val activity: ActivityOfficeVersion) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val model = activity.viewModel
        // The row is read before the network check, so an index outside versionItems throws even
        // when the device is offline.
        val imageIndex = activity.viewModel.versionItems[index].imageIndex
        val manager = model.getAppContext().getSystemService("connectivity") as ConnectivityManager
        // Any exception while reading the network info counts as not connected, so no request is
        // made.
        val isConnected = try {
            manager.activeNetworkInfo != null && manager.activeNetworkInfo!!.isAvailable && manager.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            false
        }
        if (!isConnected) {
            model.showMessage(R.string.message_no_connection)
            return
        }
        ApiClient.service().getDocument(model.buildDownloadRequest(imageIndex)).subscribeOn(Schedulers
            .io()).observeOn(
            AndroidSchedulers.mainThread()).doOnSubscribe(CallbackConsumer(FormBase(model),13)).doFinally(
            ActionRunnable(model,7)).subscribe(FunctionConsumer2(
            DocumentDownloadHandler(model),18), FunctionConsumer(DetailLoadFailureHandler(model),15))
    }

}
