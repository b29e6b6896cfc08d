package app.obrorex;

import ca.l_2;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModalPublicGrievanceHome;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgHomeResultSet;
import da.j_2;
import da.k_2;
import s9.h_2;

import java.util.ArrayList;

/**
 * Handles the home response. Only status 0 with a non-empty result set replaces homeResults and
 * emits event 1.
 */
public final class HomeResultHandler extends k_2 implements l_2 {

    public final ObroRexViewModel viewModel;

    public HomeResultHandler(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object b(Object p1) {
        ModalPublicGrievanceHome it = (ModalPublicGrievanceHome) p1;
        if (it != null && it.getStatus() != null && it.getStatus().intValue() == 0) {
            ArrayList<ModelPgHomeResultSet> resultSet = it.getResultSet();
            // Status 0 with an empty result set falls through to the checks below. Neither of them
            // matches 0, so no event is emitted.
            if (!resultSet.isEmpty()) {
                ObroRexViewModel obroRexViewModel = viewModel;
                obroRexViewModel.getClass();
                j_2.f(resultSet, "<set-?>");
                obroRexViewModel.homeResults = resultSet;
                viewModel.uiEvent.setValue(1);
                viewModel.uiEvent.clear();
                return h_2.a;
            }
        }
        // Status 11 emits event 401 and status 18 emits the general error. Loading is not changed
        // on these paths.
        if (it.getStatus() == null || it.getStatus().intValue() != 11) {
            if (it.getStatus() != null && it.getStatus().intValue() == 18) {
                viewModel.uiEvent.setValue(R.string.general_error);
                viewModel.uiEvent.clear();
            }
        } else {
            viewModel.uiEvent.setValue(401);
            viewModel.uiEvent.clear();
        }
        return h_2.a;
    }
}
