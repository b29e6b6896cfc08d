/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer, so a Kotlin callback can be handed
 * to Rx subscribe-style APIs. Each value given to accept is passed on unchanged, and the
 * function's return value is thrown away.
 */
package app.rti.callback;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class FunctionCallConsumer implements Consumer {
    /**
     * Target function for every accepted value; it must be non-null by the time accept runs.
     */
    public final Function1 callback;
    /**
     * Chooses a switch branch in accept. Cases 0 through 18 and the default all invoke callback
     * with the same value, so the index never changes the outcome; for example, 3 and 42 both end
     * in callback.invoke(value).
     */
    public final int index;
    @Override public final void accept(final Object value) {
        // Exceptions from callback are not caught and reach whoever called accept.
        switch (index) {
            case 0:
                callback.invoke(value);
                break;
            case 1:
                callback.invoke(value);
                break;
            case 2:
                callback.invoke(value);
                break;
            case 3:
                callback.invoke(value);
                break;
            case 4:
                callback.invoke(value);
                break;
            case 5:
                callback.invoke(value);
                break;
            case 6:
                callback.invoke(value);
                break;
            case 7:
                callback.invoke(value);
                break;
            case 8:
                callback.invoke(value);
                break;
            case 9:
                callback.invoke(value);
                break;
            case 10:
                callback.invoke(value);
                break;
            case 11:
                callback.invoke(value);
                break;
            case 12:
                callback.invoke(value);
                break;
            case 13:
                callback.invoke(value);
                break;
            case 14:
                callback.invoke(value);
                break;
            case 15:
                callback.invoke(value);
                break;
            case 16:
                callback.invoke(value);
                break;
            case 17:
                callback.invoke(value);
                break;
            case 18:
                callback.invoke(value);
                break;
            default:
                callback.invoke(value);
                break;
        }
    }
    /**
     * Both fields are final and set only here, so one instance always forwards to the same
     * function.
     */
    public FunctionCallConsumer(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }
}
