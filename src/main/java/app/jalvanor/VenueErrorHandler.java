/*
 * Error callback for the venue request. It ignores the Throwable, sets isLoading to false, calls
 * setLoading(false), empties errorMessage and posts the general error string resource to
 * pageEvent.
 */
package app.jalvanor;

import com.cytalia.iwdms.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class VenueErrorHandler extends Lambda implements Function1 {
    public final JalvaNorViewModel viewModel;

    public VenueErrorHandler(JalvaNorViewModel jalvaNorViewModel) {
        super(1);
        this.viewModel = jalvaNorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        this.viewModel.isLoading.set(Boolean.FALSE);
        this.viewModel.setLoading(false);
        // No error details are kept. The page only receives the generic message.
        this.viewModel.errorMessage = "";
        this.viewModel.pageEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.pageEvent.clear();
        return Unit.INSTANCE;
    }
}
