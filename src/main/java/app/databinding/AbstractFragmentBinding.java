/*
 * Abstract data-binding base for a list screen that holds a progress bar, a RecyclerView and an
 * empty-state text view supplied by a subclass, plus a KnowledgeViewModel field that concrete
 * subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.file.state.KnowledgeViewModel;

public abstract class AbstractFragmentBinding extends ViewDataBinding
{

    public KnowledgeViewModel mViewModel;

    public final ProgressBar progressBar;
    public final RecyclerView rvList;
    public final AppCompatTextView tvNoData;

    public abstract void setViewModel(KnowledgeViewModel knowledgeViewModel);

    public AbstractFragmentBinding(Object obj, View rootView, ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // The third argument tells ViewDataBinding to reserve one local observable slot for change
        // tracking.
        super(obj, rootView, 1);
        this.progressBar = progressBar;
        this.rvList = recyclerView;
        this.tvNoData = appCompatTextView;
    }
}
