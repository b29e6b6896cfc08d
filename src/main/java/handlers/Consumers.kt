package handlers

import io.reactivex.rxjava3.functions.Consumer

// RxJava 3 consumers that hand a request's events to a Kotlin function (the COS meeting detail
// request, ActivityGalvoRiaDetail). kind tells the call sites apart.

/** Passes each value (the result) to fn. */
class FunctionConsumer(val fn: Function1<*, *>, val kind: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        (fn as Function1<Any?, Any?>).invoke(value)
    }
}

/** Passes the failure to fn. */
class ErrorConsumer(val fn: Function1<*, *>, val kind: Int) : Consumer<Throwable> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(error: Throwable) {
        (fn as Function1<Any?, Any?>).invoke(error)
    }
}

/** Passes the subscription to fn when the request starts. */
class ConsumerAdapter(val fn: Function1<*, *>, val kind: Int) : Consumer<io.reactivex.rxjava3.disposables.Disposable> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        (fn as Function1<Any?, Any?>).invoke(disposable)
    }
}
