/*
 * Handles a ModelAssetReturnAction response for AssetViewModel. When the status is 0 and the
 * message is non-empty, it stores the response as returnAction and posts 1 to messageEvent. When
 * the status is 11, it sets returnActionFlag to TRUE and posts 401. Any other result posts
 * nothing.
 */
package app.asset.viewmodel;

import app.ui.SingleLiveEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.cytalia.iwdms.model.assetmodel.ModelAssetReturnAction;

public final class AssetReturnActionLambda extends Lambda implements Function1 {
    public final AssetViewModel viewModel;

    @Override // Function1
    public final Object invoke(Object obj) {
        invoke((ModelAssetReturnAction) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ModelAssetReturnAction modelAssetReturnAction) {
        SingleLiveEvent<Integer> singleLiveEvent;
        int i;
        if (modelAssetReturnAction != null) {
            Integer status = modelAssetReturnAction.getStatus();
            if (status != null && status.intValue() == 0) {
                String message = modelAssetReturnAction.getMessage();
                // With a status of 0 the message must be non-null, or checkNotNull throws. An
                // empty message falls through to the status 11 test below, which 0 cannot match,
                // so nothing is posted.
                Intrinsics.checkNotNull(message);
                if (message.length() > 0) {
                    AssetViewModel assetViewModel = this.viewModel;
                    assetViewModel.returnAction = modelAssetReturnAction;
                    singleLiveEvent = this.viewModel.messageEvent;
                    i = 1;
                    singleLiveEvent.setValue(i);
                    this.viewModel.messageEvent.clear();
                    // Returns right after the success post, so the status 11 check below never
                    // runs for a successful response.
                    return;
                }
            }
        }
        Integer status2 = modelAssetReturnAction.getStatus();
        if (status2 != null && status2.intValue() == 11) {
            // The flag is set before 401 is posted and cleared, unlike the success path, which
            // leaves the flag alone.
            this.viewModel.returnActionFlag.set(Boolean.TRUE);
            singleLiveEvent = this.viewModel.messageEvent;
            i = 401;
            singleLiveEvent.setValue(i);
            this.viewModel.messageEvent.clear();
        }
    }

    public AssetReturnActionLambda(AssetViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
