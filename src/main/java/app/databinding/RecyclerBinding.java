/*
 * Abstract binding base that holds a layout's RecyclerView and declares the GalvoRiaViewModel
 * setter that concrete bindings implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding(Object component, @NonNull View root, RecyclerView recyclerView) {
        // Zero observable local fields are reserved by this base.
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable GalvoRiaViewModel viewModel);
}
