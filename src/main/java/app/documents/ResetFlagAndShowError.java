package app.documents;

import com.cytalia.iwdms.R;

import da.k_2;
import ca.l_2;
import s9.h_2;

/**
 * Turns loading off and resets only isLoadingMore, leaving isLoading unchanged. Then it posts the
 * general error string id and clears uiEvent.
 */
public final class ResetFlagAndShowError extends k_2 implements l_2 {
    public final LaqViewModel this$0;

    @Override
    public final Object b(Object obj) {
        this.this$0.setLoading(false);
        this.this$0.isLoadingMore.h(Boolean.FALSE);
        LaqViewModel laqViewModel = this.this$0;
        laqViewModel.uiEvent.setValue(R.string.general_error);
        this.this$0.uiEvent.clear();
        return h_2.a;
    }

    public ResetFlagAndShowError(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
