/*
 * Receives a Throwable and logs its localized message at error level under the tag ttt. It then
 * stops loading, sets isLoading and showList to false, and posts the general_error resource id on
 * navigationEvent.
 */
package app.award.viewmodel;

import android.util.Log;
import com.cytalia.iwdms.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class ErrorLogHandler extends Lambda implements Function1 {

    public final AwardViewModel viewModel;

    public ErrorLogHandler(AwardViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        // String.valueOf turns a null message into the text "null" rather than failing.
        Log.e("ttt", String.valueOf(error.getLocalizedMessage()));
        viewModel.setLoading(false);
        viewModel.isLoading.set(Boolean.FALSE);
        viewModel.showList.set(Boolean.FALSE);
        SingleLiveEvent singleLiveEvent = viewModel.navigationEvent;
        singleLiveEvent.setValue(R.string.general_error);
        viewModel.navigationEvent.clear();

        return Unit.INSTANCE;
    }
}
