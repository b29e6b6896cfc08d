/*
 * Abstract data-binding base for a search bar with an edit text, a dismiss text and a search text.
 * It also holds a NoteEditViewModel under the name model, which a subclass sets through setModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.viewmodel2.NoteEditViewModel;

/**
 * The views and values of the layout that SearchBinding binds.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final AppCompatTextView btnDismiss;
    public final AppCompatTextView btnSearch;

    public NoteEditViewModel model;

    public SearchBindingBase(View root, AppCompatEditText editText, AppCompatTextView btnDismiss, AppCompatTextView btnSearch, Object bindingComponent) {
        // The constructor takes the root first and the binding component last, then passes them to
        // ViewDataBinding in its own order, with one observable-field slot.
        super(bindingComponent, root, 1);
        this.editText = editText;
        this.btnDismiss = btnDismiss;
        this.btnSearch = btnSearch;
    }

    public abstract void setModel(NoteEditViewModel model);
}
