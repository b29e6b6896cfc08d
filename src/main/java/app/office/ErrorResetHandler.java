package app.office;

import com.cytalia.iwdms.R;

import ca.l_2;

import da.k_2;

import s9.h_2;

/**
 * On error hides the loading indicator, resets the editable flag and emits
 * the general error message.
 */
public final class ErrorResetHandler extends k_2 implements l_2 {
    public final OpenRtiViewModel viewModel;

    public ErrorResetHandler(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object b(Object obj) {
        this.viewModel.setLoading(false);
        // isEditable is turned off before the error event is set, so both flags are already false
        // when the event goes out.
        this.viewModel.isEditable.h(false);
        this.viewModel.events.setValue(R.string.general_error);
        this.viewModel.events.clear();
        return h_2.a;
    }
}
