package app.viewmodel2;

import android.app.Application;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.filemodel.ModelEditNoteRequest;

import androidx.databinding.ObservableField;
import app.base.BaseViewModel;
import app.ui.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for the note edit dialog.
 * Validates the note and reports save or cancel.
 */

public final class NoteEditViewModel2 extends BaseViewModel {

    public final SingleLiveEvent<List<Integer>> validationErrors = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> resultCode = new SingleLiveEvent<>();
    public ModelEditNoteRequest noteEditRequest;
    public ObservableField<String> noteText = new ObservableField<>("");
    public String lastText = "";
    /** The server's message when a save is refused (shown instead of the general error). */
    public String responseMessage = "";



    /**
     * Two separate ifs. Cancel always hides the dialog and posts R.id.tvCancel. Save hides and
     * posts R.id.tvSave only when the t check fails.
     */
    public final void handleClick(int resId) {
        if (resId == R.id.tvCancel) {
            hideKeyboard();
            resultCode.setValue(R.id.tvCancel);
            resultCode.clear();
        }
        if (resId == R.id.tvSave) {
            String note = noteText.get();
            // Throws if noteText was set to null. It starts as an empty string.
            Intrinsics.checkNotNull(note);
            boolean isValid = true;
            if (android.support.v4.media.b_2.t(note)) {
                isValid = false;
                // The payload holds the field id first, then the message string id.
                validationErrors.setValue(new ArrayList<>(kotlin.collections.CollectionsKt.listOf(new Integer[]{
                    R.id.etAddNote,
                    R.string.validate_note
                })));
            }
            if (isValid) {
                hideKeyboard();
                resultCode.setValue(R.id.tvSave);
                resultCode.clear();
            }
        }
    }

    public final ModelEditNoteRequest getNoteEditRequest() {
        ModelEditNoteRequest modelEditNoteRequest = this.noteEditRequest;
        if (modelEditNoteRequest != null) {
            return modelEditNoteRequest;
        }
        // Throws when noteEditRequest was never set, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("objNoteEditRequest");
        return null;
    }

    /** The note being edited, as the save request reads it. */
    public final ModelEditNoteRequest getNoteRequest() {
        return getNoteEditRequest();
    }

    /** The edited text, as the save request reads it. */
    public final ObservableField<String> getNoteContent() {
        return noteText;
    }

    public NoteEditViewModel2(Application application) {
        super(application);
    }
}
