/*
 * Error callback for FileActionViewModel: it ignores its argument, sets loading false, emits the
 * general_error string id on messageEvent and clears it, then sets loading false again.
 */
package app.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionErrorCallback extends Lambda implements Function1 {
    public final FileActionViewModel viewModel;

    public SessionErrorCallback(FileActionViewModel fileActionViewModel) {
        super(1);
        this.viewModel = fileActionViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        this.viewModel.setLoading(false);
        this.viewModel.messageEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.messageEvent.clear();
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
