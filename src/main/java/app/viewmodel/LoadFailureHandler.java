/*
 * Failure callback for FileListViewModel: it ignores its argument, sets loading false, emits the
 * general_error string id on buttonEvents and then clears that event.
 */
package app.viewmodel;

import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadFailureHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FileListViewModel viewModel;

    public LoadFailureHandler(FileListViewModel fileListViewModel) {
        super(1);
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Unit invoke(Object o) {
        this.viewModel.setLoading(false);
        this.viewModel.getButtonEvents().setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.getButtonEvents().clear();
        // Returning Unit satisfies Function1 so it can stand in for a Kotlin lambda.
        return Unit.INSTANCE;
    }
}
