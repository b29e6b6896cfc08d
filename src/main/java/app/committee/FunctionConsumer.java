/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface. Each accept call picks a
 * branch by kind, checks that the wrapped function is non-null and invokes it once with the
 * received value. The function's return value is dropped because Consumer.accept returns nothing.
 * Kinds 0 to 28 have their own branches, and any other kind falls to the default.
 */
package app.committee;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



// Every kind forwards the received value to the wrapped function.
public final class FunctionConsumer implements Consumer {
    /**
     * Branch selector set once in the constructor. Any int is accepted, and values outside 0 to 28
     * take the default branch, so no kind is rejected.
     */
    public final int kind;
    /**
     * Receives every value passed to accept. The constructor does not check it for null; the check
     * happens on each accept call instead.
     */
    public final Function1 function;

    /**
     * Argument order is function first and kind second, the reverse of the field declarations, so
     * callers must not swap them.
     */
    public FunctionConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(final Object value) {
        // The branches are step-for-step alike. Changing one of them alone would make the behavior
        // depend on the kind a caller chose.
        switch (kind) {
            case 0:
                final Function1 function = this.function;
                // Throws before invoke is reached if the function is null. The value itself is not
                // checked and may be passed through as null.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The result of invoke is discarded. Only the function's side effects matter to
                // the caller.
                function.invoke(value);
                break;
            case 1:
                final Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(value);
                break;
            case 2:
                final Function1 function2 = this.function;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(value);
                break;
            case 3:
                final Function1 function3 = this.function;
                Intrinsics.checkNotNullParameter(function3, "$tmp0");
                function3.invoke(value);
                break;
            case 4:
                final Function1 function4 = this.function;
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                function4.invoke(value);
                break;
            case 5:
                final Function1 function5 = this.function;
                Intrinsics.checkNotNullParameter(function5, "$tmp0");
                function5.invoke(value);
                break;
            case 6:
                final Function1 function6 = this.function;
                Intrinsics.checkNotNullParameter(function6, "$tmp0");
                function6.invoke(value);
                break;
            case 7:
                final Function1 function7 = this.function;
                Intrinsics.checkNotNullParameter(function7, "$tmp0");
                function7.invoke(value);
                break;
            case 8:
                final Function1 function8 = this.function;
                Intrinsics.checkNotNullParameter(function8, "$tmp0");
                function8.invoke(value);
                break;
            case 9:
                final Function1 function9 = this.function;
                Intrinsics.checkNotNullParameter(function9, "$tmp0");
                function9.invoke(value);
                break;
            case 10:
                final Function1 function10 = this.function;
                Intrinsics.checkNotNullParameter(function10, "$tmp0");
                function10.invoke(value);
                break;
            case 11:
                final Function1 function11 = this.function;
                Intrinsics.checkNotNullParameter(function11, "$tmp0");
                function11.invoke(value);
                break;
            case 12:
                final Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(value);
                break;
            case 13:
                final Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(value);
                break;
            case 14:
                final Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(value);
                break;
            case 15:
                final Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(value);
                break;
            // Example: a consumer built with kind 16 enters this branch and calls the function
            // exactly once per accepted value, just as kind 0 would.
            case 16:
                final Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(value);
                break;
            case 17:
                final Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(value);
                break;
            case 18:
                final Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(value);
                break;
            case 19:
                final Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(value);
                break;
            case 20:
                final Function1 function20 = this.function;
                Intrinsics.checkNotNullParameter(function20, "$tmp0");
                function20.invoke(value);
                break;
            case 21:
                final Function1 function21 = this.function;
                Intrinsics.checkNotNullParameter(function21, "$tmp0");
                function21.invoke(value);
                break;
            case 22:
                final Function1 function22 = this.function;
                Intrinsics.checkNotNullParameter(function22, "$tmp0");
                function22.invoke(value);
                break;
            case 23:
                final Function1 function23 = this.function;
                Intrinsics.checkNotNullParameter(function23, "$tmp0");
                function23.invoke(value);
                break;
            case 24:
                final Function1 function24 = this.function;
                Intrinsics.checkNotNullParameter(function24, "$tmp0");
                function24.invoke(value);
                break;
            case 25:
                final Function1 function25 = this.function;
                Intrinsics.checkNotNullParameter(function25, "$tmp0");
                function25.invoke(value);
                break;
            case 26:
                final Function1 function26 = this.function;
                Intrinsics.checkNotNullParameter(function26, "$tmp0");
                function26.invoke(value);
                break;
            case 27:
                final Function1 function27 = this.function;
                Intrinsics.checkNotNullParameter(function27, "$tmp0");
                function27.invoke(value);
                break;
            case 28:
                final Function1 function28 = this.function;
                Intrinsics.checkNotNullParameter(function28, "$tmp0");
                function28.invoke(value);
                break;
            // Catches kind 29 and every value below 0 or above 28, for example -1 or 100, running
            // the same null check and single invoke.
            default:
                final Function1 function29 = this.function;
                Intrinsics.checkNotNullParameter(function29, "$tmp0");
                function29.invoke(value);
                break;
        }

    }

}
