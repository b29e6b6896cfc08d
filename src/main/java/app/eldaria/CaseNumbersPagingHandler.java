/*
 * Handles a ModelMidaVikNumbers response. A status-0 response with rows has its result set
 * appended to the view model's selectedValues and posts status event 12. Any other response is
 * mapped from its status to a status event. Each posted event is followed at once by clear().
 */
package app.eldaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.model.midavik.ModelMidaVikNumbers;

public final class CaseNumbersPagingHandler extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        ModelMidaVikNumbers modelMidaVikNumbers = (ModelMidaVikNumbers) obj;
        // Success needs all three conditions: a non-null response, status 0 and a non-empty result
        // set. Every other case drops into the status mapping below.
        if (modelMidaVikNumbers == null || modelMidaVikNumbers.getStatus() != 0 || modelMidaVikNumbers.getResultSet().isEmpty()) {
            // Status 11 posts 401 and status 18 posts 11. Any other failing status, including
            // status 0 with an empty result set, posts nothing and leaves selectedValues
            // unchanged.
            if (modelMidaVikNumbers.getStatus() == 11) {
                this.viewModel.statusEvent.setValue(Integer.valueOf(401));
                this.viewModel.statusEvent.clear();
            } else if (modelMidaVikNumbers.getStatus() == 18) {
                this.viewModel.statusEvent.setValue(Integer.valueOf(11));
                this.viewModel.statusEvent.clear();
            }
        } else {
            // Rows are appended rather than replaced, so repeated calls keep growing
            // selectedValues. After a non-empty addAll the size check below is always true.
            this.viewModel.selectedValues.addAll(modelMidaVikNumbers.getResultSet());
            if (this.viewModel.selectedValues.size() > 0) {
                this.viewModel.statusEvent.setValue(Integer.valueOf(12));
                this.viewModel.statusEvent.clear();
            }
        }
        return Unit.INSTANCE;
    }

    public CaseNumbersPagingHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
