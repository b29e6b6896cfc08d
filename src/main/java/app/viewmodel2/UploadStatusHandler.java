/*
 * Maps a ModelUploadDocument status onto FolderDetailViewModel's status event: 0 posts 44, 11
 * posts 401, and -1 posts the general-error string id. Each status is logged at error level before
 * branching.
 */
package app.viewmodel2;

import android.util.Log;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.ModelUploadDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class UploadStatusHandler extends Lambda<Unit> implements Function1<ModelUploadDocument, Unit> {
    public final FolderDetailViewModel viewModel;

    public UploadStatusHandler(FolderDetailViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(ModelUploadDocument it) {
        SingleLiveEvent singleLiveEvent;
        int i;
        String str = "ttt";
        Log.e(str, "status" + it.getStatus());
        if (it.getStatus() == 0) {
            this.viewModel.setLoading(false);
            singleLiveEvent = this.viewModel.getStatusEvent();
            i = 44;
        } else if (it.getStatus() == 11) {
            this.viewModel.setLoading(false);
            singleLiveEvent = this.viewModel.getStatusEvent();
            i = 401;
        } else if (it.getStatus() == -1) {
            this.viewModel.setLoading(false);
            singleLiveEvent = this.viewModel.getStatusEvent();
            i = R.string.general_error;
        } else {
            // Any other status, for example 7, returns here, so loading keeps its current value
            // and nothing is posted.
            return Unit.INSTANCE;
        }
        // This is the shared tail for the three handled statuses: post the chosen code, then clear
        // the event.
        singleLiveEvent.setValue(i);
        this.viewModel.getStatusEvent().clear();
        return Unit.INSTANCE;
    }
}
