/*
 * Abstract binding for one title text view whose StatusViewModel comes through the abstract
 * setter; it reserves no local observable slots (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusViewModel;

public abstract class BaseTextBinding extends ViewDataBinding {
    public StatusViewModel viewModel;
    public final AppCompatTextView titleView;

    public BaseTextBinding(Object bindingComponent, View view, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 0);
        this.titleView = appCompatTextView;
    }

    public abstract void setViewModel(StatusViewModel statusViewModel);
}
