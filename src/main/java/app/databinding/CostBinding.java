/*
 * Declares the views and variables of a cost row: two image views and a container fixed at
 * construction, plus a view model, count and item that a concrete subclass stores through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.cytalia.iwdms.model.rtimodel.ModelCost;
import app.office.OpenRtiViewModel;

/**
 * The views and values of the layout that CostItemBinding binds.
 */
public abstract class CostBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final AppCompatImageView iconView;
    public final LinearLayout container;

    public OpenRtiViewModel viewModel;

    public Integer count;

    public ModelCost.ResultSet item;

    public CostBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatImageView iconView, LinearLayout container) {
        // The 0 tells ViewDataBinding that this layout watches no observable fields of its own.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.iconView = iconView;
        this.container = container;
    }

    public abstract void setViewModel(OpenRtiViewModel viewModel);

    public abstract void setCount(Integer count);

    public abstract void setItem(ModelCost.ResultSet item);
}
