/*
 * Creates Handlers whose messages are marked asynchronous, so a looper's sync barriers do not hold
 * them back, and keeps a coroutine dispatcher built on one such handler for the main looper.
 */
package app.concurrency

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object AsyncHandlers {

    /**
     * Built once, when the object is first used; any failure while creating it leaves this null
     * instead of failing initialization.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Below API 28 the three-argument constructor is called with async set to true;
        // Boolean::class.java names the primitive boolean it declares.
        return try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                .newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // This fallback posts ordinary synchronous messages.
            Handler(looper)
        }
    }
}
