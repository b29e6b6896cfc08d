/*
 * A one-argument Kotlin callback that rebuilds three parallel lists on OpenRtiViewModel from a
 * ModelRTIsubjectHodList response: userNames holds display names, rtiNames profile ids and
 * documentNames user names. Row 0 of each is a placeholder, the localized select string or an
 * empty string, so index i refers to the same user in all three. Status 0 and 18 post 12, status
 * 11 posts 401.
 */
package app.office;

import android.content.Context;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.rtimodel.ModelRTIsubjectHodList;
import com.cytalia.iwdms.view.rti.ActivityOpenRTI;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RtiSubjectHodListHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;
    /**
     * The activity passed in, used only to look up the select string.
     */
    public final Context context;

    public RtiSubjectHodListHandler(OpenRtiViewModel viewModel, ActivityOpenRTI activity) {
        super(1);
        this.viewModel = viewModel;
        this.context = activity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ModelRTIsubjectHodList modelRTIsubjectHodList = (ModelRTIsubjectHodList) obj;
        OpenRtiViewModel openRtiViewModel = this.viewModel;
        // The lists are replaced before the status is checked, so a null response or any status
        // leaves them holding at least the placeholders; statuses other than 0, 11 and 18 post no
        // event.
        openRtiViewModel.userNames = new ArrayList<>();
        this.viewModel.userNames.add(0, this.context.getResources().getString(R.string.select));
        OpenRtiViewModel openRtiViewModel2 = this.viewModel;
        openRtiViewModel2.rtiNames = new ArrayList<>();
        this.viewModel.rtiNames.add("");
        OpenRtiViewModel openRtiViewModel3 = this.viewModel;
        openRtiViewModel3.documentNames = new ArrayList<>();
        this.viewModel.documentNames.add("");
        if (modelRTIsubjectHodList != null && modelRTIsubjectHodList.getStatus() == 0) {
            if (modelRTIsubjectHodList.getResultSet().getUserList().size() > 0) {
                // Example: users A and B give userNames [select, A display name, B display name],
                // rtiNames ["", A profile id, B profile id] and documentNames ["", A user name, B
                // user name].
                for (ModelRTIsubjectHodList.ResultSet.User user : modelRTIsubjectHodList.getResultSet().getUserList()) {
                    this.viewModel.userNames.add(user.getUserDisplayName());
                    this.viewModel.rtiNames.add(user.getProfileId());
                    this.viewModel.documentNames.add(user.getUserName());
                }
            }
            this.viewModel.navigationEvent.setValue(12);
            this.viewModel.navigationEvent.clear();
        } else if (modelRTIsubjectHodList != null && modelRTIsubjectHodList.getStatus() == 11) {
            this.viewModel.navigationEvent.setValue(401);
            this.viewModel.navigationEvent.clear();
        } else if (modelRTIsubjectHodList != null && modelRTIsubjectHodList.getStatus() == 18) {
            // Status 18 rebuilds the same placeholder-only lists already made above, so it ends
            // the same as status 0 with no users.
            OpenRtiViewModel openRtiViewModel4 = this.viewModel;
            openRtiViewModel4.userNames = new ArrayList<>();
            this.viewModel.userNames.add(0, this.context.getResources().getString(R.string.select));
            OpenRtiViewModel openRtiViewModel5 = this.viewModel;
            openRtiViewModel5.rtiNames = new ArrayList<>();
            this.viewModel.rtiNames.add("");
            OpenRtiViewModel openRtiViewModel6 = this.viewModel;
            openRtiViewModel6.documentNames = new ArrayList<>();
            this.viewModel.documentNames.add("");
            this.viewModel.navigationEvent.setValue(12);
            this.viewModel.navigationEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
