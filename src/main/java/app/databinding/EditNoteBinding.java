package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.NoteEditViewModel2;

/**
 * The edit-note screen (activity_edit_note): the note text, bound both ways to the view model's
 * noteText, and the cancel and save buttons, which pass their view id to handleClick.
 */
public abstract class EditNoteBinding extends ViewDataBinding {
    public final AppCompatEditText noteInput;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView saveButton;
    protected NoteEditViewModel2 viewModel;

    public EditNoteBinding(Object bindingComponent, View root, AppCompatEditText noteInput, AppCompatTextView cancelButton, AppCompatTextView saveButton) {
        super(bindingComponent, root, 1);
        this.noteInput = noteInput;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    public NoteEditViewModel2 getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(NoteEditViewModel2 viewModel);
}
