/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer, so handler lambdas in this package,
 * such as LoadErrorHandler or MeetingStatusHandler, can be used where a Consumer is expected.
 * accept hands each value, unchanged, to the wrapped function and discards its result. The integer
 * given at construction only chooses a switch branch, and all thirty branches run identical code,
 * so two instances wrapping the same function behave the same whatever their ids.
 */
package app.committee;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raw Consumer, so accept takes Object; no type check happens before the value reaches the
 * function.
 */
public final class FunctionConsumer2 implements Consumer {
    // Selects which lambda body runs; every variant forwards the value to the wrapped function.
    public final int lambdaId;
    /**
     * Raw Function1 with no declared argument type; the caller must pair it with a stream whose
     * items the function can take, e.g. a Throwable-typed handler such as ErrorResetHandler on an
     * error stream, or the call fails with ClassCastException when the value reaches the typed
     * invoke.
     */
    public final Function1 function;

    /**
     * Neither argument is checked here; a null function is only caught when accept first runs.
     */
    public FunctionConsumer2(Function1 function1, int i) {
        // The id is stored only to be read by the switch in accept; nothing else in this class
        // uses it.
        this.lambdaId = i;
        // The function is held for this consumer's lifetime, so anything it captures, such as a
        // view model, stays reachable while the consumer is.
        this.function = function1;
    }

    /**
     * Called once per item by whatever RxJava operator holds this consumer; an exception thrown by
     * the wrapped function propagates out of accept to that operator.
     */
    @Override
    public final void accept(Object obj) {
        // Worked trace: new FunctionConsumer2(new LoadErrorHandler(vm), 3).accept(err) takes case
        // 3 and passes err to LoadErrorHandler.invoke, which sets loading off and posts the
        // general error id on vm.statusEvent.
        switch (this.lambdaId) {
            case 0: {
                Function1 callback = this.function;
                // Throws if the wrapped function is null, before invoke is attempted; the same
                // check precedes every branch.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The function's return value, Unit for the handlers in this package, is dropped
                // because accept returns void.
                callback.invoke(obj);
                return;
            }
            case 1: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 2: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 3: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 4: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 5: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 6: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 7: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 8: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 9: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 10: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 11: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 12: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 13: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 14: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 15: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 16: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 17: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 18: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 19: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 20: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 21: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 22: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 23: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 24: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 25: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 26: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 27: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            case 28: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            // Ids above 28 or below 0 end up here and behave exactly like the numbered cases.
            default: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
