/*
 * Applies a filtered-inbox reply. Status 0 with rows stores the reply, hides the empty view,
 * replaces inboxResults and sends event 1. Status 11 shows the empty view and sends 401. Status 18
 * empties inboxResults, shows the empty view and sends event 1. A null reply or null status shows
 * the general_error text through showMessage, while status 0 without rows, or any other status,
 * does nothing.
 */
package app.obrorex;

import android.app.Activity;

import app.base.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModelPgInboxFilter;
import com.cytalia.iwdms.view.obrorex.ActivityObroRexInbox;

import java.util.Collection;

public final class InboxFilterHandler extends Lambda implements Function1 {

    public final Activity context;

    public final ObroRexViewModel viewModel;

    public InboxFilterHandler(ObroRexViewModel obroRexViewModel, ActivityObroRexInbox activityObroRexInbox) {
        super(1);
        this.viewModel = obroRexViewModel;
        this.context = activityObroRexInbox;
    }

    @Override
    public final Object invoke(Object p1) {
        ModelPgInboxFilter it = (ModelPgInboxFilter) p1;
        if ((it != null ? it.getStatus() : null) != null) {
            if (it.getStatus() != null && it.getStatus().intValue() == 0) {
                Collection collection = it.getResultSet();
                // A null result set counts as empty and skips this branch.
                if (!(collection == null || collection.isEmpty())) {
                    ObroRexViewModel obroRexViewModel = viewModel;
                    obroRexViewModel.getClass();
                    obroRexViewModel.objModelPgFilterInboxList = it;
                    viewModel.isEmptyView.set(Boolean.FALSE);
                    // Clearing before addAll makes the list hold only this reply's rows.
                    viewModel.inboxResults.clear();
                    viewModel.inboxResults.addAll(it.getResultSet());
                    viewModel.uiEvent.setValue(1);
                    viewModel.uiEvent.clear();
                    return Unit.INSTANCE;
                }
            }
            if (it.getStatus() != null && it.getStatus().intValue() == 11) {
                viewModel.isEmptyView.set(Boolean.TRUE);
                viewModel.uiEvent.setValue(401);
                viewModel.uiEvent.clear();
            } else if (it.getStatus() != null && it.getStatus().intValue() == 18) {
                viewModel.inboxResults.clear();
                viewModel.isEmptyView.set(Boolean.TRUE);
                // Sends the same event 1 as the success path, but after the list has been emptied.
                viewModel.uiEvent.setValue(1);
                viewModel.uiEvent.clear();
            }
        } else {
            BaseViewModel baseViewModel = viewModel;
            String string = context.getString(R.string.general_error);
            Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.general_error)");
            baseViewModel.showMessage(string);
        }
        return Unit.INSTANCE;
    }
}
