package app.rti.callback;

import androidx.databinding.ObservableField;

import ca.l_2;
import com.cytalia.iwdms.R;
import da.k_2;
import s9.h_2;

public final class ResetStateOnError extends k_2 implements l_2 {
    public final ObdatixInboxViewModel owner;
    @Override
    public final Object b( Object error) {
        this.owner.setLoading(false);
        ObdatixInboxViewModel viewModel = this.owner;
        ObservableField<Boolean> progressFlag = viewModel.progressVisible;
        // One false value is written to both progressVisible and listVisible, so an error hides
        // the list as well as the progress.
        Boolean hidden = false;
        progressFlag.set(hidden);
        viewModel.listVisible.set(hidden);
        // The general error is posted only after both flags are reset.
        this.owner.resultEvent.setValue(R.string.general_error);
        this.owner.resultEvent.clear();
        return h_2.a;
    }
    public ResetStateOnError(ObdatixInboxViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
