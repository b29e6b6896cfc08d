/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so that stream items reach a Kotlin callback.
 * Every branch of accept, default included, does the same thing, so type has no effect on
 * behaviour and any int works.
 */
package app.jalvanor;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class CallbackConsumer implements Consumer {
    /**
     * Only selects a branch in accept. Since every branch is identical, the value just tells
     * instances apart.
     */
    public final int type;
    /**
     * Receives each item. Its return value is discarded.
     */
    public final Function1 callback;

    /**
     * Stores the arguments without checking them. A null callback only fails later, in accept.
     */
    public CallbackConsumer(Function1 function1, int i) {
        this.type = i;
        this.callback = function1;
    }

    /**
     * Forwards obj unchanged, null included, to callback. It throws before invoking if callback is
     * null, and any exception from callback propagates to the RxJava caller.
     */
    @Override
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        switch (this.type) {
            case 0:
                // Example: type 3 and type 99 both reach this null check and then
                // callback.invoke(obj).
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
        }
    }
}
