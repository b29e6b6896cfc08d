/*
 * Abstract binding base that holds two RecyclerViews and leaves setViewModel, taking a
 * GalvoRiaViewModel, to its subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

public abstract class RecyclerViewsBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final RecyclerView secondaryListView;

    public RecyclerViewsBinding(Object obj, View view, RecyclerView recyclerView, RecyclerView recyclerView2) {
        // Passes 0 as the local field count, so this base registers no observable fields itself.
        super(obj, view, 0);
        this.listView = recyclerView;
        this.secondaryListView = recyclerView2;
    }

    public abstract void setViewModel(GalvoRiaViewModel vm);
}
