/*
 * Lets a Kotlin Function1, such as the handler lambdas in this package, be passed where RxJava
 * expects a Consumer. accept hands each item to the wrapped function and drops the Unit it
 * returns. The classId changes nothing about behaviour: all thirty branches, cases 0 to 28 plus
 * the default, run the same null check and the same call. The instance keeps no other state, so
 * one consumer can receive any number of items.
 */
package app.asset.viewmodel;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to Consumer, so a function can be passed where a consumer is expected.
 * Each instance wraps exactly one function, fixed at construction.
 */
public final class FunctionConsumer implements Consumer {
    // Selects the merged lambda variant; every variant forwards to the wrapped function.
    public final int classId;
    /**
     * Never replaced after construction; its result is discarded by accept, and it is null-checked
     * on each call rather than when stored.
     */
    public final Function1 function;

    @Override // Consumer
    public final void accept(Object obj) {
        // Every branch is identical, so the outcome for one classId is the same as for any other.
        switch (this.classId) {
            case 0:
                Function1 function1 = this.function;
                // Throws before invoking if the function is null, so a null given to the
                // constructor shows up only at the first accept call.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The item is passed as a plain Object. The lambdas in this package cast it in
                // their Object invoke, so an item of the wrong type fails there with
                // ClassCastException.
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            case 2:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
            case 3:
                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                return;
            case 4:
                Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                return;
            case 5:
                Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                return;
            case 6:
                Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                return;
            case 7:
                Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                return;
            case 8:
                Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                return;
            case 9:
                Function1 function110 = this.function;
                Intrinsics.checkNotNullParameter(function110, "$tmp0");
                function110.invoke(obj);
                return;
            case 10:
                Function1 function111 = this.function;
                Intrinsics.checkNotNullParameter(function111, "$tmp0");
                function111.invoke(obj);
                return;
            case 11:
                Function1 function112 = this.function;
                Intrinsics.checkNotNullParameter(function112, "$tmp0");
                function112.invoke(obj);
                return;
            case 12:
                Function1 function113 = this.function;
                Intrinsics.checkNotNullParameter(function113, "$tmp0");
                function113.invoke(obj);
                return;
            case 13:
                Function1 function114 = this.function;
                Intrinsics.checkNotNullParameter(function114, "$tmp0");
                function114.invoke(obj);
                return;
            case 14:
                Function1 function115 = this.function;
                Intrinsics.checkNotNullParameter(function115, "$tmp0");
                function115.invoke(obj);
                return;
            case 15:
                Function1 function116 = this.function;
                Intrinsics.checkNotNullParameter(function116, "$tmp0");
                function116.invoke(obj);
                return;
            case 16:
                Function1 function117 = this.function;
                Intrinsics.checkNotNullParameter(function117, "$tmp0");
                function117.invoke(obj);
                return;
            case 17:
                Function1 function118 = this.function;
                Intrinsics.checkNotNullParameter(function118, "$tmp0");
                function118.invoke(obj);
                return;
            case 18:
                Function1 function119 = this.function;
                Intrinsics.checkNotNullParameter(function119, "$tmp0");
                function119.invoke(obj);
                return;
            case 19:
                Function1 function120 = this.function;
                Intrinsics.checkNotNullParameter(function120, "$tmp0");
                function120.invoke(obj);
                return;
            case 20:
                Function1 function121 = this.function;
                Intrinsics.checkNotNullParameter(function121, "$tmp0");
                function121.invoke(obj);
                return;
            case 21:
                Function1 function122 = this.function;
                Intrinsics.checkNotNullParameter(function122, "$tmp0");
                function122.invoke(obj);
                return;
            case 22:
                Function1 function123 = this.function;
                Intrinsics.checkNotNullParameter(function123, "$tmp0");
                function123.invoke(obj);
                return;
            case 23:
                Function1 function124 = this.function;
                Intrinsics.checkNotNullParameter(function124, "$tmp0");
                function124.invoke(obj);
                return;
            case 24:
                Function1 function125 = this.function;
                Intrinsics.checkNotNullParameter(function125, "$tmp0");
                function125.invoke(obj);
                return;
            case 25:
                Function1 function126 = this.function;
                Intrinsics.checkNotNullParameter(function126, "$tmp0");
                function126.invoke(obj);
                return;
            case 26:
                Function1 function127 = this.function;
                Intrinsics.checkNotNullParameter(function127, "$tmp0");
                function127.invoke(obj);
                return;
            case 27:
                Function1 function128 = this.function;
                Intrinsics.checkNotNullParameter(function128, "$tmp0");
                function128.invoke(obj);
                return;
            case 28:
                Function1 function129 = this.function;
                Intrinsics.checkNotNullParameter(function129, "$tmp0");
                function129.invoke(obj);
                return;
            // Ids outside 0 to 28, such as 29 or -1, reach this branch and forward exactly like
            // the numbered cases, so no id can make accept skip the call.
            default:
                Function1 function130 = this.function;
                Intrinsics.checkNotNullParameter(function130, "$tmp0");
                function130.invoke(obj);
                return;
        }
    }

    /**
     * Takes the function first and the id second, the same order as ActionRunnable's view model
     * then id, and validates neither.
     */
    public FunctionConsumer(Function1 function, int classId) {
        this.classId = classId;
        this.function = function;
    }
}
