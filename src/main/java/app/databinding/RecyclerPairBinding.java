package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

/**
 * Abstract binding for a layout holding two lists; subclasses supply setItem for a
 * GalvoRiaViewModel. Argument order decides which list is first.
 */
public abstract class RecyclerPairBinding extends ViewDataBinding {
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    public abstract void setItem(GalvoRiaViewModel galvoRiaViewModel);

    public RecyclerPairBinding(Object obj, View view, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.firstRecyclerView = recyclerView;
        this.secondRecyclerView = recyclerView2;
    }
}
