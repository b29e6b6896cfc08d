/*
 * Abstract data-binding base for a layout with an image, a list and a title, plus a
 * VelneZaViewModel slot filled by the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velneza.VelneZaViewModel;

/**
 * The views and values of the layout that VelnezaListBinding binds.
 */
public abstract class PropertyDetailBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    /**
     * Starts null; the constructor does not set it.
     */
    public VelneZaViewModel mViewModel;

    public PropertyDetailBinding(Object bindingComponent, View root, AppCompatImageView imageView, RecyclerView recyclerView, AppCompatTextView titleView) {
        // Reserves two observable-field slots for the subclass's updateRegistration calls.
        super(bindingComponent, root, 2);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(VelneZaViewModel viewModel);
}
