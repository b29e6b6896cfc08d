/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so it can be used wherever a
 * Consumer is expected. Each accepted value goes straight to the function, and the function's
 * return value is dropped. The kind number selects a switch branch, but every branch, default
 * included, makes the same single call.
 */
package app.award.viewmodel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each accepted value to the wrapped function.
 */
public final class FunctionConsumerAdapter implements Consumer {
    /**
     * Any int is accepted. Values outside 0 to 28, negatives included, fall to the default branch,
     * which behaves the same.
     */
    public final int kind;
    /**
     * Must be non-null, or accept throws NullPointerException on the first value.
     */
    public final Function1 function;

    /**
     * Arguments come function first and kind second, the reverse of the field order.
     */
    public FunctionConsumerAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.function = function1;
    }

    /**
     * Exceptions from the function propagate out of accept; nothing here catches them.
     */
    @Override
    public final void accept(Object obj) {
        // For example, kind 3 and kind 99 both end in function.invoke(obj) and return, so the
        // behaviour does not depend on kind.
        switch (kind) {
            case 0:
                function.invoke(obj);
                return;
            case 1:
                function.invoke(obj);
                return;
            case 2:
                function.invoke(obj);
                return;
            case 3:
                function.invoke(obj);
                return;
            case 4:
                function.invoke(obj);
                return;
            case 5:
                function.invoke(obj);
                return;
            case 6:
                function.invoke(obj);
                return;
            case 7:
                function.invoke(obj);
                return;
            case 8:
                function.invoke(obj);
                return;
            case 9:
                function.invoke(obj);
                return;
            case 10:
                function.invoke(obj);
                return;
            case 11:
                function.invoke(obj);
                return;
            case 12:
                function.invoke(obj);
                return;
            case 13:
                function.invoke(obj);
                return;
            case 14:
                function.invoke(obj);
                return;
            case 15:
                function.invoke(obj);
                return;
            case 16:
                function.invoke(obj);
                return;
            case 17:
                function.invoke(obj);
                return;
            case 18:
                function.invoke(obj);
                return;
            case 19:
                function.invoke(obj);
                return;
            case 20:
                function.invoke(obj);
                return;
            case 21:
                function.invoke(obj);
                return;
            case 22:
                function.invoke(obj);
                return;
            case 23:
                function.invoke(obj);
                return;
            case 24:
                function.invoke(obj);
                return;
            case 25:
                function.invoke(obj);
                return;
            case 26:
                function.invoke(obj);
                return;
            case 27:
                function.invoke(obj);
                return;
            case 28:
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
