/*
 * Abstract binding base holding a layout's floating button, list, progress bar and next-text
 * views, plus the GoiViewModel that subclasses set through setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filemodel.action.GoiViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding4 extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final AppCompatTextView nextText;
    public GoiViewModel viewModel;

    public FabListBinding4(Object bindingCmp, View view, FloatingActionButton fab, ProgressBar progressBar,
                           RecyclerView recyclerView, AppCompatTextView nextText) {
        // The 2 is the number of observable slots subclasses may register with updateRegistration.
        super(bindingCmp, view, 2);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.nextText = nextText;
    }

    public abstract void setViewModel(GoiViewModel mode);

}
