package app.committee;

import ca.l_2;

import da.j_2;

import g9.b_2;

// Every kind forwards the received value to the wrapped function.
public final class FunctionConsumer implements b_2 {
    /**
     * kind only picks a switch branch. It never changes what happens to the value.
     */
    public final int kind;
    /**
     * Both fields are final and set once, so one instance always forwards to the same function
     * with the same kind.
     */
    public final l_2 function;

    /**
     * Arguments come function first, then kind, which is the reverse of the field order.
     */
    public FunctionConsumer(l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(final Object value) {
        // Cases 0 to 28 and the default all run identical steps, so any int gives the same result,
        // including negatives and values above 28. A branch that behaved differently would make
        // the outcome depend on kind, which nothing in this class does now.
        switch (kind) {
            case 0:
                final l_2 function = this.function;
                j_2.f(function, "$tmp0");
                // The result of function.b is discarded; accept returns nothing to its caller.
                function.b(value);
                break;
            case 1:
                final l_2 function1 = this.function;
                j_2.f(function1, "$tmp0");
                function1.b(value);
                break;
            case 2:
                final l_2 function2 = this.function;
                j_2.f(function2, "$tmp0");
                function2.b(value);
                break;
            case 3:
                final l_2 function3 = this.function;
                j_2.f(function3, "$tmp0");
                function3.b(value);
                break;
            case 4:
                final l_2 function4 = this.function;
                j_2.f(function4, "$tmp0");
                function4.b(value);
                break;
            case 5:
                final l_2 function5 = this.function;
                j_2.f(function5, "$tmp0");
                function5.b(value);
                break;
            case 6:
                final l_2 function6 = this.function;
                j_2.f(function6, "$tmp0");
                function6.b(value);
                break;
            case 7:
                final l_2 function7 = this.function;
                j_2.f(function7, "$tmp0");
                function7.b(value);
                break;
            case 8:
                final l_2 function8 = this.function;
                j_2.f(function8, "$tmp0");
                function8.b(value);
                break;
            case 9:
                final l_2 function9 = this.function;
                j_2.f(function9, "$tmp0");
                function9.b(value);
                break;
            case 10:
                final l_2 function10 = this.function;
                j_2.f(function10, "$tmp0");
                function10.b(value);
                break;
            case 11:
                final l_2 function11 = this.function;
                j_2.f(function11, "$tmp0");
                function11.b(value);
                break;
            case 12:
                final l_2 function12 = this.function;
                j_2.f(function12, "$tmp0");
                function12.b(value);
                break;
            case 13:
                final l_2 function13 = this.function;
                j_2.f(function13, "$tmp0");
                function13.b(value);
                break;
            case 14:
                final l_2 function14 = this.function;
                j_2.f(function14, "$tmp0");
                function14.b(value);
                break;
            case 15:
                final l_2 function15 = this.function;
                j_2.f(function15, "$tmp0");
                function15.b(value);
                break;
            case 16:
                final l_2 function16 = this.function;
                j_2.f(function16, "$tmp0");
                function16.b(value);
                break;
            case 17:
                final l_2 function17 = this.function;
                j_2.f(function17, "$tmp0");
                function17.b(value);
                break;
            case 18:
                final l_2 function18 = this.function;
                j_2.f(function18, "$tmp0");
                function18.b(value);
                break;
            case 19:
                final l_2 function19 = this.function;
                j_2.f(function19, "$tmp0");
                function19.b(value);
                break;
            case 20:
                final l_2 function20 = this.function;
                j_2.f(function20, "$tmp0");
                function20.b(value);
                break;
            case 21:
                final l_2 function21 = this.function;
                j_2.f(function21, "$tmp0");
                function21.b(value);
                break;
            case 22:
                final l_2 function22 = this.function;
                j_2.f(function22, "$tmp0");
                function22.b(value);
                break;
            case 23:
                final l_2 function23 = this.function;
                j_2.f(function23, "$tmp0");
                function23.b(value);
                break;
            case 24:
                final l_2 function24 = this.function;
                j_2.f(function24, "$tmp0");
                function24.b(value);
                break;
            case 25:
                final l_2 function25 = this.function;
                j_2.f(function25, "$tmp0");
                function25.b(value);
                break;
            case 26:
                final l_2 function26 = this.function;
                j_2.f(function26, "$tmp0");
                function26.b(value);
                break;
            case 27:
                final l_2 function27 = this.function;
                j_2.f(function27, "$tmp0");
                function27.b(value);
                break;
            case 28:
                final l_2 function28 = this.function;
                j_2.f(function28, "$tmp0");
                function28.b(value);
                break;
            default:
                final l_2 function29 = this.function;
                j_2.f(function29, "$tmp0");
                function29.b(value);
                break;
        }

    }

}
