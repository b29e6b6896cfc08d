package app.documents;

import com.cytalia.iwdms.R;

import androidx.databinding.i_2;
import da.k_2;
import ca.l_2;
import s9.h_2;

/**
 * Failure path: turns loading off and resets both isLoading and isLoadingMore to false. Then it
 * posts the general error string id to uiEvent and clears it.
 */
public final class ResetFlagsAndShowError extends k_2 implements l_2 {
    public final LaqViewModel this$0;

    @Override
    public final Object b(Object obj) {
        this.this$0.setLoading(false);
        i_2<Boolean> observableField = this.this$0.isLoading;
        Boolean bool = Boolean.FALSE;
        observableField.h(bool);
        this.this$0.isLoadingMore.h(bool);
        LaqViewModel laqViewModel = this.this$0;
        laqViewModel.uiEvent.setValue(R.string.general_error);
        this.this$0.uiEvent.clear();
        return h_2.a;
    }

    public ResetFlagsAndShowError(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
