/*
 * Handles the profile-list response for the appointment screen. Success means status 0 and a
 * non-empty result set. In that case it rebuilds the view model's profiles list with a placeholder
 * entry first, fills a parallel hodNames list of display names, and signals view action 3. Status
 * 11 turns off loading and signals 401. Any other failure resets the loading and result flags only
 * when no profiles were loaded before, so an earlier list stays on screen.
 */
package app.appointment.viewmodel;

import android.content.Context;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.pgportalmodel.ModelGetPgProfile;
import com.cytalia.iwdms.model.pgportalmodel.ResultSetPgProfile;
import com.cytalia.iwdms.view.apposcheduler.AppiontmentForward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ProfileLoadHandler extends Lambda implements Function1 {
    public final AppointmentSchedulerViewModel viewModel;
    /**
     * Used only to resolve the select_profile string for the placeholder entry.
     */
    public final Context context;

    public ProfileLoadHandler(AppointmentSchedulerViewModel viewModel, AppiontmentForward context) {
        super(1);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object response) {
        ModelGetPgProfile profile = (ModelGetPgProfile) response;
        Integer status;
        if (profile != null && (status = profile.getStatus()) != null && status.intValue() == 0
                && !profile.getResultSet().isEmpty()) {
            this.viewModel.isLoadingMore.set(Boolean.FALSE);
            this.viewModel.hasResults.set(Boolean.TRUE);
            // Fresh lists replace any earlier ones, so repeated successful loads do not accumulate
            // entries.
            this.viewModel.profiles = new ArrayList<>();
            this.viewModel.hodNames = new ArrayList<>();
            // placeholder entry shown first in the profile picker
            this.viewModel.profiles.add(
                    0,
                    new ResultSetPgProfile(
                            "", this.context.getString(R.string.select_profile), "", ""
                    )
            );
            // Server profiles follow the placeholder. With two returned, profiles has size 3 and
            // hodNames gets the same three display names in the same order, so index i in one list
            // matches index i in the other.
            this.viewModel.profiles.addAll(profile.getResultSet());
            int size = this.viewModel.profiles.size();
            for (int index = 0; index < size; index++) {
                String userDisplayName = this.viewModel.profiles.get(index).getUserDisplayName();
                // A null display name throws NullPointerException here, which leaves hodNames
                // shorter than profiles and sends no view action.
                Intrinsics.checkNotNull(userDisplayName);
                this.viewModel.hodNames.add(userDisplayName);
            }

            this.viewModel.viewAction.setValue(3);
            this.viewModel.viewAction.clear();
        } else {
            Integer errorStatus;
            boolean unauthorized = profile != null && (errorStatus = profile.getStatus()) != null
                    && errorStatus.intValue() == 11;
            if (!unauthorized) {
                // Reading the size requires profiles to be non-null already, even when the very
                // first response fails.
                if (this.viewModel.profiles.size() == 0) {
                    this.viewModel.setLoading(false);
                    this.viewModel.hasResults.set(Boolean.FALSE);
                    this.viewModel.isEmpty.set(Boolean.FALSE);
                }
            } else {
                this.viewModel.setLoading(false);
                this.viewModel.viewAction.setValue(401);
                this.viewModel.viewAction.clear();
            }
        }

        return Unit.INSTANCE;
    }
}
