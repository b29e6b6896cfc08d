/*
 * Binds a note or remarks panel to a DeskDetailViewModel2. The subject, remarks and hasAnnotations
 * fields take slots 0 to 2 with bits 0x1, 0x2 and 0x4. setViewModel sets 0x8 and invalidateAll
 * sets 0x10, and each slot's block in executeBindings runs on its own bit or on either of those
 * two. The subject only picks between the add_note and add_remarks strings for titleText, and the
 * remarks go into subtitleText. The annotation flag switches between addNoteView and the recycler
 * list, and a click on a view with id tvAddNote is passed to the view model's message event.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickHandler;
import app.viewmodel2.DeskDetailViewModel2;

import com.cytalia.iwdms.R;

import app.binding.adapters.TextViewBindingAdapter;

public final class NoteBinding extends RecyclerCommentBinding implements ClickHandler.ClickCallback {
    public long dirtyFlags;
    public final AppCompatTextView addNoteView;
    public final ClickHandler clickListener;

    public NoteBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, indices 0 to 4; there are no id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private NoteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Indices 3, 2 and 1 go to the parent's fields in the order of the parent constructor's
        // parameters.
        super(bindingComponent, view, (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.addNoteView = (AppCompatTextView) bindings[4];
        this.addNoteView.setTag(null);
        this.recyclerList.setTag(null);
        ((AppCompatTextView) bindings[1]).setTag(null);
        ((AppCompatTextView) bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The only handler, with source id 1; onClick does not read that id.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = null;
        DeskDetailViewModel2 viewModel = this.viewModel;
        String remarksText = null;
        int recyclerVisibility = 0;
        int addNoteVisibility = 0;
        // 0x1f covers all five bits in use.
        if ((0x1fL & dirtyFlags) != 0L) {
            ObservableField field = null;
            ObservableField fieldOne = null;
            boolean isFileModule = false;
            // 0x19 combines 0x10, 0x8 and the subject bit 0x1.
            if ((dirtyFlags & 0x19L) != 0L) {
                if (viewModel != null) {
                    field = viewModel.getSubject();
                }
                updateRegistration(0, field);

                if (field != null) {
                    titleText = (String) field.get();
                }
                // A null subject leaves isFileModule false.
                if (titleText != null) {
                    isFileModule = titleText.equals("File");
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= isFileModule ? 0x400L : 0x200L;
                }
                // Only the exact text "File" selects add_note; anything else, null included,
                // selects add_remarks. The subject is then replaced by the resource string, so
                // titleText never shows the subject itself.
                int fileRemarksString = isFileModule ? R.string.add_note : R.string.add_remarks;
                titleText = this.titleText.getResources().getString(fileRemarksString);
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    fieldOne = viewModel.getRemarks();
                }
                updateRegistration(1, fieldOne);
                if (fieldOne != null) {
                    remarksText = (String) fieldOne.get();
                }
            }
            // 0x1c combines 0x10, 0x8 and the hasAnnotations bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField annotationObservable = null;
                if (viewModel != null) {
                    annotationObservable = viewModel.getHasAnnotations();
                }
                updateRegistration(2, annotationObservable);
                // safeUnbox turns a missing field or a null value into false.
                boolean hasAnnotation = safeUnbox(annotationObservable != null ? (Boolean) annotationObservable.get() : null);
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= hasAnnotation ? 0x40L : 0x20L;
                    dirtyFlags |= hasAnnotation ? 0x100 : 0x80;
                }
                // The two views always take opposite states: with annotations the list is shown
                // and addNoteView is gone, and otherwise addNoteView is shown and the list is
                // gone.
                addNoteVisibility = hasAnnotation ? View.GONE : View.VISIBLE;
                recyclerVisibility = hasAnnotation ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            this.addNoteView.setVisibility(addNoteVisibility);
            this.recyclerList.setVisibility(recyclerVisibility);
        }
        // The listener goes on titleText only on a full invalidation, so setViewModel does not
        // attach it again.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.titleText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setTextIfChanged(this.subtitleText, remarksText);
        }
    }

    /**
     * Sends slot 0 (subject), 1 (remarks) and 2 (hasAnnotations) to their handlers; any other slot
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int index, Object view, int viewListener) {
        boolean isInputTextChange;
        switch (index) {
            case 0: {
                isInputTextChange = cardNameChangeListener((ObservableField) view, viewListener);
                break;
            }
            case 1: {
                isInputTextChange = renewDateChangeListener((ObservableField) view, viewListener);
                break;
            }
            case 2: {
                isInputTextChange = hasAnnotationsChangeListener((ObservableField) view, viewListener);
                break;
            }
            default:
                isInputTextChange = false;
        }
        return isInputTextChange;
    }

    /**
     * Only fieldId 0 marks bit 0x1; other ids return false without touching the flags. The next
     * two handlers do the same for 0x2 and 0x4.
     */
    private boolean cardNameChangeListener(ObservableField changeListener, int viewListener) {
        if (viewListener != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    private boolean renewDateChangeListener(ObservableField changeListener, int viewListener) {
        if (viewListener != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
            return true;
        }
    }

    private boolean hasAnnotationsChangeListener(ObservableField changeListener, int viewListener) {
        if (viewListener != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * sourceId is not read; the clicked view's id must equal tvAddNote, otherwise nothing is sent.
     * The event then gets setValue followed by clear. Nothing happens without a view model, a view
     * or a message event.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        DeskDetailViewModel2 dataBindingHandler = this.viewModel;
        boolean dataBindNull = dataBindingHandler != null;

        if (dataBindNull) {
            if (view != null) {
                int viewId = view.getId();
                if (viewId == R.id.tvAddNote) {
                    if (dataBindingHandler.getMessageEvent() != null) {
                        dataBindingHandler.getMessageEvent().setValue(R.id.tvAddNote);
                        dataBindingHandler.getMessageEvent().clear();
                    }

                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the pending bits with 0x10, which is in every mask, so the next pass re-reads all
     * three fields and attaches the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Bit 0x8 is in all three slot masks but not in the 0x10 listener check, so a new model
     * refreshes every text and both visibilities but leaves the listener alone.
     */
    @Override
    public final void setViewModel(DeskDetailViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
