/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface: each accept call hands
 * its item to the stored function and drops whatever the function returns. The integer given at
 * construction picks a switch branch, but every branch, default included, runs the same null check
 * and call. Instances therefore differ only by the function they hold. The two final fields are
 * the only state, and no call order is needed; accept may run as many times as items arrive.
 */
package app.documents;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerDispatch implements Consumer {
    /**
     * Branch selector read only by accept and fixed at construction. Values 0 through 28 match a
     * case, and any other value, negative ones included, falls to default, with the same effect
     * either way.
     */
    public final int $r8$classId;
    /**
     * Function that receives each accepted item. The constructor stores it without a null check,
     * so a null here is only noticed when accept runs.
     */
    public final Function1 f$0;

    public ConsumerDispatch(Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    /**
     * The item is passed on as-is, null included, because obj is never checked. Any exception the
     * function throws is not caught here and propagates to the caller of accept.
     */
    @Override
    public final void accept(Object obj) {
        // Worked case: with id 3 the case 3 branch runs; with id 40 no case matches and default
        // runs; both end in f$0.invoke(obj).
        switch (this.$r8$classId) {
            case 0: {
                Function1 tmp0 = this.f$0;
                // If the stored function is null this fails with a Kotlin intrinsics exception
                // naming $tmp0, before the item is used.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The function's return value is ignored, so only its side effects reach the rest
                // of the program.
                tmp0.invoke(obj);
                break;
            }
            case 1: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 2: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 3: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 4: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 5: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 6: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 7: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 8: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 9: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 10: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 11: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 12: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 13: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 14: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 15: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 16: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 17: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 18: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 19: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 20: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 21: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 22: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 23: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 24: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 25: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 26: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 27: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            case 28: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            // Reached for any id outside 0 to 28, and behaves exactly like the numbered branches.
            default: {
                Function1 tmp0 = this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
        }
    }
}
