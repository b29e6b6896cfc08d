/*
 * Success callback for the venue location request that fills selectedNames in JalvaNorViewModel.
 * It first resets selectedNames to an empty list, so any failure leaves the list empty. A status 0
 * response with a non-empty result set is stored with a prompt string inserted at index 0, and
 * event 2 is emitted. Status 11 emits 401.
 */
package app.jalvanor;

import android.content.Context;

import com.cytalia.iwdms.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cytalia.iwdms.model.jalvaNorModels.ModelVenueLocation;



import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class VenueLocationHandler extends Lambda implements Function1 {
    /**
     * Used only to look up the prompt string resource.
     */
    public final Context context;
    public final JalvaNorViewModel viewModel;

    public VenueLocationHandler(JalvaNorViewModel jalvaNorViewModel, Context context) {
        super(1);
        this.viewModel = jalvaNorViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelVenueLocation modelVenueLocation = (ModelVenueLocation) obj;
        this.viewModel.getClass();
        // The reset happens before any status check, so a null or failed response clears the old
        // names.
        this.viewModel.selectedNames = new ArrayList();
        JalvaNorViewModel jalvaNorViewModel = this.viewModel;
        if (modelVenueLocation != null) {
            Integer status = modelVenueLocation.getStatus();
            if (status != null && status.intValue() == 0) {
                Collection collection = modelVenueLocation.getResultSet();
                boolean isEmpty = collection == null || collection.isEmpty();
                if (!isEmpty) {
                    List list = modelVenueLocation.getResultSet();
                    Intrinsics.checkNotNull(list);
                    jalvaNorViewModel.getClass();
                    // Requires the result list to be an ArrayList, or the cast throws
                    // ClassCastException.
                    jalvaNorViewModel.selectedNames = (ArrayList) list;
                    ArrayList arrayList = jalvaNorViewModel.selectedNames;
                    arrayList.add(0, this.context.getString(R.string.select_venue_location));
                    List list2 = modelVenueLocation.getResultSet();
                    Intrinsics.checkNotNull(list2);
                    jalvaNorViewModel.getClass();
                    // selectedNames is assigned from getResultSet() once more. If that returns the
                    // same list instance, the prompt stays first; for example, [North, South]
                    // becomes [prompt, North, South].
                    jalvaNorViewModel.selectedNames = (ArrayList) list2;
                    jalvaNorViewModel.pageEvent.setValue(2);
                    jalvaNorViewModel.pageEvent.clear();
                    return Unit.INSTANCE;
                }
            }
        }
        Integer status2 = modelVenueLocation != null ? modelVenueLocation.getStatus() : null;
        if (status2 != null && status2.intValue() == 11) {
            jalvaNorViewModel.pageEvent.setValue(401);
            jalvaNorViewModel.pageEvent.clear();
        }
        return Unit.INSTANCE;
    }
}
