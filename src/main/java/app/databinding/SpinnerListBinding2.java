package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pritaren.SentItemViewModel;

/**
 * Shared base for layouts that pair a spinner with a list, bound to a SentItemViewModel. The four
 * views are passed in by the concrete binding and stay fixed.
 */
public abstract class SpinnerListBinding2 extends ViewDataBinding {

    public SentItemViewModel viewModel;

    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner spinner;
    public final AppCompatTextView countText;

    public SpinnerListBinding2(final Object bindingComponent, final View view, ProgressBar progressBar,
                               final RecyclerView recyclerView, final AppCompatSpinner spinner, final AppCompatTextView textView) {

        super(bindingComponent, view, 1);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        // The constructor's textView argument is the view kept as countText.
        this.countText = textView;
    }

    public abstract void setViewModel(SentItemViewModel viewModel);
}
