/*
 * Abstract base binding with two spinners, a text view and a recycler view. setModel takes a
 * GalvoRiaViewModel, but no model field is declared here, and the superclass is told there are no
 * local observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

public abstract class SpinnerListBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatSpinner firstSpinner;
    @NonNull
    public final AppCompatSpinner secondSpinner;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * recyclerView comes first in the parameter list; the two spinners share a type, so swapping
     * their arguments compiles but exchanges the fields.
     */
    public SpinnerListBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView , AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner,
                                 AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable GalvoRiaViewModel model);
}
