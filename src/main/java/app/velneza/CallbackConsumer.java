package app.velneza;

import ca.l_2;

import da.j_2;

import g9.b_2;

/**
 * Passes each value on to the callback. Every case, including default, does the same thing, so the
 * type value does not change behaviour.
 */
public final class CallbackConsumer implements b_2 {
    public final int type;
    public final l_2 callback;

    public CallbackConsumer(l_2 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Any type, in range or not, forwards obj unchanged to callback.b. The callback's result
        // is discarded.
        switch (type) {
            case 0: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 1: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 2: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 3: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 4: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 5: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 6: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 7: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 8: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 9: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 10: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 11: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 12: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 13: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 14: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 15: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 16: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 17: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 18: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 19: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 20: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 21: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 22: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 23: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 24: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 25: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 26: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 27: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            case 28: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
            default: {
                l_2 function = this.callback;
                j_2.f(function, "$tmp0");
                function.b(obj);
                return;
            }
        }
    }
}
