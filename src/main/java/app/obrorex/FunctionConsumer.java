package app.obrorex;

import ca.l_2;
import da.j_2;
import g9.b_2;

/**
 * Forwards each value to the wrapped function. Every kind, including the default, runs the same
 * call with the same argument, so kind has no effect on behaviour.
 */
public final class FunctionConsumer implements b_2 {

    public final int kind;

    public final l_2 function;

    public FunctionConsumer(l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Cases are kept per kind. A new kind needs no new case, because the default already
        // forwards the value.
        switch (kind) {
            case 0: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 1: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 2: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 3: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 4: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 5: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 6: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 7: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 8: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 9: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 10: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 11: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 12: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 13: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 14: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 15: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 16: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 17: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 18: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 19: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 20: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 21: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 22: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 23: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 24: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 25: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 26: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 27: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            case 28: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
            default: {
                l_2 callback = function;
                j_2.f(callback, "$tmp0");
                callback.b(obj);
                break;
            }
        }
    }
}
