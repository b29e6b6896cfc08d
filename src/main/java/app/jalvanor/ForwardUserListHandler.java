/*
 * Success callback for the forward user list request. A status 0 response with a non-empty result
 * set replaces forwardUserList in JalvaNorViewModel and emits event 2. Status 11 emits 401. Every
 * other case emits nothing and keeps the previous list.
 */
package app.jalvanor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.model.jalvaNorModels.ModelGetForwardUserList;



import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ForwardUserListHandler extends Lambda implements Function1 {
    public final JalvaNorViewModel viewModel;

    public ForwardUserListHandler(JalvaNorViewModel jalvaNorViewModel) {
        super(1);
        this.viewModel = jalvaNorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelGetForwardUserList modelGetForwardUserList = (ModelGetForwardUserList) obj;
        if (modelGetForwardUserList != null) {
            Integer status = modelGetForwardUserList.getStatus();
            if (status != null && status.intValue() == 0) {
                Collection collection = modelGetForwardUserList.getResultSet();
                // Null and empty lists are treated alike. For example, status 0 with an empty list
                // falls through, and since 0 is not 11, no event is posted.
                boolean isEmpty = collection == null || collection.isEmpty();
                JalvaNorViewModel jalvaNorViewModel = this.viewModel;
                if (!isEmpty) {
                    List list = modelGetForwardUserList.getResultSet();
                    Intrinsics.checkNotNull(list);
                    jalvaNorViewModel.getClass();
                    // The cast requires the result list to be an ArrayList; otherwise a
                    // ClassCastException is thrown.
                    jalvaNorViewModel.forwardUserList = (ArrayList) list;
                    jalvaNorViewModel.pageEvent.setValue(2);
                    jalvaNorViewModel.pageEvent.clear();
                    return Unit.INSTANCE;
                }
            }
        }
        // A null response gives a null status here, so nothing is emitted.
        Integer status2 = modelGetForwardUserList != null ? modelGetForwardUserList.getStatus() : null;
        if (status2 != null && status2.intValue() == 11) {
            JalvaNorViewModel jalvaNorViewModel2 = this.viewModel;
            jalvaNorViewModel2.pageEvent.setValue(401);
            jalvaNorViewModel2.pageEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
