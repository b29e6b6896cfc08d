/*
 * A one-argument Kotlin callback that copies a ModelRTIshowDetails response into
 * RtiDetailViewModel. For status 0 it ends loading, shows the content, and for each of the three
 * sections with at least one row sets its has-flag and keeps row 0, then posts 1. Status 11 posts
 * 401; null or any other status ends loading and hides the content.
 */
package app.office;

import com.cytalia.iwdms.model.rtimodel.ModelRTIshowDetails;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RtiDetailsHandler extends Lambda implements Function1 {
    public final RtiDetailViewModel viewModel;

    public RtiDetailsHandler(RtiDetailViewModel rtiDetailViewModel) {
        super(1);
        this.viewModel = rtiDetailViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ModelRTIshowDetails modelRTIshowDetails = (ModelRTIshowDetails) obj;
        if (modelRTIshowDetails != null && modelRTIshowDetails.getStatus() == 0) {
            // Success writes the loading field directly, while the other branches go through
            // setLoading(false).
            this.viewModel.loading.set(Boolean.FALSE);
            this.viewModel.contentVisible.set(Boolean.TRUE);
            // Flags are only ever set to TRUE here, so if a later load returns an empty section,
            // the flag and the section object from an earlier load stay in place.
            if (modelRTIshowDetails.getResultSet().getRtiInformation().size() > 0) {
                this.viewModel.hasRtiInformation.set(Boolean.TRUE);
                RtiDetailViewModel rtiDetailViewModel = this.viewModel;
                ModelRTIshowDetails.ResultSet.RTIInformation rTIInformation = modelRTIshowDetails.getResultSet().getRtiInformation().get(0);
                rtiDetailViewModel.rtiInformation = rTIInformation;
            }
            if (modelRTIshowDetails.getResultSet().getApplicantInformation().size() > 0) {
                this.viewModel.hasApplicantInformation.set(Boolean.TRUE);
                RtiDetailViewModel rtiDetailViewModel2 = this.viewModel;
                ModelRTIshowDetails.ResultSet.ApplicantInformation applicantInformation = modelRTIshowDetails.getResultSet().getApplicantInformation().get(0);
                rtiDetailViewModel2.applicantInformation = applicantInformation;
            }
            if (modelRTIshowDetails.getResultSet().getQueryInformation().size() > 0) {
                this.viewModel.hasQueryInformation.set(Boolean.TRUE);
                RtiDetailViewModel rtiDetailViewModel3 = this.viewModel;
                ModelRTIshowDetails.ResultSet.QueryInformation queryInformation = modelRTIshowDetails.getResultSet().getQueryInformation().get(0);
                rtiDetailViewModel3.queryInformation = queryInformation;
            }
            // Event 1 is posted whether or not any section had rows.
            this.viewModel.navigationEvent.setValue(1);
            this.viewModel.navigationEvent.clear();
        } else if (modelRTIshowDetails != null && modelRTIshowDetails.getStatus() == 11) {
            this.viewModel.setLoading(false);
            this.viewModel.navigationEvent.setValue(401);
            this.viewModel.navigationEvent.clear();
        } else {
            this.viewModel.setLoading(false);
            this.viewModel.contentVisible.set(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
