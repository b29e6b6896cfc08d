package app.documents;

import ca.l_2;
import da.j_2;
import g9.b_2;

/**
 * Passes each accepted value unchanged to f$0.b. Every id runs identical code, so the id never
 * changes behaviour.
 */
public final class ConsumerForward implements b_2 {
    public final int $r8$classId;
    public final l_2 f$0;

    public ConsumerForward(l_2 function1, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The default branch covers negative ids and ids above 28, so no id can skip the call.
        switch (this.$r8$classId) {
            case 0: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 1: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 2: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 3: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 4: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 5: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 6: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 7: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 8: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 9: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 10: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 11: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 12: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 13: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 14: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 15: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 16: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 17: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 18: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 19: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 20: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 21: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 22: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 23: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 24: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 25: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 26: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 27: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            case 28: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
            default: {
                l_2 tmp0 = this.f$0;
                j_2.f(tmp0, "$tmp0");
                tmp0.b(obj);
                break;
            }
        }
    }
}
