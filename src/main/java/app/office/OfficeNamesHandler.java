/*
 * Takes a ModelOfficeName result and rebuilds the view model's urlNames list, reading the leading
 * select label from the resources of the activity that created this handler. Depending on the
 * result it posts 5 or 401 on events, or posts nothing.
 */
package app.office;

import android.content.Context;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.midavik.ModelOfficeName;
import com.cytalia.iwdms.view.rti.ActivityOpenRTI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



import java.util.ArrayList;

/**
 * Fills the office name list, led by the "select" entry, and emits 5 when it is ready
 * or 401 when the status is 11.
 */
public final class OfficeNamesHandler extends Lambda implements Function1 {
    public final OpenRtiViewModel viewModel;
    public final Context context;

    public OfficeNamesHandler(OpenRtiViewModel viewModel, ActivityOpenRTI activityOpenRTI) {
        super(1);
        this.viewModel = viewModel;
        this.context = activityOpenRTI;
    }

    @Override
    public Object invoke(Object obj) {
        ModelOfficeName result = (ModelOfficeName) obj;
        // The list is replaced before the result is checked, so a null result or an unhandled
        // status leaves urlNames with only the select entry and posts no event.
        this.viewModel.urlNames = new ArrayList<>();
        this.viewModel.urlNames.add(0, this.context.getResources().getString(R.string.select));
        // A non-empty result set takes priority over the status code; example: three office names
        // give a list of four, select first, and event 5.
        if (result != null && !result.getExecuteAPIOutput().getResultSet().isEmpty()) {
            this.viewModel.urlNames.addAll(result.getExecuteAPIOutput().getResultSet());
            if (this.viewModel.urlNames.size() > 0) {
                this.viewModel.events.setValue(5);
                this.viewModel.events.clear();
            }
        } else if (result != null && result.getExecuteAPIOutput().getStatus() == 11) {
            this.viewModel.events.setValue(401);
            this.viewModel.events.clear();
        } else if (result != null && result.getExecuteAPIOutput().getStatus() == 18) {
            this.viewModel.urlNames = new ArrayList<>();
            this.viewModel.urlNames.add(0, this.context.getResources().getString(R.string.select));
            this.viewModel.events.setValue(5);
            this.viewModel.events.clear();
        }
        return Unit.INSTANCE;
    }
}
