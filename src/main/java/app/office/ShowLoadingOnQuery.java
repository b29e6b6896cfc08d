/*
 * A one-argument Kotlin callback that ignores its argument and turns loading on for the held
 * QueryViewModel via setLoading(true).
 */
package app.office;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowLoadingOnQuery extends Lambda implements Function1 {
    public final QueryViewModel queryViewModel;

    public ShowLoadingOnQuery(QueryViewModel queryViewModel) {
        // Arity 1 for the Lambda base.
        super(1);
        this.queryViewModel = queryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.queryViewModel.setLoading(true);
        return Unit.INSTANCE;
    }
}
