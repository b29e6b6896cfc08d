/*
 * Adapts a Kotlin Function1 to the RxJava Consumer interface, so the one-argument handlers in this
 * package can be used wherever a Consumer is required. accept passes each emitted value unchanged
 * to the wrapped function and drops its return value. The integer id only picks a switch branch.
 * Every branch makes the same call, and so does the code after the switch, so ids 0 to 28 and any
 * other id all behave alike.
 */
package app.eldaria;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ForwardingConsumer implements Consumer {
    /**
     * Selects a branch in accept. It has no other effect, because each branch makes the identical
     * handler call.
     */
    public final int lambdaId;
    /**
     * Receives every accepted value. Its return value, such as the Unit returned by the handlers
     * here, is ignored.
     */
    public final Function1 handler;

    /**
     * Takes the function first and the id second. Nothing is checked here, so a null function only
     * fails later, with a NullPointerException when accept runs.
     */
    public ForwardingConsumer(Function1 function1, int i) {
        this.lambdaId = i;
        this.handler = function1;
    }

    // Every variant forwards the value to the wrapped function.
    @Override
    public final void accept(Object obj) {
        // Any exception thrown by the handler is not caught here and propagates out of accept to
        // whatever invoked the Consumer.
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
        // Reached only for ids outside 0 to 28, for example -1 or 29. The value is still
        // forwarded, so no id is rejected or ignored.
        this.handler.invoke(obj);
    }
}
