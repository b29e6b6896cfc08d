/*
 * Abstract base for a layout with a RecyclerView, a title text view and a progress bar, holding
 * references only. It tracks no observable fields, hence the 0 passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    /** The list's progress bar (found by id; AssignAssetDetailStateHandler shows it while pages load). */
    public final android.view.View progressBar;

    public RecyclerTitleBinding(Object bindingComponent, View view, RecyclerView recyclerView, AppCompatTextView titleView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        // findViewById returns null when the layout has no view with this id, so callers must
        // allow a null progressBar.
        this.progressBar = view.findViewById(com.cytalia.iwdms.R.id.progressBar);
    }
}
