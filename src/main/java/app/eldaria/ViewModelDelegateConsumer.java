/*
 * Wraps a Kotlin Function1 as an RxJava Consumer, so the view model's one-argument callbacks can
 * be supplied where RxJava expects a Consumer. Each value given to accept is handed unchanged to
 * the wrapped function, and the function's result is thrown away. The stored id chooses among 29
 * switch cases plus a trailing call, but all of them do the same thing, so the id never changes
 * the outcome.
 */
package app.eldaria;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ViewModelDelegateConsumer implements Consumer {
    /**
     * Only steers the switch in accept. Because every case is identical, two instances with the
     * same handler and different ids act the same.
     */
    public final int lambdaId;
    /**
     * Called once per accepted value. Whatever it returns is discarded, so only its side effects
     * on the view model matter.
     */
    public final Function1 handler;

    /**
     * Takes the handler before the id. No validation happens here, so a null handler surfaces only
     * as a NullPointerException on the first accept.
     */
    public ViewModelDelegateConsumer(Function1 function1, int i) {
        this.lambdaId = i;
        this.handler = function1;
    }

    // Every variant forwards the value to the wrapped function.
    @Override
    public final void accept(Object obj) {
        // Exceptions thrown by the handler are not caught and leave accept, reaching the RxJava
        // code that delivered the value.
        switch (this.lambdaId) {
            case 0: {
                this.handler.invoke(obj);
                return;
            }
            case 1: {
                this.handler.invoke(obj);
                return;
            }
            case 2: {
                this.handler.invoke(obj);
                return;
            }
            case 3: {
                this.handler.invoke(obj);
                return;
            }
            case 4: {
                this.handler.invoke(obj);
                return;
            }
            case 5: {
                this.handler.invoke(obj);
                return;
            }
            case 6: {
                this.handler.invoke(obj);
                return;
            }
            case 7: {
                this.handler.invoke(obj);
                return;
            }
            case 8: {
                this.handler.invoke(obj);
                return;
            }
            case 9: {
                this.handler.invoke(obj);
                return;
            }
            case 10: {
                this.handler.invoke(obj);
                return;
            }
            case 11: {
                this.handler.invoke(obj);
                return;
            }
            case 12: {
                this.handler.invoke(obj);
                return;
            }
            case 13: {
                this.handler.invoke(obj);
                return;
            }
            case 14: {
                this.handler.invoke(obj);
                return;
            }
            case 15: {
                this.handler.invoke(obj);
                return;
            }
            case 16: {
                this.handler.invoke(obj);
                return;
            }
            case 17: {
                this.handler.invoke(obj);
                return;
            }
            case 18: {
                this.handler.invoke(obj);
                return;
            }
            case 19: {
                this.handler.invoke(obj);
                return;
            }
            case 20: {
                this.handler.invoke(obj);
                return;
            }
            case 21: {
                this.handler.invoke(obj);
                return;
            }
            case 22: {
                this.handler.invoke(obj);
                return;
            }
            case 23: {
                this.handler.invoke(obj);
                return;
            }
            case 24: {
                this.handler.invoke(obj);
                return;
            }
            case 25: {
                this.handler.invoke(obj);
                return;
            }
            case 26: {
                this.handler.invoke(obj);
                return;
            }
            case 27: {
                this.handler.invoke(obj);
                return;
            }
            case 28: {
                this.handler.invoke(obj);
                return;
            }
        }
        // Runs only when the id is below 0 or above 28, for example 30. It forwards the value
        // exactly as the cases do, so unexpected ids still reach the handler.
        this.handler.invoke(obj);
    }
}
