/*
 * Error callback that ignores its argument. It turns loading off, sets both isLoading and
 * canLoadMore to false, posts the general error string id on uiEvent, and then clears the event.
 */
package app.documents;

import com.cytalia.iwdms.R;

import androidx.databinding.ObservableField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFlagsAndShowError extends Lambda implements Function1 {
    public final LaqViewModel this$0;

    @Override
    public final Object invoke(Object obj) {
        this.this$0.setLoading(false);
        ObservableField<Boolean> observableField = this.this$0.isLoading;
        // The same Boolean.FALSE value is written to isLoading and canLoadMore, so both flags end
        // up false together.
        Boolean bool = Boolean.FALSE;
        observableField.set(bool);
        this.this$0.canLoadMore.set(bool);
        LaqViewModel laqViewModel = this.this$0;
        laqViewModel.uiEvent.setValue(R.string.general_error);
        this.this$0.uiEvent.clear();
        return Unit.INSTANCE;
    }

    public ResetFlagsAndShowError(LaqViewModel laqViewModel) {
        super(1);
        this.this$0 = laqViewModel;
    }
}
