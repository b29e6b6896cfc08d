/*
 * Handles a ModelMidaVikSearch response. A status-0 result with rows clears the empty-state flag,
 * appends the rows to searchResults, sets hasData true and posts status event 1. Status 11 ends
 * loading and posts 401. Any other failure resets loading, hasData and isLoading, but only when
 * sentItems is empty.
 */
package app.eldaria;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.model.midavik.ModelMidaVikSearch;

public final class CaseSearchResultHandler extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ModelMidaVikSearch modelMidaVikSearch = (ModelMidaVikSearch) obj;
        if (modelMidaVikSearch == null || modelMidaVikSearch.getStatus() != 0 || modelMidaVikSearch.getResultSet().isEmpty()) {
            // Every failure except status 11 takes this branch, including status 0 with no rows.
            if (modelMidaVikSearch.getStatus() != 11) {
                // When sentItems already holds entries, the failure is ignored and all loading
                // flags keep their current values.
                if (this.viewModel.sentItems.size() == 0) {
                    this.viewModel.setLoading(false);
                    this.viewModel.hasData.set(Boolean.FALSE);
                    this.viewModel.isLoading.set(Boolean.FALSE);
                }
            } else {
                this.viewModel.setLoading(false);
                this.viewModel.statusEvent.setValue(Integer.valueOf(401));
                this.viewModel.statusEvent.clear();
            }
        } else {
            this.viewModel.emptyStateVisible.set(Boolean.FALSE);
            Log.e("ttt", "call01e");
            // Rows from earlier responses are kept. hasData is set only after the new rows are in
            // the list, and event 1 is posted last.
            this.viewModel.searchResults.addAll(modelMidaVikSearch.getResultSet());
            this.viewModel.hasData.set(Boolean.TRUE);
            this.viewModel.statusEvent.setValue(Integer.valueOf(1));
            this.viewModel.statusEvent.clear();
        }
        return Unit.INSTANCE;
    }

    public CaseSearchResultHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
