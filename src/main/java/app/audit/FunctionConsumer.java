/*
 * Wraps a Kotlin Function1 as an RxJava Consumer, so that function-style handlers can be used
 * wherever a Consumer is needed. Each call to accept hands the received item to the wrapped
 * function and discards the Unit it returns. The kind field picks a switch branch, yet each of the
 * 29 numbered cases and the default performs the same single invocation. The outcome is therefore
 * independent of kind.
 */
package app.audit;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    /**
     * Raw Function1, so a single consumer class can carry handlers whose parameter is a Throwable,
     * a Disposable or a response model.
     */
    public final Function1 function;
    /**
     * Fixed at construction and read only by the switch in accept, where it never changes the
     * result.
     */
    public final int kind;

    /**
     * Arguments arrive as function then kind. Assigning them in the opposite order has no effect,
     * since both fields are final and written once.
     */
    public FunctionConsumer(Function1 function1, int n) {
        this.kind = n;
        this.function = function1;
    }

    @Override
    public final void accept(Object object) {
        // Example: kind 0 and kind -3 both call function.invoke(object). Kind -3 does so through
        // default.
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.function;
                // Exceptions from the function are not caught here and propagate to RxJava, which
                // Consumer.accept permits.
                function1.invoke(object);
                return;
            }
            case 1: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 2: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 3: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 4: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 5: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 6: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 7: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 8: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 9: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 10: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 11: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 12: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 13: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 14: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 15: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 16: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 17: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 18: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 19: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 20: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 21: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 22: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 23: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 24: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 25: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 26: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 27: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            case 28: {
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
            default: {
                // Every kind outside 0 to 28, negative values included, lands here and gets the
                // same call as the numbered cases.
                Function1 function1 = this.function;
                function1.invoke(object);
                return;
            }
        }
    }
}
