/*
 * Abstract data-binding base for a screen with an action button, a horizontal progress bar, a list
 * and a next text, plus a VelneZaViewModel slot. A subclass hands the four views to the
 * constructor and implements setViewModel. The constructor also stores three of the views under a
 * second name, so code using either name reaches the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velneza.VelneZaViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views and values of the layout that FabFilterBinding binds.
 */
public abstract class ProgressFabBinding extends ViewDataBinding {
    public final FloatingActionButton actionButton;
    public final ProgressBar pbHorizontal;
    public final RecyclerView recyclerList;
    public final AppCompatTextView tvNext;
    /** The same views under the names the MP/MLA screens and their merged handlers use. */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    /**
     * Starts null; the constructor does not set it.
     */
    public VelneZaViewModel viewModel;

    public ProgressFabBinding(Object bindingComponent, View root, FloatingActionButton actionButton, ProgressBar pbHorizontal, RecyclerView recyclerList, AppCompatTextView tvNext) {
        // The 2 tells ViewDataBinding how many observable-field slots a subclass may register
        // through updateRegistration.
        super(bindingComponent, root, 2);
        this.actionButton = actionButton;
        this.pbHorizontal = pbHorizontal;
        this.recyclerList = recyclerList;
        this.tvNext = tvNext;
        // These three copy the references just stored, so progressBar is pbHorizontal,
        // recyclerView is recyclerList and titleText is tvNext.
        this.progressBar = pbHorizontal;
        this.recyclerView = recyclerList;
        this.titleText = tvNext;
    }

    public abstract void setViewModel(VelneZaViewModel viewModel);
}
