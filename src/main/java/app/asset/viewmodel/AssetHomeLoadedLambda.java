/*
 * Handles an AssetManagementHome response for AssetViewModel and reports the outcome as a code on
 * messageEvent. A status of 0 with a non-empty result set replaces homeResults and posts 1. Status
 * 11 posts 401, and status 18 posts the general error string id. A null response or any other
 * status returns without posting, and each post is followed by a clear call on the same event.
 */
package app.asset.viewmodel;

import app.ui.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.AssetHomeResultSet;
import com.cytalia.iwdms.model.assetmodel.AssetManagementHome;

import java.util.ArrayList;

public final class AssetHomeLoadedLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        // Casts the untyped argument to the concrete type and returns Unit, so an argument of
        // another type fails here with ClassCastException.
        invoke((AssetManagementHome) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AssetManagementHome assetManagementHome) {
        SingleLiveEvent<Integer> singleLiveEvent;
        int i;
        Integer status;
        // Success needs all four conditions. A status of 0 with an empty result set is not
        // success: it falls to the checks below, matches neither 11 nor 18, and posts nothing.
        if (assetManagementHome != null && (status = assetManagementHome.getStatus()) != null
                && status.intValue() == 0 && !assetManagementHome.getResultSet().isEmpty()) {
            AssetViewModel assetViewModel2 = this.viewModel;
            ArrayList<AssetHomeResultSet> resultSet2 = assetManagementHome.getResultSet();
            Intrinsics.checkNotNullParameter(resultSet2, "<set-?>");
            // homeResults is reassigned to the response's own list object rather than filled from
            // it, so earlier results are dropped, not merged.
            assetViewModel2.homeResults = resultSet2;
            singleLiveEvent = this.viewModel.messageEvent;
            i = 1;
        } else {
            if (assetManagementHome == null) {
                return;
            }
            Integer status2 = assetManagementHome.getStatus();
            if (status2 == null || status2.intValue() != 11) {
                Integer status3 = assetManagementHome.getStatus();
                if (status3 != null && status3.intValue() == 18) {
                    singleLiveEvent = this.viewModel.messageEvent;
                    i = R.string.general_error;
                } else {
                    return;
                }
            } else {
                singleLiveEvent = this.viewModel.messageEvent;
                i = 401;
            }
        }
        singleLiveEvent.setValue(Integer.valueOf(i));
        this.viewModel.messageEvent.clear();
    }

    public AssetHomeLoadedLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
