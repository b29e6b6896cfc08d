/*
 * Holds folder-property screen state: two one-shot integer events, statusCode and messageCode,
 * plus an inbox item and a folder annotation.
 */
package app.viewmodel2;

import android.app.Application;

import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;
import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;

/**
 * ViewModel holding an annotation and a work desk inbox item.
 */
public final class FolderPropertyViewModel extends BaseViewModel {

    public final SingleLiveEvent<Integer> statusCode = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> messageCode;
    /**
     * Both this field and folderProperty start null and are never set in this class, so callers
     * must assign them before reading them.
     */
    public ModelCommonPritaRenInbox inbox;
    public ModelActivityDeskDetail.NGOGetFolderPropertyOutput.Annotation folderProperty;

    public FolderPropertyViewModel(Application application) {
        super(application);
        // Created but not kept.
        new SingleLiveEvent<>();
        messageCode = new SingleLiveEvent<>();
    }
}
