package app.documents;

import da.k_2;
import ca.l_2;
import s9.h_2;

/**
 * Turns the loading state on. The argument passed in is ignored.
 */
public final class SetLoadingTrueListener extends k_2 implements l_2 {
    public final LaqViewModel this$0;

    @Override
    public final Object b(Object obj) {
        this.this$0.setLoading(true);
        return h_2.a;
    }

    public SetLoadingTrueListener(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
