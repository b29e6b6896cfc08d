/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value to the
 * function and drops its return value. The kind field picks a switch branch, but every branch,
 * default included, makes the same call, so kind does not change behaviour.
 */
package app.rx.kotlin;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class KotlinConsumerAdapter implements Consumer {
    /**
     * Not null-checked; a null function throws NullPointerException on the first accept.
     */
    public final Function1 function;
    /**
     * Any int is accepted, since values outside 0 to 26 fall to default.
     */
    public final int kind;

    public KotlinConsumerAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Exceptions thrown by the function are not caught here and leave accept unchanged.
     */
    @Override
    public void accept(Object value) {
        Function1 function;
        // Example: kind 5 runs case 5 and kind 40 runs default; both invoke function with value
        // once.
        switch (this.kind) {
            // Each case copies the final field into the local before calling, so a branch always
            // uses the function given at construction.
            case 0:
                function = this.function;
                // The returned object is ignored because accept returns void.
                function.invoke(value);
                break;
            case 1:
                function = this.function;
                function.invoke(value);
                break;
            case 2:
                function = this.function;
                function.invoke(value);
                break;
            case 3:
                function = this.function;
                function.invoke(value);
                break;
            case 4:
                function = this.function;
                function.invoke(value);
                break;
            case 5:
                function = this.function;
                function.invoke(value);
                break;
            case 6:
                function = this.function;
                function.invoke(value);
                break;
            case 7:
                function = this.function;
                function.invoke(value);
                break;
            case 8:
                function = this.function;
                function.invoke(value);
                break;
            // Cases 1 through 26 differ only in their label; none does more than pass value on.
            case 9:
                function = this.function;
                function.invoke(value);
                break;
            case 10:
                function = this.function;
                function.invoke(value);
                break;
            case 11:
                function = this.function;
                function.invoke(value);
                break;
            case 12:
                function = this.function;
                function.invoke(value);
                break;
            case 13:
                function = this.function;
                function.invoke(value);
                break;
            case 14:
                function = this.function;
                function.invoke(value);
                break;
            case 15:
                function = this.function;
                function.invoke(value);
                break;
            case 16:
                function = this.function;
                function.invoke(value);
                break;
            case 17:
                function = this.function;
                function.invoke(value);
                break;
            case 18:
                function = this.function;
                function.invoke(value);
                break;
            case 19:
                function = this.function;
                function.invoke(value);
                break;
            case 20:
                function = this.function;
                function.invoke(value);
                break;
            case 21:
                function = this.function;
                function.invoke(value);
                break;
            case 22:
                function = this.function;
                function.invoke(value);
                break;
            case 23:
                function = this.function;
                function.invoke(value);
                break;
            case 24:
                function = this.function;
                function.invoke(value);
                break;
            case 25:
                function = this.function;
                function.invoke(value);
                break;
            case 26:
                function = this.function;
                function.invoke(value);
                break;
            // Reached for negative kinds or kinds above 26, such as -1 or 27, still with the same
            // single invoke.
            default:
                function = this.function;
                function.invoke(value);
        }
    }
}
