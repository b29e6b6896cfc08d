/*
 * Abstract binding for a document list screen with an add button, a progress bar, a list and an
 * empty-state text. The DocumentRepositoryViewModel arrives through the abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.documentrepository.DocumentRepositoryViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding6 extends ViewDataBinding {
    public final FloatingActionButton addButton;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final AppCompatTextView emptyView;
    public DocumentRepositoryViewModel model;

    public FabListBinding6(Object bindingComponent, View view, FloatingActionButton floatingActionButton, ProgressBar progressBar, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // Two local observable slots are reserved, so a subclass can register observables under
        // ids 0 and 1.
        super(bindingComponent, view, 2);
        this.addButton = floatingActionButton;
        this.progressBar = progressBar;
        this.listView = recyclerView;
        this.emptyView = appCompatTextView;
    }

    public abstract void setModel(DocumentRepositoryViewModel documentRepositoryViewModel);
}
