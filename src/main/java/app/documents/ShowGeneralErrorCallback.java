package app.documents;

import com.cytalia.iwdms.R;

import da.k_2;
import ca.l_2;
import s9.h_2;

/**
 * Turns loading off, then posts the general error string id to uiEvent and clears it. The argument
 * is ignored.
 */
public final class ShowGeneralErrorCallback extends k_2 implements l_2 {
    public final LaqViewModel this$0;

    @Override
    public final Object b(Object obj) {
        this.this$0.setLoading(false);
        LaqViewModel laqViewModel = this.this$0;
        laqViewModel.uiEvent.setValue(R.string.general_error);
        this.this$0.uiEvent.clear();
        return h_2.a;
    }

    public ShowGeneralErrorCallback(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
