/*
 * Declares the award list layout's RecyclerView, ProgressBar and empty-state text view, with an
 * AwardViewModel variable that a subclass binds.
 */
package app.databinding;

import android.view.View;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Views of activity_award_recyclerview: the award lists (inbox, drafts, published awards, tracking, winners). */
public abstract class ActivityAwardRecyclerviewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final AppCompatTextView emptyView;
    /**
     * Public and non-final, so both the implementing subclass and callers can read the model held
     * here.
     */
    public app.award.viewmodel.AwardViewModel viewModel;

    protected ActivityAwardRecyclerviewBinding(Object bindingComponent, View root, RecyclerView recyclerView, ProgressBar progressBar, AppCompatTextView emptyView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(app.award.viewmodel.AwardViewModel viewModel);
}
