/*
 * Binds a search bar layout to a NoteEditViewModel. Its text field is kept in step with
 * creationDateTime in both directions, and its two buttons pass clicks to handleAction. A toolbar
 * found in the layout is handed to ViewUtils.bind when the binding is created. As in the other
 * bindings, dirty bits set by onFieldChange, setModel or invalidateAll decide what executeBindings
 * reads again and applies.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.cytalia.iwdms.R;

import app.callback.ClickHandler;
import app.viewmodel2.NoteEditViewModel;
import app.binding.adapters.TextViewBindingAdapter;

public final class SearchBinding extends SearchBindingBase implements ClickHandler.ClickCallback {

    /**
     * The toolbar has no binding expression, so this map places it in slot 4 of the bindings
     * array.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 4);
    }

    /**
     * Case 1 belongs to btnSearch and case 2 to btnDismiss; both cases in onClick do the same
     * thing.
     */
    public final ClickHandler secondClickListener;

    public final ClickHandler firstClickListener;

    // Writes the edited text back into the view model
    public InverseBindingListener searchTextWatcher  = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The model is read at each edit, so a model set later is used; with no model or no
            // creationDateTime field the edit is dropped.
            String mCallBackState = TextViewBindingAdapter.getTextString(editText);
            NoteEditViewModel mNoteEditViewModel = model;
            if (((mNoteEditViewModel != null) ? 1 : 0) != 0) {
                ObservableField<String> field = mNoteEditViewModel.creationDateTime;
                if (((field == null) ? 0 : 1) != 0) {
                    field.set(mCallBackState);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a creationDateTime change, 0x2 a new model and 0x4 a full rebind; outside the
     * constructor it is accessed only under synchronized(this).
     */
    public long dirtyFlags;

    public SearchBinding(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: 0 is the root LinearLayout, 1 to 3 are the bound views and 4 is the toolbar
        // from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private SearchBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(root, (AppCompatEditText) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1], bindingComponent);
        Object toolbar = bindings[4];
        // The slot stays null when the layout has no view with the toolbar id, so the check skips
        // the bind call.
        if (toolbar != null) {
            ViewUtils.bind((View) toolbar);
        }
        this.dirtyFlags = -1;
        this.editText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.btnDismiss.setTag((Object) null);
        this.btnSearch.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.firstClickListener = new ClickHandler(this, 2);
        this.secondClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock keeps a change made during this pass for
            // the next one.
            this.dirtyFlags = 0L;
        }
        final NoteEditViewModel model = this.model;
        String text = null;
        // Any of the three bits rereads the text and moves slot 0's registration to the current
        // model's field; with no model the text is null.
        if ((0x7L & dirtyFlags) != 0x0L) {
            ObservableField<String> field2 = null;
            if (model != null) {
                field2 = model.creationDateTime;
            }
            this.updateRegistration(0, field2);
            if (field2 != null) {
                text = field2.get();
            }
        }
        if ((0x7L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setTextIfChanged(this.editText, text);
        }
        // Only a full rebind attaches the watcher and click listeners, so setModel alone does not
        // attach them again.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText, this.searchTextWatcher);
            this.btnDismiss.setOnClickListener((View.OnClickListener) this.firstClickListener);
            this.btnSearch.setOnClickListener((View.OnClickListener) this.secondClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 (0x4) replaces pending bits; it falls inside the 0x7 mask too, so a full rebind
            // also refreshes the text.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only slot 0 exists, and only property id 0, the whole-object change, marks bit 0x1 and
        // asks for a rebind.
        if (n != 0) {
            return false;
        }
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void setModel(final NoteEditViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x2 makes the next pass read and register the new model's creationDateTime, without
            // reattaching listeners.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(38);
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int n) {
        boolean b = false;
        // Cases 1 and 2 both pass the clicked view's resource id to handleAction, so the view id,
        // not n, tells the buttons apart; other values of n, a null model or a null view do
        // nothing.
        if (n != 1) {
            if (n == 2) {
                final NoteEditViewModel model = this.model;
                b = false;
                if (model != null) {
                    b = true;
                }
                if (b && view != null) {
                    view.getId();
                    model.handleAction(view.getId());
                    return;
                }
            }
        }
        else {
            final NoteEditViewModel model2 = this.model;
            b = false;
            if (model2 != null) {
                b = true;
            }
            if (b && view != null) {
                view.getId();
                model2.handleAction(view.getId());
            }
        }
    }

}
