/*
 * State holder for a file-action screen, built on BaseViewModel. FileShowLoadingAction,
 * FileActionResultHandler and FileActionErrorHandler act on it. They toggle loading and post
 * integer values on messageEvent.
 */
package app.viewmodel;

import android.app.Application;

import com.cytalia.iwdms.model.ModelCommonPritaRenInbox;
import com.cytalia.iwdms.model.filemodel.ModelActivityDeskDetail;
import com.cytalia.iwdms.model.filemodel.ModelFileActionableButton;

import java.util.ArrayList;

import androidx.databinding.ObservableField;

import app.base.BaseViewModel;

import app.ui.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class FileActionViewModel extends BaseViewModel {
    public ModelActivityDeskDetail activityDetail;

    public ModelFileActionableButton actionableButton;
    public ModelCommonPritaRenInbox inbox;
    /**
     * Carries either a string resource id or a bare code (101 or 401) from the handlers, each
     * followed by a clear() call.
     */
    public final SingleLiveEvent<Integer> messageEvent;


    public ArrayList<String> messages = new ArrayList<>();
    public ObservableField<String> contentText;

    public FileActionViewModel(Application application) {
        super(application);
        // Fails fast on a null application, before the event and text fields are built.
        Intrinsics.checkNotNullParameter(application, "application");
        this.messageEvent = new SingleLiveEvent<Integer>();
        this.contentText = new ObservableField<String>("");
    }

    /** The application context, as the detail screen's action handlers call it. */
    public final Application getContext() {
        return getApplication();
    }
}
