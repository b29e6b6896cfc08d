/*
 * Abstract data-binding base holding a progress bar, a list and a next text. A CommitteeViewModel
 * is kept under the name summary and set through the subclass's setSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.committee.CommitteeViewModel;

/**
 * The views and values of the layout that ProgressNextBinding binds.
 */
public abstract class ProgressRecyclerBinding extends ViewDataBinding {
    public final ProgressBar pbHorizontal;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvNext;

    /**
     * Starts null; the constructor does not set it.
     */
    public CommitteeViewModel summary;

    public ProgressRecyclerBinding(Object bindingComponent, View root, ProgressBar pbHorizontal, RecyclerView recyclerView, AppCompatTextView tvNext) {
        // Reserves one observable-field slot for the subclass.
        super(bindingComponent, root, 1);
        this.pbHorizontal = pbHorizontal;
        this.recyclerView = recyclerView;
        this.tvNext = tvNext;
    }

    public abstract void setSummary(CommitteeViewModel summary);
}
