/*
 * Abstract base for list bindings: it holds the progress bar, recycler view and count text passed
 * in by a concrete binding, plus a LaqViewModel that subclasses must accept through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.LaqViewModel;

public abstract class BaseListBinding3 extends ViewDataBinding {

    public LaqViewModel viewModel;
    public final RecyclerView recyclerView;
    public final AppCompatTextView countText;
    public final ProgressBar progressBar;

    public BaseListBinding3(final Object bindingComponent, final View view,
                            final ProgressBar progressbar, final RecyclerView recyclerView,
                            final AppCompatTextView countText) {
        // The 1 is ViewDataBinding's count of local observable slots that updateRegistration can
        // use.
        super(bindingComponent, view, 1);

        this.progressBar = progressbar;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    public abstract void setViewModel(LaqViewModel viewModel);
}
