/*
 * Ignores its argument and sets two loading flags on the view model from the current size of
 * searchResults. From ten entries upward, setLoading gets false and isLoading TRUE; below ten, the
 * two values are swapped.
 */
package app.eldaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CaseListLimitHandler extends Lambda implements Function1 {
    public final MidaVikViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // The threshold includes ten. For example, 9 results give setLoading(true) with isLoading
        // FALSE, while 10 or more give setLoading(false) with isLoading TRUE.
        if (this.viewModel.searchResults.size() >= 10) {
            this.viewModel.setLoading(false);
            this.viewModel.isLoading.set(Boolean.TRUE);
        } else {
            this.viewModel.setLoading(true);
            this.viewModel.isLoading.set(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public CaseListLimitHandler(MidaVikViewModel viewModel2) {
        super(1);
        this.viewModel = viewModel2;
    }
}
