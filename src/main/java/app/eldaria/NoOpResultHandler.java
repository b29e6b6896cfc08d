package app.eldaria;

import ca.l_2;
import da.k_2;
import s9.h_2;

public final class NoOpResultHandler extends k_2 implements l_2 {
    /**
     * A single shared instance with no state. b ignores its input and only returns h_2.a.
     */
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        return h_2.a;
    }
}
