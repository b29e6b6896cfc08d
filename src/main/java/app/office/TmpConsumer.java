package app.office;

import ca.l_2;

import da.j_2;

import g9.b_2;

/**
 * Consumer that forwards each value to the wrapped function, whatever index it was built with.
 */
public final class TmpConsumer implements b_2 {
    public final int index;
    public final l_2 function;

    /**
     * The type is kept only to choose a switch branch. The function is the single target every
     * branch calls.
     */
    public TmpConsumer(l_2 function, int type) {
        this.index = type;
        this.function = function;
    }
    @Override
    public void accept(Object obj) {

        // All thirty branches (0 to 28, plus the default) pass obj to the same function in the
        // same way. The index never changes behaviour. Values above 28 and negative values go
        // through the default with the same result. Any new case has to keep forwarding obj
        // exactly once to stay consistent with the rest.
        switch (index) {
            case 0:
                l_2 function = this.function;
                j_2.f(function, "$tmp0");
                // The function's return value is discarded because accept returns nothing. A null
                // obj is passed on unchanged.
                function.b(obj);
                break;
            case 1:

                l_2 function1 = this.function;
                j_2.f(function1, "$tmp0");
                function1.b(obj);
                break;
            case 2:

                l_2 function2 = this.function;
                j_2.f(function2, "$tmp0");
                function2.b(obj);
                break;
            case 3:
                l_2 function3 = this.function;
                j_2.f(function3, "$tmp0");
                function3.b(obj);
                break;
            case 4:
                l_2 function4 = this.function;
                j_2.f(function4, "$tmp0");
                function4.b(obj);
                break;

            case 5:
                l_2 function5 = this.function;
                j_2.f(function5, "$tmp0");
                function5.b(obj);
                break;

            case 6:
                l_2 function6 = this.function;
                j_2.f(function6, "$tmp0");
                function6.b(obj);
                break;
            case 7:
                l_2 function7 = this.function;
                j_2.f(function7, "$tmp0");
                function7.b(obj);
                break;

            case 8:
                l_2 function8 = this.function;
                j_2.f(function8, "$tmp0");
                function8.b(obj);
                break;

            case 9:
                l_2 function9 = this.function;
                j_2.f(function9, "$tmp0");
                function9.b(obj);
                break;
            case 10:
                l_2 function10 = this.function;
                j_2.f(function10, "$tmp0");
                function10.b(obj);
                break;
            case 11:
                l_2 function11 = this.function;
                j_2.f(function11, "$tmp0");
                function11.b(obj);
                break;
            case 12:

                l_2 function12 = this.function;
                j_2.f(function12, "$tmp0");
                function12.b(obj);
                break;
            case 13:

                l_2 function13 = this.function;
                j_2.f(function13, "$tmp0");
                function13.b(obj);
                break;
            case 14:

                l_2 function14 = this.function;
                j_2.f(function14, "$tmp0");
                function14.b(obj);
                break;
            case 15:

                l_2 function15 = this.function;
                j_2.f(function15, "$tmp0");
                function15.b(obj);
                break;
            case 16:

                l_2 function16 = this.function;
                j_2.f(function16, "$tmp0");
                function16.b(obj);
                break;
            case 17:

                l_2 function17 = this.function;
                j_2.f(function17, "$tmp0");
                function17.b(obj);
                break;

            case 18:

                l_2 function18 = this.function;
                j_2.f(function18, "$tmp0");
                function18.b(obj);
                break;

            case 19:

                l_2 function19 = this.function;
                j_2.f(function19, "$tmp0");
                function19.b(obj);
                break;

            case 20:

                l_2 function20 = this.function;
                j_2.f(function20, "$tmp0");
                function20.b(obj);
                break;
            case 21:

                l_2 function21 = this.function;
                j_2.f(function21, "$tmp0");
                function21.b(obj);
                break;
            case 22:

                l_2 function22 = this.function;
                j_2.f(function22, "$tmp0");
                function22.b(obj);
                break;
            case 23:

                l_2 function23 = this.function;
                j_2.f(function23, "$tmp0");
                function23.b(obj);
                break;
            case 24:

                l_2 function24 = this.function;
                j_2.f(function24, "$tmp0");
                function24.b(obj);
                break;
            case 25:

                l_2 function25 = this.function;
                j_2.f(function25, "$tmp0");
                function25.b(obj);
                break;
            case 26:

                l_2 function26 = this.function;
                j_2.f(function26, "$tmp0");
                function26.b(obj);
                break;
            case 27:

                l_2 function27 = this.function;
                j_2.f(function27, "$tmp0");
                function27.b(obj);
                break;
            case 28:

                l_2 function28 = this.function;
                j_2.f(function28, "$tmp0");
                function28.b(obj);
                break;
            default:
                l_2 function29 = this.function;
                j_2.f(function29, "$tmp0");
                function29.b(obj);
                break;
        }
    }
}
