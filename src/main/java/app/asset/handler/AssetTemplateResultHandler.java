/*
 * Callback that receives a status code once the asset template detail has loaded and updates the
 * screen. Code 1 binds the first detail entry into the layout. Code 401 shows an OK dialog whose
 * action goes to ActionHandler. A code equal to the general_error string resource id shows a
 * message dialog. Any other code shows nothing.
 */
package app.asset.handler;

import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAssetManagementTemplateBinding;
import app.dialogs.ActionHandler;
import app.ui.DialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.assetmodel.MyAssetDetail;
import com.cytalia.iwdms.view.asset.ActivityAssetManagementTemplate;

/* Reacts to the load result: 1 shows the detail, 401 asks for a new login, otherwise a general error. */
public final class AssetTemplateResultHandler extends Lambda implements Function1 {
    public final ActivityAssetManagementTemplate activity;

    @Override
    public final Object invoke(Object p1) {
        // p1 is a status code, not a list position.
        int i = ((Number) p1).intValue();
        if (i != 1) {
            if (i == 401) {
                ActivityAssetManagementTemplate activityAssetManagementTemplate = this.activity;
                String string = activityAssetManagementTemplate.getResources().getString(R.string.invalid_session_login_again);
                DialogUtils.showOkDialog(activityAssetManagementTemplate, string, new ActionHandler(11, this.activity));
            } else if (i == R.string.general_error) {
                ActivityAssetManagementTemplate activityAssetManagementTemplate2 = this.activity;
                String string2 = activityAssetManagementTemplate2.getResources().getString(R.string.general_error);
                DialogUtils.showMessageDialog(activityAssetManagementTemplate2, string2);
            }
        } else {
            ActivityAssetManagementTemplate activityAssetManagementTemplate = this.activity;
            ActivityAssetManagementTemplateBinding activityAssetManagementTemplateBinding = activityAssetManagementTemplate.binding;
            if (activityAssetManagementTemplateBinding != null) {
                // Only the first entry of the detail list is shown, and an empty list throws
                // IndexOutOfBoundsException.
                activityAssetManagementTemplateBinding.setAssetDetail(activityAssetManagementTemplate.createViewModel().getMyAssetDetail().getMyAssetDetail().get(0));
                ViewDataBinding viewDataBinding = this.activity.binding;
                if (viewDataBinding != null) {
                    // Forces the binding to write the new detail into its views now rather than on
                    // the next frame.
                    viewDataBinding.executePendingBindings();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                    throw null;
                }
            } else {
                // Thrown when the activity's binding has not been set before this callback runs.
                Intrinsics.throwUninitializedPropertyAccessException("bindingObj");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public AssetTemplateResultHandler(ActivityAssetManagementTemplate activityAssetManagementTemplate) {
        super(1);
        this.activity = activityAssetManagementTemplate;
    }
}
