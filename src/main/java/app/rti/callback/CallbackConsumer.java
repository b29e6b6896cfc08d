package app.rti.callback;

import ca.l_2;
import g9.b_2;

/**
 * Passes each accepted value to callback.b as it is, null included. The index picks among
 * identical cases.
 */
public final class CallbackConsumer implements b_2 {
    public final l_2 callback;
    public final int index;
    @Override public final void accept(final Object value) {
        // Indexes 0 to 15 and any other value all make the same call, so index never alters where
        // the value goes.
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
            default:
                callback.b(value);
                break;
        }
    }
    public CallbackConsumer(l_2 callback, int index) {
        this.index = index;
        this.callback = callback;
    }
}
