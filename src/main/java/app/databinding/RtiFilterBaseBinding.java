/*
 * Abstract data-binding base for an inbox list with a floating action button, a horizontal
 * progress bar, a list and a next text, plus an InboxViewModel slot that a subclass fills through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.office.InboxViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views and values of the layout that RtiFilterBinding binds.
 */
public abstract class RtiFilterBaseBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final ProgressBar pbHorizontal;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvNext;

    /**
     * Starts null; the constructor does not set it.
     */
    public InboxViewModel mViewModel;

    public RtiFilterBaseBinding(Object bindingComponent, View root, FloatingActionButton fab, ProgressBar pbHorizontal, RecyclerView recyclerView, AppCompatTextView tvNext) {
        // Reserves two observable-field slots for the subclass's updateRegistration calls.
        super(bindingComponent, root, 2);
        this.fab = fab;
        this.pbHorizontal = pbHorizontal;
        this.recyclerView = recyclerView;
        this.tvNext = tvNext;
    }

    public abstract void setViewModel(InboxViewModel viewModel);
}
