/*
 * Handles a ModelDownloadDocument for FolderDetailViewModel, reading the status from its
 * execute-API output. Status 0 passes the result and the view model's folder type to b_2.o, copies
 * four enclosure fields into the view model's observable fields and posts 2. Status 11 posts 401,
 * and any other status shows the output's error text. Loading is turned off before any branch
 * runs.
 */
package app.viewmodel2;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class DownloadDocumentResultHandler extends Lambda<Unit> implements Function1<ModelDownloadDocument, Unit> {
    /**
     * This enclosure is supplied to the constructor and read only on the status-0 path.
     */
    public final ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure;
    public final FolderDetailViewModel viewModel;

    public DownloadDocumentResultHandler(FolderDetailViewModel viewModel, ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure) {
        super(1);
        this.viewModel = viewModel;
        this.enclosure = enclosure;
    }

    @Override
    public final Unit invoke(ModelDownloadDocument it) {
        this.viewModel.setLoading(false);
        if (it == null || it.getExecuteAPIOutput().getStatus() != 0) {
            SingleLiveEvent singleLiveEvent;
            int i;
            if (it.getExecuteAPIOutput().getStatus() == 11) {
                this.viewModel.setLoading(false);
                singleLiveEvent = this.viewModel.getStatusEvent();
                i = 401;
            } else {
                this.viewModel.setLoading(false);
                this.viewModel.showMessage(it.getExecuteAPIOutput().getError());
                // This branch returns early and skips the status-event post and clear below.
                return Unit.INSTANCE;
            }
            singleLiveEvent.setValue(i);
            this.viewModel.getStatusEvent().clear();
            return Unit.INSTANCE;
        }
        android.support.v4.media.b_2.o(it, this.viewModel.getFolderType());
        this.viewModel.getReferenceNumber().set(this.enclosure.getCreatedByAppName());
        this.viewModel.getFolderOwner().set(this.enclosure.getCreationDateTime());
        this.viewModel.getCreatedDate().set(this.enclosure.getDocumentName());
        // The image index is stored as its decimal string, so 3 becomes "3".
        this.viewModel.getFolderStatus().set(String.valueOf(this.enclosure.getImageIndex()));
        this.viewModel.getStatusEvent().setValue(Integer.valueOf(2));
        this.viewModel.getStatusEvent().clear();
        return Unit.INSTANCE;
    }
}
