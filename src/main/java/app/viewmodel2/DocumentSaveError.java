/*
 * Error callback for FolderDetailViewModel with the same steps as DocumentLoadError: loading off,
 * the general-error string id posted on the status event, then the event cleared.
 */
package app.viewmodel2;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DocumentSaveError extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final FolderDetailViewModel viewModel;

    public DocumentSaveError(FolderDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * The Throwable is neither logged nor inspected, so every failure produces the same message.
     */
    @Override
    public final Unit invoke(Throwable it) {
        this.viewModel.setLoading(false);
        this.viewModel.getStatusEvent().setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.getStatusEvent().clear();
        return Unit.INSTANCE;
    }
}
