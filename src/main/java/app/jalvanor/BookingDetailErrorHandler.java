/*
 * Error callback for the booking detail request. Given a Throwable, it turns loading off, empties
 * errorMessage, posts the general error string resource to pageEvent and logs the message.
 */
package app.jalvanor;

import android.util.Log;

import com.cytalia.iwdms.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class BookingDetailErrorHandler extends Lambda implements Function1 {
    public final JalvaNorViewModel viewModel;

    public BookingDetailErrorHandler(JalvaNorViewModel jalvaNorViewModel) {
        super(1);
        this.viewModel = jalvaNorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.viewModel.isLoading.set(Boolean.FALSE);
        this.viewModel.setLoading(false);
        this.viewModel.errorMessage = "";
        this.viewModel.pageEvent.setValue(Integer.valueOf(R.string.general_error));
        this.viewModel.pageEvent.clear();
        // A null message is joined in as the text null. obj must be a non-null Throwable, or this
        // line throws.
        Log.e("VBMDraftList", th.getMessage() + "  ERROR OF VENUE DETAIL");
        return Unit.INSTANCE;
    }
}
