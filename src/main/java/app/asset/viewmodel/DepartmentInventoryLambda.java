/*
 * Handles a ModelDepartmentInventoryList response for AssetViewModel. On status 0 it stores the
 * whole response as inventory, appends its result set to departmentInventoryItems and posts 1 to
 * messageEvent. Status 11 posts 401, and status 18 posts the general error string id. Other
 * statuses post nothing, and each post is followed by clear on the same event.
 */
package app.asset.viewmodel;

import app.ui.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.ModelDepartmentInventoryList;

import java.util.ArrayList;
import java.util.List;

public final class DepartmentInventoryLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        invoke((ModelDepartmentInventoryList) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ModelDepartmentInventoryList modelDepartmentInventoryList) {
        SingleLiveEvent<Integer> singleLiveEvent;
        int i;
        Integer status;
        if (modelDepartmentInventoryList != null && (status = modelDepartmentInventoryList.getStatus()) != null
                && status.intValue() == 0) {
            AssetViewModel assetViewModel2 = this.viewModel;
            // The whole response is kept, not just its rows, so later code reading inventory sees
            // the latest successful response.
            assetViewModel2.inventory = modelDepartmentInventoryList;
            ArrayList<ModelDepartmentInventoryList.ResultSet> arrayList = this.viewModel.departmentInventoryItems;
            List<ModelDepartmentInventoryList.ResultSet> resultSet = modelDepartmentInventoryList.getResultSet();
            Intrinsics.checkNotNull(resultSet);
            // Appends instead of replacing, so rows from earlier successful responses stay in the
            // list and a response delivered twice adds its rows twice. The result set must be
            // non-null and must actually be an ArrayList, or the check or the cast throws.
            arrayList.addAll((ArrayList) resultSet);
            singleLiveEvent = this.viewModel.messageEvent;
            i = 1;
        } else {
            Integer status2 = modelDepartmentInventoryList.getStatus();
            if (status2 == null || status2.intValue() != 11) {
                Integer status3 = modelDepartmentInventoryList.getStatus();
                if (status3 != null && status3.intValue() == 18) {
                    singleLiveEvent = this.viewModel.messageEvent;
                    // A string resource id travels on the same event that carries the plain codes
                    // 1 and 401, so observers tell them apart by value.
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

    public DepartmentInventoryLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
