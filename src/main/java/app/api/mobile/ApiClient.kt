package app.api.mobile

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.cytalia.iwdms.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one client of the server. The base URL is the string resource base_url, or the system property
 * iwdms.base.url when set. A reply with HTTP 401 means the session has ended: the sign-in screen is
 * started again from mContext.
 */
object ApiClient {
    lateinit var mContext: Context
    private var retrofitService: ApiService? = null

    @JvmStatic
    @Synchronized
    fun getApiService(): ApiService {
        if (!::mContext.isInitialized) {
            // No Application subclass stores the context, so the running application is asked for.
            mContext = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        }
        return retrofitService ?: Retrofit.Builder()
            .baseUrl(System.getProperty("iwdms.base.url") ?: mContext.getString(R.string.base_url))
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request()).also {
                    if (it.code == 401) Handler(Looper.getMainLooper()).post(SignInStarter())
                }
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build().create(ApiService::class.java).also { retrofitService = it }
    }

    // The same client under the other names its callers use.
    @JvmStatic fun getApi() = getApiService()
    @JvmStatic fun getService() = getApiService()
    @JvmStatic fun getClient() = getApiService()
    @JvmStatic fun getInstance() = getApiService()
    @JvmStatic fun getApiInterface() = getApiService()
    fun api() = getApiService()
    fun service() = getApiService()
    fun instance() = getApiService()
    fun mobileApi() = getApiService()
    fun egovMobileApi() = getApiService()
    fun appContext() = getApiService()
    @get:JvmName("apiValue") val api get() = getApiService()
    @get:JvmName("serviceValue") val service get() = getApiService()
    val apiServiceProvider get() = getApiService()
}
