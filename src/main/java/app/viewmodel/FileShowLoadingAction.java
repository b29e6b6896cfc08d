/*
 * Subscribe-time callback for FileActionViewModel: it receives the RxJava 2 Disposable and only
 * turns loading on, which the result and error handlers turn back off.
 */
package app.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class FileShowLoadingAction extends Lambda implements Function1 {
    public final FileActionViewModel viewModel;

    public FileShowLoadingAction(FileActionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        obj = (Disposable) obj;
        this.viewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
