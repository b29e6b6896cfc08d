package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.jalvanor.JalvaNorViewModel;

/**
 * The views and values of the layout that ToolbarListBinding binds.
 */
public abstract class ActivityVbmtracksheetBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public JalvaNorViewModel viewModel;

    public ActivityVbmtracksheetBinding(View root, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(JalvaNorViewModel viewModel);

    /** The track sheet list under the name ScreenEventObserver 22 uses. */
    public RecyclerView getRvTrackSheet() {
        return recyclerView;
    }
}
