/*
 * Declares the common shape of a list screen binding: a progress bar, a RecyclerView and a text
 * view, all passed in by a subclass. It also holds a LaqViewModel field that subclasses set
 * through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.LaqViewModel;

public abstract class ListBindingBase extends ViewDataBinding{

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public LaqViewModel mModel;

    public ListBindingBase(Object _bindingComponent, View _root
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        // The final 1 is the count of local observable slots that ViewDataBinding reserves for
        // this binding.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setModel(LaqViewModel Model);

    /** The "load more" text under the list (titleView), under the name ViewModelObserver 17 uses. */
    public androidx.appcompat.widget.AppCompatTextView getFooterText() {
        return titleView;
    }
}
