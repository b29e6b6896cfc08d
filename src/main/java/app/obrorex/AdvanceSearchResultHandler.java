/*
 * Handles one page of an advanced-search reply for ObroRexViewModel. A status-0 reply is stored,
 * its rows are appended to advancedResults, the next-batch marker is saved and batchNo is
 * advanced, and then event 1 is sent on uiEvent. Status 11 sends event 401 and status 18 sends the
 * general_error string id. A null reply, a null status or any other status changes nothing.
 */
package app.obrorex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgAdvanceSearch;

public final class AdvanceSearchResultHandler extends Lambda implements Function1 {

    public final ObroRexViewModel viewModel;

    public AdvanceSearchResultHandler(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        ModelPgAdvanceSearch modelPgAdvanceSearch = (ModelPgAdvanceSearch) p1;
        Integer status = modelPgAdvanceSearch != null ? modelPgAdvanceSearch.getStatus() : null;
        // A null status fails both this test and the 11 and 18 tests below, so it skips every
        // branch, just as a null reply does.
        if (status == null || status.intValue() != 0) {
            if (status == null || status.intValue() != 11) {
                if (status != null && status.intValue() == 18) {
                    viewModel.uiEvent.setValue(R.string.general_error);
                    viewModel.uiEvent.clear();
                }
            } else {
                viewModel.uiEvent.setValue(401);
                viewModel.uiEvent.clear();
            }
        } else {
            ObroRexViewModel obroRexViewModel = viewModel;
            Intrinsics.checkNotNullExpressionValue(modelPgAdvanceSearch, "result");
            obroRexViewModel.getClass();
            obroRexViewModel.advanceSearch = modelPgAdvanceSearch;
            // addAll appends, so rows from earlier batches stay: two successful pages of 20 rows
            // leave 40 rows, and batchNo ends 2 above its starting value.
            this.viewModel.advancedResults.addAll(modelPgAdvanceSearch.getResultSet());
            this.viewModel.nextBatch.set(modelPgAdvanceSearch.getNextBatch());
            ObroRexViewModel obroRexViewModel2 = this.viewModel;
            obroRexViewModel2.batchNo++;
            obroRexViewModel2.uiEvent.setValue(1);
            this.viewModel.uiEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
