/*
 * Handles a ModelMidaVikNumbers response the same way as the paging handler, but appends the rows
 * to filterValues. On success it posts status event 11. Failures with status 11 post 401, and
 * failures with status 18 also post 11, so that event value alone does not tell success from that
 * failure.
 */
package app.eldaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.model.midavik.ModelMidaVikNumbers;

public final class CaseNumbersResultHandler extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ModelMidaVikNumbers modelMidaVikNumbers = (ModelMidaVikNumbers) obj;
        // Falls through to the status mapping unless the response is non-null, has status 0 and
        // carries at least one row.
        if (modelMidaVikNumbers == null || modelMidaVikNumbers.getStatus() != 0 || modelMidaVikNumbers.getResultSet().isEmpty()) {
            if (modelMidaVikNumbers.getStatus() == 11) {
                this.viewModel.statusEvent.setValue(Integer.valueOf(401));
                this.viewModel.statusEvent.clear();
            } else if (modelMidaVikNumbers.getStatus() == 18) {
                this.viewModel.statusEvent.setValue(Integer.valueOf(11));
                this.viewModel.statusEvent.clear();
            }
        } else {
            // Appending keeps the values from earlier responses. Because the result set was
            // checked to be non-empty, filterValues is never empty at the size check, so event 11
            // follows every success.
            this.viewModel.filterValues.addAll(modelMidaVikNumbers.getResultSet());
            if (this.viewModel.filterValues.size() > 0) {
                this.viewModel.statusEvent.setValue(Integer.valueOf(11));
                this.viewModel.statusEvent.clear();
            }
        }
        return Unit.INSTANCE;
    }

    public CaseNumbersResultHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
