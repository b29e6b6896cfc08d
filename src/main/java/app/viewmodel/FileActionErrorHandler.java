/*
 * Error callback for a FileActionViewModel request: whatever Throwable arrives, it turns loading
 * off and posts the general-error string resource id on messageEvent, then calls clear().
 */
package app.viewmodel;

import com.cytalia.iwdms.R;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FileActionErrorHandler extends Lambda implements Function1 {
    public final FileActionViewModel viewModel;

    public FileActionErrorHandler(FileActionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.viewModel.setLoading(false);
        // The posted value is a string resource id, unlike the bare codes FileActionResultHandler
        // posts on the same event.
        this.viewModel.messageEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.messageEvent.clear();
        this.viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
}
