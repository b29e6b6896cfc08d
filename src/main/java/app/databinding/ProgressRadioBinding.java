/*
 * Abstract data-binding base for a file list with a horizontal progress bar, a file-type radio
 * group, a list and a next text, plus a FileListViewModel slot that a subclass fills through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.FileListViewModel;

/**
 * The views and values of the layout that FilesFilterBinding binds.
 */
public abstract class ProgressRadioBinding extends ViewDataBinding {
    public final ProgressBar pbHorizontal;
    public final RadioGroup rgFilesType;
    public final RecyclerView recyclerList;
    public final AppCompatTextView tvNext;

    /**
     * Starts null; the constructor does not set it.
     */
    public FileListViewModel viewModel;

    public ProgressRadioBinding(Object bindingComponent, View root, ProgressBar pbHorizontal, RadioGroup rgFilesType, RecyclerView recyclerList, AppCompatTextView tvNext) {
        // The 1 is the number of observable-field slots a subclass may register.
        super(bindingComponent, root, 1);
        this.pbHorizontal = pbHorizontal;
        this.rgFilesType = rgFilesType;
        this.recyclerList = recyclerList;
        this.tvNext = tvNext;
    }

    public abstract void setViewModel(FileListViewModel viewModel);
}
