/*
 * A one-argument Kotlin callback that applies a ModelQueryData response to QueryViewModel: a
 * status-0 response with rows is stored, its first row exposed as resultSet and event 1 posted;
 * status 11 posts 401; anything else marks data as not loaded.
 */
package app.office;

import com.cytalia.iwdms.model.rtimodel.ModelQueryData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class QueryDataHandler extends Lambda implements Function1 {
    public final QueryViewModel queryViewModel;

    public QueryDataHandler(QueryViewModel queryViewModel) {
        super(1);
        this.queryViewModel = queryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelQueryData modelQueryData = (ModelQueryData) obj;
        if (modelQueryData != null && modelQueryData.getStatus() == 0) {
            // A status-0 response with an empty result set skips this block and, since its status
            // is not 11, ends in the else branch below just like a failure.
            if (!modelQueryData.getResultSet().isEmpty()) {
                this.queryViewModel.isLoading.set(Boolean.FALSE);
                this.queryViewModel.isDataLoaded.set(Boolean.TRUE);
                QueryViewModel queryViewModel = this.queryViewModel;
                // The whole response is kept in queryData and resultSet is read back from it, so
                // both refer to the same response.
                queryViewModel.queryData = modelQueryData;
                QueryViewModel queryViewModel2 = this.queryViewModel;
                ModelQueryData modelQueryData2 = queryViewModel2.queryData;
                ModelQueryData.ResultSet resultSet = modelQueryData2.getResultSet().get(0);
                queryViewModel2.resultSet = resultSet;
                this.queryViewModel.navigationEvent.setValue(1);
                this.queryViewModel.navigationEvent.clear();
                return Unit.INSTANCE;
            }
        }
        if (modelQueryData != null && modelQueryData.getStatus() == 11) {
            this.queryViewModel.setLoading(false);
            this.queryViewModel.navigationEvent.setValue(401);
            this.queryViewModel.navigationEvent.clear();
        } else {
            this.queryViewModel.setLoading(false);
            this.queryViewModel.isDataLoaded.set(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
