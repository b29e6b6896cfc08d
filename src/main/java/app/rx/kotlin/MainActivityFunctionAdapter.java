/*
 * Adapts one Kotlin one-argument function to three callback types: RxJava Predicate, Play services
 * OnSuccessListener and RxJava Consumer. test returns the function's result as a boolean, while
 * onSuccess and accept call it and drop the result. Only accept reads kind, and every branch of
 * its switch, default included, makes the same call.
 */
package app.rx.kotlin;

import kotlin.jvm.functions.Function1;

import com.cytalia.iwdms.view.user.MainActivity;

import io.reactivex.functions.Consumer;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Predicate;

public final class MainActivityFunctionAdapter implements Predicate, OnSuccessListener, Consumer {

    /**
     * Used by all three callbacks; a null function throws on the first one invoked.
     */
    public final Function1 function;
    /**
     * Read only in accept; values with no case fall to default.
     */
    public final int kind;

    /**
     * Stores both arguments unchecked; no range check on kind is needed since default covers all
     * values.
     */
    public MainActivityFunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public boolean test(Object value) {
        Function1 function = this.function;
        // The function must return a Boolean: a null return throws NullPointerException on
        // unboxing and any other type throws ClassCastException.
        return (Boolean)function.invoke(value);
    }

    @Override
    public void onSuccess(Object value) {
        // The task result is passed through unchanged, null included.
        Function1 function = this.function;
        int DEFAULT_POSITION = MainActivity.DEFAULT_POSITION;
        // The returned object is discarded because onSuccess returns void.
        function.invoke(value);
    }

    @Override
    public void accept(Object value) {
        Function1 function;
        // Listed cases start at 2, so kinds 0 and 1, negatives and values above 28 go to default.
        switch (this.kind) {
            // Every branch reads the final field into the local and invokes it once with value.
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
            // Cases 15 to 28 repeat this pattern with only the label changed.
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
            // Example: kind 0, kind 1 and kind 99 all land here and invoke function with value
            // once, matching every listed case.
            default:
                function = this.function;
                function.invoke(value);
        }
    }
}
