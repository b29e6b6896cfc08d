/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so it can be passed wherever a
 * stream expects a per-item callback. The creator picks a caseIndex, and accept switches on it.
 * Every branch, default included, does the same thing: it invokes the wrapped function with the
 * item and drops the function's return value.
 */
package app.appointment.viewmodel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every received item to the wrapped function.
 */
public final class FunctionConsumer implements Consumer {
    /**
     * Set by the creator. Values 0 to 28 have their own branch, and any other value, negative ones
     * included, lands in default, with identical effect.
     */
    public final int caseIndex;
    /**
     * Called once per accepted item. It is not null-checked here, so a null function fails on
     * first use with NullPointerException.
     */
    public final Function1 function;

    public FunctionConsumer(Function1 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    /**
     * Runs on whatever thread delivers the item, and anything the function throws propagates out
     * of accept to the RxJava caller.
     */
    @Override
    public final void accept(Object o0) {
        switch (caseIndex) {
            case 0:
                function.invoke(o0);
                return;
            case 1:
                function.invoke(o0);
                return;
            case 2:
                function.invoke(o0);
                return;
            case 3:
                function.invoke(o0);
                return;
            case 4:
                function.invoke(o0);
                return;
            case 5:
                function.invoke(o0);
                return;
            case 6:
                function.invoke(o0);
                return;
            case 7:
                function.invoke(o0);
                return;
            case 8:
                function.invoke(o0);
                return;
            case 9:
                function.invoke(o0);
                return;
            case 10:
                function.invoke(o0);
                return;
            case 11:
                function.invoke(o0);
                return;
            case 12:
                function.invoke(o0);
                return;
            case 13:
                function.invoke(o0);
                return;
            case 14:
                function.invoke(o0);
                return;
            case 15:
                function.invoke(o0);
                return;
            case 16:
                function.invoke(o0);
                return;
            case 17:
                function.invoke(o0);
                return;
            case 18:
                function.invoke(o0);
                return;
            case 19:
                function.invoke(o0);
                return;
            case 20:
                function.invoke(o0);
                return;
            case 21:
                function.invoke(o0);
                return;
            case 22:
                function.invoke(o0);
                return;
            case 23:
                function.invoke(o0);
                return;
            case 24:
                function.invoke(o0);
                return;
            case 25:
                function.invoke(o0);
                return;
            case 26:
                function.invoke(o0);
                return;
            case 27:
                function.invoke(o0);
                return;
            case 28:
                function.invoke(o0);
                return;
            default:
                function.invoke(o0);
                return;
        }
    }
}
