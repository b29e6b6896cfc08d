package app.rti.callback;

import androidx.databinding.ObservableField;

import ca.l_2;
import com.cytalia.iwdms.R;
import da.k_2;
import s9.h_2;

public final class ResetStateOnFailure extends k_2 implements l_2 {
    public final ObdatixInboxViewModel owner;
    @Override
    public final Object b( Object error) {
        // The error argument is not read, so any failure resets the same state.
        this.owner.setLoading(false);
        ObdatixInboxViewModel viewModel = this.owner;
        ObservableField<Boolean> progressFlag = viewModel.progressVisible;
        Boolean hidden = false;
        // The same false value goes to progressVisible and listVisible, so a failure hides both.
        progressFlag.set(hidden);
        viewModel.listVisible.set(hidden);
        // The message is posted after the flags change, then cleared right after setValue.
        this.owner.resultEvent.setValue(R.string.general_error);
        this.owner.resultEvent.clear();
        return h_2.a;
    }
    public ResetStateOnFailure(ObdatixInboxViewModel owner) {
        super(1);
        this.owner = owner;
    }
}
