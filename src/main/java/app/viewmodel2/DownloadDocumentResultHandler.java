package app.viewmodel2;

import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.model.filemodel.ModelDownloadDocument;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.SingleLiveEvent;

public final class DownloadDocumentResultHandler extends Lambda implements Function1<ModelDownloadDocument, Unit> {
    public final ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure;
    public final FolderDetailViewModel viewModel;

    public DownloadDocumentResultHandler(FolderDetailViewModel viewModel, ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Enclosure enclosure) {
        super(1);
        this.viewModel = viewModel;
        this.enclosure = enclosure;
    }

    @Override
    public final Unit invoke(ModelDownloadDocument it) {
        // Loading stops before any branch, so it ends up off on success and on failure alike.
        this.viewModel.setLoading(false);
        if (it == null || it.getExecuteAPIOutput().getStatus() != 0) {
            SingleLiveEvent singleLiveEvent;
            int i;
            // Status 11 posts 401 on the status event. Any other non-zero status shows the
            // response's error and returns without posting.
            if (it.getExecuteAPIOutput().getStatus() == 11) {
                this.viewModel.setLoading(false);
                singleLiveEvent = this.viewModel.statusEvent;
                i = 401;
            } else {
                this.viewModel.setLoading(false);
                this.viewModel.showError(it.getExecuteAPIOutput().getError());
                return Unit.INSTANCE;
            }
            singleLiveEvent.setValue(i);
            this.viewModel.statusEvent.clear();
            return Unit.INSTANCE;
        }
        android.support.v4.media.b_2.o(it, this.viewModel.folderType);
        // On status 0 the enclosure's values are copied into the detail fields, and then code 2 is
        // posted.
        this.viewModel.referenceNumber.set(this.enclosure.getCreatedByAppName());
        this.viewModel.folderOwner.set(this.enclosure.getCreationDateTime());
        this.viewModel.createdDate.set(this.enclosure.getDocumentName());
        // The image index is stored as decimal text, so 7 becomes "7".
        this.viewModel.folderStatus.set(String.valueOf(this.enclosure.getImageIndex()));
        this.viewModel.statusEvent.setValue(Integer.valueOf(2));
        this.viewModel.statusEvent.clear();
        return Unit.INSTANCE;
    }
}
