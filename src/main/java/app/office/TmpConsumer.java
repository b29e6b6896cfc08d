/*
 * Wraps a Kotlin Function1 as an RxJava Consumer so that a Kotlin function can be handed to RxJava
 * calls that take a Consumer. Each accepted item is passed to the function as it is, and whatever
 * the function returns is dropped. The switch on index has thirty branches, cases 0 to 28 plus the
 * default. All of them run the same null check followed by the same invoke, so the index never
 * changes what happens to an item.
 */
package app.office;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class TmpConsumer implements Consumer {
    /**
     * Picks the branch in accept; 0 to 28 match a case, and anything else, including negative
     * values, goes to the default with the same effect.
     */
    public final int index;
    /**
     * Assigned without a check in the constructor, so a null here is first noticed when accept
     * runs.
     */
    public final Function1 function;

    /**
     * Keeps both arguments exactly as passed; neither is validated.
     */
    public TmpConsumer(Function1 function, int type) {
        this.index = type;
        this.function = function;
    }
    /**
     * Invoked by RxJava for each item; since Consumer is raw, the item is an Object and the
     * wrapped function must cast it.
     */
    @Override
    public void accept(Object obj) {

        // Example: with index 12, item y reaches case 12, passes the null check and becomes
        // function.invoke(y); with index -1 the default makes the same call.
        switch (index) {
            case 0:
                Function1 function = this.function;
                // Throws a NullPointerException naming $tmp0 if the function is null; nothing here
                // catches it, so it leaves accept.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The result is thrown away; for the handlers in this package it is Unit.INSTANCE.
                function.invoke(obj);
                // Each break stops fall-through; without them index 28 would run case 28 and then
                // the default, calling the function twice for one item.
                break;
            case 1:

                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 2:

                Function1 function2 = this.function;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                function2.invoke(obj);
                break;
            case 3:
                Function1 function3 = this.function;
                Intrinsics.checkNotNullParameter(function3, "$tmp0");
                function3.invoke(obj);
                break;
            case 4:
                Function1 function4 = this.function;
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                function4.invoke(obj);
                break;

            case 5:
                Function1 function5 = this.function;
                Intrinsics.checkNotNullParameter(function5, "$tmp0");
                function5.invoke(obj);
                break;

            case 6:
                Function1 function6 = this.function;
                Intrinsics.checkNotNullParameter(function6, "$tmp0");
                function6.invoke(obj);
                break;
            case 7:
                Function1 function7 = this.function;
                Intrinsics.checkNotNullParameter(function7, "$tmp0");
                function7.invoke(obj);
                break;

            case 8:
                Function1 function8 = this.function;
                Intrinsics.checkNotNullParameter(function8, "$tmp0");
                function8.invoke(obj);
                break;

            case 9:
                Function1 function9 = this.function;
                Intrinsics.checkNotNullParameter(function9, "$tmp0");
                function9.invoke(obj);
                break;
            case 10:
                Function1 function10 = this.function;
                Intrinsics.checkNotNullParameter(function10, "$tmp0");
                function10.invoke(obj);
                break;
            case 11:
                Function1 function11 = this.function;
                Intrinsics.checkNotNullParameter(function11, "$tmp0");
                function11.invoke(obj);
                break;
            case 12:

                Function1 function12 = this.function;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                break;
            case 13:

                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                break;
            case 14:

                Function1 function14 = this.function;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                break;
            case 15:

                Function1 function15 = this.function;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                break;
            case 16:

                Function1 function16 = this.function;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                break;
            case 17:

                Function1 function17 = this.function;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                break;

            case 18:

                Function1 function18 = this.function;
                Intrinsics.checkNotNullParameter(function18, "$tmp0");
                function18.invoke(obj);
                break;

            case 19:

                Function1 function19 = this.function;
                Intrinsics.checkNotNullParameter(function19, "$tmp0");
                function19.invoke(obj);
                break;

            case 20:

                Function1 function20 = this.function;
                Intrinsics.checkNotNullParameter(function20, "$tmp0");
                function20.invoke(obj);
                break;
            case 21:

                Function1 function21 = this.function;
                Intrinsics.checkNotNullParameter(function21, "$tmp0");
                function21.invoke(obj);
                break;
            case 22:

                Function1 function22 = this.function;
                Intrinsics.checkNotNullParameter(function22, "$tmp0");
                function22.invoke(obj);
                break;
            case 23:

                Function1 function23 = this.function;
                Intrinsics.checkNotNullParameter(function23, "$tmp0");
                function23.invoke(obj);
                break;
            case 24:

                Function1 function24 = this.function;
                Intrinsics.checkNotNullParameter(function24, "$tmp0");
                function24.invoke(obj);
                break;
            case 25:

                Function1 function25 = this.function;
                Intrinsics.checkNotNullParameter(function25, "$tmp0");
                function25.invoke(obj);
                break;
            case 26:

                Function1 function26 = this.function;
                Intrinsics.checkNotNullParameter(function26, "$tmp0");
                function26.invoke(obj);
                break;
            case 27:

                Function1 function27 = this.function;
                Intrinsics.checkNotNullParameter(function27, "$tmp0");
                function27.invoke(obj);
                break;
            case 28:

                Function1 function28 = this.function;
                Intrinsics.checkNotNullParameter(function28, "$tmp0");
                function28.invoke(obj);
                break;
            // Handles every index outside 0 to 28 in the same way as the numbered cases.
            default:
                Function1 function29 = this.function;
                Intrinsics.checkNotNullParameter(function29, "$tmp0");
                function29.invoke(obj);
                break;
        }
    }
}
