/*
 * Holds the inbox screen's progress bar, inbox type radio group, list and next text. It also holds
 * the MidaVikViewModel that a subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.eldaria.MidaVikViewModel;

/**
 * The views and values of the layout that InboxBinding binds.
 */
public abstract class BaseFilterBinding extends ViewDataBinding {
    public final ProgressBar pbHorizontal;
    public final RadioGroup rgInboxType;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvNext;

    /**
     * Written by the subclass's setViewModel.
     */
    public MidaVikViewModel viewModel;

    public BaseFilterBinding(Object bindingComponent, View root, ProgressBar pbHorizontal, RadioGroup rgInboxType, RecyclerView recyclerView, AppCompatTextView tvNext) {
        // The 1 reserves one observed field slot for the subclass's updateRegistration calls.
        super(bindingComponent, root, 1);
        this.pbHorizontal = pbHorizontal;
        this.rgInboxType = rgInboxType;
        this.recyclerView = recyclerView;
        this.tvNext = tvNext;
    }

    public abstract void setViewModel(MidaVikViewModel viewModel);
}
