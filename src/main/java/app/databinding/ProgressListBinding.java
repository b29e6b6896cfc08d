/*
 * Abstract base for a list screen with an add button, a progress bar and an empty-state text,
 * bound to a FileListViewModel; the concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.FileListViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ProgressListBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;
    /**
     * Public and bindable; a direct field write skips the change notification a setter can send.
     */
    @Bindable
    public FileListViewModel progressViewModel;

    public ProgressListBinding(Object _bindingComponent, View _root
            , FloatingActionButton addButton, ProgressBar progressBar, RecyclerView recyclerView
            , AppCompatTextView emptyText) {
        // The 2 reserves two observable slots that the subclass may register through
        // updateRegistration.
        super(_bindingComponent, _root, 2);
        this.addButton = addButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable FileListViewModel viewModel);

}
