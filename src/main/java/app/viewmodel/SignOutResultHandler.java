/*
 * Success callback for the dashboard sign-out request: whatever the response holds, it turns
 * loading off, posts 1 on pageCountData, then calls clear().
 */
package app.viewmodel;

import com.cytalia.iwdms.model.signoutmodel.ModelSignOut;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SignOutResultHandler extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    public SignOutResultHandler(DashboardViewModel dashboardViewModel) {
        super(1);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ModelSignOut modelSignOut = (ModelSignOut) obj;
        if (modelSignOut != null) {
            // No status value changes the outcome; a null response skips only this read.
            modelSignOut.getNGODisconnectCabinet_Output().getStatus();
        }
        this.viewModel.setLoading(false);
        this.viewModel.pageCountData.setValue(1);
        this.viewModel.pageCountData.clear();
        return Unit.INSTANCE;
    }
}
