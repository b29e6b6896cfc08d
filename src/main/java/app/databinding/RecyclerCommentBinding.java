/*
 * Abstract data-binding base for a list with a title and subtitle text, plus a
 * DeskDetailViewModel2 that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel2.DeskDetailViewModel2;

/**
 * The views and values of the layout that NoteBinding binds.
 */
public abstract class RecyclerCommentBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Starts null; the constructor does not set it.
     */
    public DeskDetailViewModel2 viewModel;

    public RecyclerCommentBinding(Object bindingComponent, View root, RecyclerView recyclerList, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Reserves three observable-field slots for the subclass.
        super(bindingComponent, root, 3);
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(DeskDetailViewModel2 viewModel);
}
