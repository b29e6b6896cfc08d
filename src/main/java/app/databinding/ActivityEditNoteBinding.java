/*
 * Two-way binds the note editor's text field to the view model's noteText and forwards cancel and
 * save clicks to the view model. Data flows from noteText into the EditText in executeBindings,
 * and typing flows back through noteInputWatcher into the same field. The text is re-read on any
 * dirty bit, but the text watcher and the shared click handler are attached only on a full rebind.
 * All dirty state is read and reset under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.util.ViewUtils;
import app.viewmodel2.NoteEditViewModel2;

import com.cytalia.iwdms.R;

/**
 * activity_edit_note: slot 1 the note text, 2 cancel, 3 save, 4 the included toolbar. Dirty bits:
 * 0x1 noteText, 0x2 the view model, 0x4 a full rebind.
 */
public final class ActivityEditNoteBinding extends EditNoteBinding implements ClickHandler.ClickCallback {

    /**
     * Gives the toolbar's id slot 4 of the array mapBindings returns; slots 1 to 3 come from the
     * layout's binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
    }

    /**
     * One handler serves both buttons; onClick tells them apart by the clicked view's id, not by
     * sourceId.
     */
    public final ClickHandler clickListener;
    /**
     * Starts at -1 (all bits set) so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    /** Writes the typed note back into the view model's noteText. */
    public final InverseBindingListener noteInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads what the user typed and stores it only when a view model with a noteText field
            // is bound; with no model the typed text is dropped.
            String text = TextViewBindingAdapter.getTextString(noteInput);
            NoteEditViewModel2 model = viewModel;
            if (model != null && model.noteText != null) {
                model.noteText.set(text);
            }
        }
    };

    public ActivityEditNoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private ActivityEditNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // The included toolbar may be absent; only a found view is handed to ViewUtils.bind.
        if (bindings[4] != null) {
            ViewUtils.bind((View) bindings[4]);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.noteInput.setTag(null);
        this.cancelButton.setTag(null);
        this.saveButton.setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 reaches onClick but is not used there.
        this.clickListener = new ClickHandler(this, 1);
        // Schedules the first full pass, which attaches the listeners and pushes the current text.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change flagged during the pass for the
            // next pass instead of losing it.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        NoteEditViewModel2 model = this.viewModel;
        String text = null;
        // Any of the three bits rebinds the text: setViewModel sets 0x2, and 0x2 & 0x7 = 0x2 is
        // non-zero, so the new model's noteText is read; a null model or field leaves text null.
        if ((dirty & 0x7L) != 0) {
            ObservableField<String> field = model != null ? model.noteText : null;
            // Re-registering slot 0 on each pass moves the watch to a replaced model's field.
            updateRegistration(0, field);
            if (field != null) {
                text = field.get();
            }
            TextViewBindingAdapter.setTextIfChanged(this.noteInput, text);
        }
        // Listeners are attached only when bit 0x4 is set, which the constructor's invalidateAll
        // guarantees at least once.
        if ((dirty & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.noteInput, noteInputWatcher);
            this.cancelButton.setOnClickListener(clickListener);
            this.saveButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public void onClick(View view, int sourceId) {
        NoteEditViewModel2 model = this.viewModel;
        if (model != null && view != null) {
            // Both buttons arrive here; the view model picks the action from the clicked view's
            // id.
            model.handleClick(view.getId());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the registered noteText (slot 0) as a whole (field id 0) marks the text
        // dirty; anything else is ignored.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so pending partial bits are dropped; 0x4 alone still makes
            // executeBindings redo every step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(NoteEditViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
