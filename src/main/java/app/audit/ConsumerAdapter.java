/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer, so that handlers written as
 * Function1 can be passed where a Consumer is expected. accept forwards each received item to the
 * wrapped function and drops its return value. The kind number selects a switch branch, but every
 * branch, 0 through 28 and the default, makes the same call. Any kind value, including negative or
 * out-of-range ones, therefore behaves identically.
 */
package app.audit;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class ConsumerAdapter
implements Consumer {
    /**
     * The wrapped function is a raw Function1, so one adapter type can carry handlers for
     * Throwable, Disposable or response objects alike. Its Unit result is discarded.
     */
    public final Function1 function;
    /**
     * Branch selector supplied by whoever creates the adapter. It is stored and switched on, but
     * it does not change what accept does.
     */
    public final int kind;

    /**
     * The parameters come as function then kind while the body assigns kind first. The order does
     * not matter because both fields are final and are set exactly once here.
     */
    public ConsumerAdapter(Function1 function1, int n) {
        this.kind = n;
        this.function = function1;
    }

    @Override
    public final void accept(Object object) {
        // Example: kind 5 and kind 40 both end in function.invoke(object). Kind 5 gets there
        // through its own case and kind 40 through default.
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.function;
                // Any exception thrown by the function propagates out of accept to the RxJava
                // caller, which is allowed because Consumer.accept may throw.
                function1.invoke(object);
                return;
            }
            case 1: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 2: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 3: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 4: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 5: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 6: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 7: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 8: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 9: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 10: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 11: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 12: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 13: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 14: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 15: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 16: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 17: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 18: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 19: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 20: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 21: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 22: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 23: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 24: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 25: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 26: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 27: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 28: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            default: {
                // Default covers every kind outside 0 to 28 and does exactly what the numbered
                // cases do.
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
        }
    }
}
