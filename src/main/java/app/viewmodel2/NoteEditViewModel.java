package app.viewmodel2;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.cytalia.iwdms.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

/**
 * Holds the note form's bound fields. The text fields start empty and the three id fields start at
 * 0.
 */
public final class NoteEditViewModel extends BaseViewModel {
    public final SingleLiveEvent<List<Integer>> invalidFields = new SingleLiveEvent();
    public final SingleLiveEvent<Integer> messageEvent = new SingleLiveEvent();

    public ObservableField<String> createdByAppName = new ObservableField("");
    public ObservableField<String> creationDateTime = new ObservableField("");
    public ObservableField<String> description = new ObservableField("");
    public ObservableField<String> documentName = new ObservableField("");
    public ObservableField<String> filePath = new ObservableField("");
    public ObservableField<String> imageIndex = new ObservableField("");
    public ObservableField<String> subtitle = new ObservableField("");
    public ObservableField<String> title = new ObservableField("");
    public ObservableField<Integer> statusId = new ObservableField(0);
    public ObservableField<Integer> typeId = new ObservableField(0);
    public ObservableField<Integer> visibilityId = new ObservableField(0);

    // The add-note request's names for the fields above (ActivityAddNote fills them from the
    // ModelNoteAddRequest: title <- processInstanceId, subtitle <- type, statusId <- documentIndex,
    // description <- folderName, visibilityId <- noteNumber, typeId <- folderIndex, filePath <-
    // loginUserRights, documentName <- fromProfileId; the note text is bound to creationDateTime).
    public final ObservableField<String> processInstanceId = title;
    public final ObservableField<String> type = subtitle;
    public final ObservableField<String> noteContent = creationDateTime;
    public final ObservableField<Integer> folderIndex = typeId;
    public final ObservableField<String> folderName = description;
    public final ObservableField<Integer> noteNumber = visibilityId;
    public final ObservableField<Integer> documentIndex = statusId;
    public final ObservableField<String> loginUserRights = filePath;
    public final ObservableField<String> loginUserProfileId = documentName;

    public final Application getAppContext() {
        return getApplication();
    }

    /**
     * Reacts only to the cancel and save view ids. Any other id does nothing.
     */
    public final void handleAction(int id) {
        if (id == R.id.tvCancel) {
            hideKeyboard();
            // Cancel always dismisses and posts its own id. Save does so only when the note text
            // passes the check.
            this.messageEvent.setValue(Integer.valueOf(R.id.tvCancel));
            this.messageEvent.clear();
        }
        if (id == R.id.tvSave) {
            String str = this.noteContent.get();
            // The note text must not be null here, or a NullPointerException is thrown before
            // validation.
            Intrinsics.checkNotNull(str);
            boolean isValid = true;
            if (android.support.v4.media.b_2.t(str)) {
                // A failed check posts a pair: the note input's view id first, then the message's
                // resource id.
                this.invalidFields.setValue(new ArrayList(kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.id.etAddNote), Integer.valueOf(R.string.validate_note)})));
                isValid = false;
            }
            if (isValid) {
                hideKeyboard();
                this.messageEvent.setValue(Integer.valueOf(R.id.tvSave));
                this.messageEvent.clear();
            }
        }
    }

    public NoteEditViewModel(Application application) {
        super(application);
    }
}
