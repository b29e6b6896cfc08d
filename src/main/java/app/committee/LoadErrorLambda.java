/*
 * Failure callback for a CommitteeDetailViewModel request. It ignores the throwable, sets loading
 * to false, posts R.string.general_error on messageCode and clears it, matching
 * DownloadErrorLambda step for step.
 */
package app.committee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.R;


public final class LoadErrorLambda extends Lambda implements Function1 {
    public final CommitteeDetailViewModel viewModel;

    public LoadErrorLambda(CommitteeDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        this.viewModel.setLoading(false);
        this.viewModel.messageCode.setValue(R.string.general_error);
        this.viewModel.messageCode.clear();
        return Unit.INSTANCE;
    }
}
