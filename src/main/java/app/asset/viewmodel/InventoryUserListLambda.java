/*
 * Handles a ModelDepartmentInventoryList response that also carries a user list, for
 * AssetViewModel. On status 0 it sets inventoryFlag to FALSE, stores the response as inventory and
 * replaces users with the response's user array. It then appends the result set to
 * departmentInventoryItems and posts 1. Status 11 posts 401, status 18 posts the plain number 18,
 * and other statuses post nothing; each post is followed by clear.
 */
package app.asset.viewmodel;

import app.ui.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.model.assetmodel.ModelDepartmentInventoryList;
import com.cytalia.iwdms.model.assetmodel.UserList;

import java.util.ArrayList;
import java.util.List;

public final class InventoryUserListLambda extends Lambda implements Function1 {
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
            // The flag is cleared before any field is updated. If the user array is null, the
            // check below throws after the flag is FALSE and inventory has been replaced, while
            // users and the item list are unchanged.
            this.viewModel.inventoryFlag.set(Boolean.FALSE);
            AssetViewModel assetViewModel = this.viewModel;
            assetViewModel.inventory = modelDepartmentInventoryList;
            AssetViewModel assetViewModel2 = this.viewModel;
            ArrayList<UserList> userArray = modelDepartmentInventoryList.getUserArray();
            Intrinsics.checkNotNullParameter(userArray, "<set-?>");
            // users is overwritten with the response's list, while the items below are appended,
            // so users reflects only the latest response.
            assetViewModel2.users = userArray;
            ArrayList<ModelDepartmentInventoryList.ResultSet> arrayList = this.viewModel.departmentInventoryItems;
            List<ModelDepartmentInventoryList.ResultSet> resultSet = modelDepartmentInventoryList.getResultSet();
            Intrinsics.checkNotNull(resultSet);
            // As in DepartmentInventoryLambda, the result set must be a non-null ArrayList and is
            // added to what the list already holds.
            arrayList.addAll((ArrayList) resultSet);
            singleLiveEvent = this.viewModel.messageEvent;
            i = 1;
        } else {
            Integer status2 = modelDepartmentInventoryList.getStatus();
            if (status2 == null || status2.intValue() != 11) {
                Integer status3 = modelDepartmentInventoryList.getStatus();
                if (status3 != null && status3.intValue() == 18) {
                    singleLiveEvent = this.viewModel.messageEvent;
                    // Status 18 posts the number 18 itself, not the general error string id that
                    // the other handlers post for the same status, so observers must handle the
                    // value 18 on its own.
                    i = 18;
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

    public InventoryUserListLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
