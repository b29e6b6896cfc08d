/*
 * Success callback for the open booking details request; it moves a ModelOpenBookingDetails
 * response into JalvaNorViewModel and signals the page through pageEvent. Status 0 with a result
 * set stores the data and emits event 1, preceded by event 2 when a document list is present.
 * Status 11 emits 401. Any other response emits nothing and leaves the loading state untouched.
 */
package app.jalvanor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.model.jalvaNorModels.ModelOpenBookingDetails;



import kotlin.Unit;

import java.util.List;

public final class BookingDetailsHandler extends Lambda implements Function1 {
    public final JalvaNorViewModel viewModel;

    public BookingDetailsHandler(JalvaNorViewModel jalvaNorViewModel) {
        super(1);
        this.viewModel = jalvaNorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelOpenBookingDetails modelOpenBookingDetails = (ModelOpenBookingDetails) obj;
        Integer status = modelOpenBookingDetails != null ? modelOpenBookingDetails.getStatus() : null;
        // Status 0 alone is not success. A null result set also falls through here, and since its
        // status is 0, not 11, no event is posted.
        if (status == null || status.intValue() != 0 || modelOpenBookingDetails.getResultSet() == null) {
            Integer status2 = modelOpenBookingDetails != null ? modelOpenBookingDetails.getStatus() : null;
            if (status2 != null && status2.intValue() == 11) {
                JalvaNorViewModel jalvaNorViewModel = this.viewModel;
                jalvaNorViewModel.pageEvent.setValue(401);
                jalvaNorViewModel.pageEvent.clear();
            }
        } else {
            JalvaNorViewModel jalvaNorViewModel2 = this.viewModel;
            ModelOpenBookingDetails.ResultSet resultSet = modelOpenBookingDetails.getResultSet();
            Intrinsics.checkNotNull(resultSet);
            jalvaNorViewModel2.getClass();
            jalvaNorViewModel2.openBookingDetailsData = resultSet;
            JalvaNorViewModel jalvaNorViewModel3 = this.viewModel;
            // openBookingDetailsState is filled from the view model's getOpenBookingDetails(),
            // after openBookingDetailsData was replaced above.
            jalvaNorViewModel3.openBookingDetailsState.set(jalvaNorViewModel3.getOpenBookingDetails());
            ModelOpenBookingDetails.ResultSet resultSet2 = modelOpenBookingDetails.getResultSet();
            Intrinsics.checkNotNull(resultSet2);
            // Example: a result set with three documents stores that list and emits 2, then 1.
            // With a null list, documentList keeps its old value and only 1 is emitted.
            if (resultSet2.getVBMDocuments() != null) {
                JalvaNorViewModel jalvaNorViewModel4 = this.viewModel;
                ModelOpenBookingDetails.ResultSet resultSet3 = modelOpenBookingDetails.getResultSet();
                Intrinsics.checkNotNull(resultSet3);
                List<ModelOpenBookingDetails.ResultSet.VBMDocument> vBMDocuments = resultSet3.getVBMDocuments();
                jalvaNorViewModel4.getClass();
                Intrinsics.checkNotNullParameter(vBMDocuments, "<set-?>");
                jalvaNorViewModel4.documentList = vBMDocuments;
                this.viewModel.pageEvent.setValue(2);
                this.viewModel.pageEvent.clear();
            }
            JalvaNorViewModel jalvaNorViewModel5 = this.viewModel;
            jalvaNorViewModel5.pageEvent.setValue(1);
            jalvaNorViewModel5.pageEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
