package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.jalvanor.JalvaNorViewModel;

/**
 * The views and values of the venue inbox layout (activity_venue_booking_inbox).
 */
public abstract class TabLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView footerText;

    public JalvaNorViewModel viewModel;

    public TabLayoutBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView footerText) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    public abstract void setViewModel(JalvaNorViewModel viewModel);

    /** The inbox's tab group (RadioGroup @id/tabGroup), which ViewModelObserver 27 gives its listener. */
    public android.widget.RadioGroup getTabGroup() {
        return getRoot().findViewById(com.cytalia.iwdms.R.id.tabGroup);
    }
}
