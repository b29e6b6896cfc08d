/*
 * Abstract binding that pairs a list with an empty-state text and holds the VelneZa view model as
 * item.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velneza.VelneZaViewModel;

/**
 * The views and values of the layout that OptionalTextBinding binds.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    public VelneZaViewModel item;

    public ItemBindingBase(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView emptyText) {
        // Two observable slots are reserved, so the subclass can register up to two observable
        // values.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setItem(VelneZaViewModel item);
}
