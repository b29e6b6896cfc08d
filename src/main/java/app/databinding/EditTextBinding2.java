/*
 * Abstract base binding holding one edit text, two text views and a NoteEditViewModel reference
 * for subclasses. The 1 passed to the superclass constructor is the count of local observable
 * fields a subclass may register.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.NoteEditViewModel;

public abstract class EditTextBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    public NoteEditViewModel model;

    /**
     * Takes the root first and the binding component last, but hands them to super in
     * component-then-root order.
     */
    public EditTextBinding2(View _root, AppCompatEditText editText, AppCompatTextView firstTextView, AppCompatTextView secondTextView, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setModel(@Nullable NoteEditViewModel model);
}
