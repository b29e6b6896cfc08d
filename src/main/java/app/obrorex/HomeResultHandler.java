/*
 * Applies a home-screen reply to ObroRexViewModel. Status 0 with a non-empty result set replaces
 * homeResults and sends event 1. Status 11 sends 401 and status 18 sends the general_error string
 * id. A null reply, any other status, or status 0 with an empty set sends nothing.
 */
package app.obrorex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModalPublicGrievanceHome;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgHomeResultSet;

import java.util.ArrayList;

public final class HomeResultHandler extends Lambda implements Function1 {

    public final ObroRexViewModel viewModel;

    public HomeResultHandler(ObroRexViewModel obroRexViewModel) {
        super(1);
        this.viewModel = obroRexViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        ModalPublicGrievanceHome it = (ModalPublicGrievanceHome) p1;
        if (it != null && it.getStatus() != null && it.getStatus().intValue() == 0) {
            ArrayList<ModelPgHomeResultSet> resultSet = it.getResultSet();
            if (!resultSet.isEmpty()) {
                ObroRexViewModel obroRexViewModel = viewModel;
                obroRexViewModel.getClass();
                Intrinsics.checkNotNullParameter(resultSet, "<set-?>");
                // Replaces the list rather than appending to it, so only the latest reply's rows
                // are kept.
                obroRexViewModel.homeResults = resultSet;
                viewModel.uiEvent.setValue(1);
                viewModel.uiEvent.clear();
                return Unit.INSTANCE;
            }
        }
        // Status 0 with no rows also reaches this point, and afterwards matches neither 11 nor 18.
        if (it == null) {
            return Unit.INSTANCE;
        }
        if (it.getStatus() == null || it.getStatus().intValue() != 11) {
            if (it.getStatus() != null && it.getStatus().intValue() == 18) {
                viewModel.uiEvent.setValue(R.string.general_error);
                viewModel.uiEvent.clear();
            }
        } else {
            viewModel.uiEvent.setValue(401);
            viewModel.uiEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
