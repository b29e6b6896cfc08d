/*
 * Runs when a query request fails, ignores the error it is given and changes only QueryViewModel
 * state before returning Unit.
 */
package app.office;

import com.cytalia.iwdms.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryErrorHandler extends Lambda implements Function1 {
    public final QueryViewModel queryViewModel;

    public QueryErrorHandler(QueryViewModel queryViewModel) {
        // Arity 1: the Lambda base records that invoke takes one argument.
        super(1);
        this.queryViewModel = queryViewModel;
    }

    /** Query failure: ends loading, hides the detail, then posts the general_error string id. */
    @Override
    public final Object invoke(Object obj) {
        this.queryViewModel.setLoading(false);
        this.queryViewModel.isDataLoaded.set(Boolean.FALSE);
        this.queryViewModel.navigationEvent.setValue(R.string.general_error);
        this.queryViewModel.navigationEvent.clear();
        // Unit is returned because the Function1 contract needs a value.
        return Unit.INSTANCE;
    }
}
