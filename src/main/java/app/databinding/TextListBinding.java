/*
 * Abstract binding for a titled list with a count text, whose JalvaNorViewModel presenter is set
 * through the abstract setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jalvanor.JalvaNorViewModel;

public abstract class TextListBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final RecyclerView listView;
    public final AppCompatTextView countView;
    public JalvaNorViewModel presenter;

    public TextListBinding(Object bindingComponent, View view, AppCompatTextView appCompatTextView, RecyclerView recyclerView, AppCompatTextView appCompatTextView2) {
        // One local observable slot is reserved, so a subclass can register one observable under
        // id 0.
        super(bindingComponent, view, 1);
        this.titleView = appCompatTextView;
        this.listView = recyclerView;
        this.countView = appCompatTextView2;
    }

    public abstract void setPresenter(JalvaNorViewModel jalvaNorViewModel);
}
