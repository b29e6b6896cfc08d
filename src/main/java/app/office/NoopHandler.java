package app.office;

import ca.l_2;

import da.k_2;

import s9.h_2;

/**
 * Function that ignores its argument.
 */
public final class NoopHandler extends k_2 implements l_2 {
    /**
     * This one shared instance is enough because the handler keeps no state.
     */
    public static final NoopHandler INSTANCE = new NoopHandler();

    public NoopHandler() {
        super(1);
    }

    @Override
    public Object b(Object obj) {
        return h_2.a;
    }
}
