/*
 * Lets one Kotlin one-argument function act as an RxJava Predicate and Consumer: test returns the
 * function's result read as a Boolean, and accept calls it for its effects and drops the result.
 * test never reads kind.
 */
package app.rx.kotlin;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

import io.reactivex.functions.Predicate;

/**
 * Wraps a function for the callback interfaces; every kind invokes it the same way.
 */
public final class KotlinFunctionAdapter implements Predicate, Consumer {
    /**
     * Shared by test and accept; a null function throws on first use.
     */
    public final Function1 function;
    /**
     * Read only by the switch in accept; test ignores it.
     */
    public final int kind;

    public KotlinFunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        Function1 function = this.function;
        // The function must return a Boolean: null fails on unboxing with NullPointerException and
        // any other type fails the cast with ClassCastException.
        return ((Boolean)function.invoke(value)).booleanValue();
    }

    @Override
    public void accept(Object value) {
        Function1 function;
        // Listed cases run from 1 to 28, so kind 0, negatives and values above 28 reach default,
        // which makes the same call.
        switch (this.kind) {
        case 1:
        function = this.function;
        // The returned object is discarded; accept returns void, so a predicate-style function
        // works here too.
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
        // Cases 2 to 28 repeat case 1 exactly; only their labels differ.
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
        case 27:
        function = this.function;
        function.invoke(value);
        break;
        case 28:
        function = this.function;
        function.invoke(value);
        break;
        // Also catches kind 0, which has no case of its own, e.g. kind 0 or 29 both invoke
        // function with value.
        default:
        function = this.function;
        function.invoke(value);
        }
    }
}
