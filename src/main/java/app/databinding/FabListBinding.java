package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.seldaren.SeldaRenViewModel2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views and values of the layout that FabListBinding2 binds.
 */
public abstract class FabListBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final ProgressBar pbHorizontal;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvNext;
    /** The same views under the names the office note screens and their merged handlers use. */
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;

    public SeldaRenViewModel2 model;

    public FabListBinding(Object bindingComponent, View root, FloatingActionButton fab, ProgressBar pbHorizontal, RecyclerView recyclerView, AppCompatTextView tvNext) {
        super(bindingComponent, root, 1);
        this.fab = fab;
        this.pbHorizontal = pbHorizontal;
        this.recyclerView = recyclerView;
        this.tvNext = tvNext;
        this.progressBar = pbHorizontal;
        this.titleText = tvNext;
    }

    public abstract void setModel(SeldaRenViewModel2 model);
}
