package app.rti.callback;

import ca.l_2;
import g9.b_2;

/**
 * Forwards each accepted value to callback.b unchanged, null included. The index only selects
 * among cases that are all identical.
 */
public final class FunctionCallConsumer implements b_2 {
    public final l_2 callback;
    public final int index;
    @Override public final void accept(final Object value) {
        // Indexes 0 to 18 and every other value, negative ones included, reach the same call, so
        // index cannot route values to different handlers.
        switch (index) {
            case 0:
                callback.b(value);
                break;
            case 1:
                callback.b(value);
                break;
            case 2:
                callback.b(value);
                break;
            case 3:
                callback.b(value);
                break;
            case 4:
                callback.b(value);
                break;
            case 5:
                callback.b(value);
                break;
            case 6:
                callback.b(value);
                break;
            case 7:
                callback.b(value);
                break;
            case 8:
                callback.b(value);
                break;
            case 9:
                callback.b(value);
                break;
            case 10:
                callback.b(value);
                break;
            case 11:
                callback.b(value);
                break;
            case 12:
                callback.b(value);
                break;
            case 13:
                callback.b(value);
                break;
            case 14:
                callback.b(value);
                break;
            case 15:
                callback.b(value);
                break;
            case 16:
                callback.b(value);
                break;
            case 17:
                callback.b(value);
                break;
            case 18:
                callback.b(value);
                break;
            default:
                callback.b(value);
                break;
        }
    }
    public FunctionCallConsumer(l_2 callback, int index) {
        this.index = index;
        this.callback = callback;
    }
}
