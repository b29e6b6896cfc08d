package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.eldaria.MidaVikViewModel;

/**
 * The views and values of the layout that FilterScreenBinding binds.
 */
public abstract class SpinnerListBinding extends ViewDataBinding {
    public final LinearLayout llFilter;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatSpinner spinFilter;
    public final AppCompatTextView tvNext;

    public MidaVikViewModel state;

    public SpinnerListBinding(Object bindingComponent, View root, LinearLayout llFilter, ProgressBar progressBar, RecyclerView recyclerView, AppCompatSpinner spinFilter, AppCompatTextView tvNext) {
        super(bindingComponent, root, 2);
        this.llFilter = llFilter;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.spinFilter = spinFilter;
        this.tvNext = tvNext;
    }

    public abstract void setState(MidaVikViewModel state);

    /** The load-more text under the footer name the merged observer (ObserverDispatcher2, case 15) uses. */
    public final AppCompatTextView getFooter() {
        return tvNext;
    }

    /** The load-more text under the name the merged result observer uses. */
    public final AppCompatTextView getTitleText() {
        return tvNext;
    }
}
