/*
 * A one-argument Kotlin callback that applies a ModelUserList response to OpenRtiViewModel: status
 * 0 appends its users to hodUsers and posts 13, status 11 posts 401, and null or any other status
 * ends loading and turns editing off.
 */
package app.office;

import com.cytalia.iwdms.model.rtimodel.ModelRTIsubjectHodList;
import com.cytalia.iwdms.model.rtimodel.ModelUserList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UserListHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;

    public UserListHandler(OpenRtiViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ModelUserList modelUserList = (ModelUserList) obj;
        if (modelUserList != null && modelUserList.getStatus() == 0) {
            this.viewModel.isLoading.set(Boolean.FALSE);
            // hodUsers is appended to, not replaced, so each successful call adds its users after
            // those already there; two calls returning the same user leave that user in the list
            // twice.
            ArrayList<ModelRTIsubjectHodList.ResultSet.User> arrayList = this.viewModel.hodUsers;
            List<ModelRTIsubjectHodList.ResultSet.User> userList = modelUserList.getResultSet().getUserList();
            arrayList.addAll(userList);
            this.viewModel.navigationEvent.setValue(13);
            this.viewModel.navigationEvent.clear();
        } else if (modelUserList != null && modelUserList.getStatus() == 11) {
            this.viewModel.setLoading(false);
            this.viewModel.navigationEvent.setValue(401);
            this.viewModel.navigationEvent.clear();
        } else {
            this.viewModel.setLoading(false);
            this.viewModel.isEditable.set(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
