/*
 * Abstract holder for a list layout with a container, three RecyclerViews and an empty-state text;
 * the concrete binding receives a GalvoRiaViewModel through setItems.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

public abstract class ListsBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final AppCompatTextView emptyText;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;

    public ListsBinding(final Object o, final View view, final LinearLayout container, final RecyclerView recyclerFirst, final RecyclerView recyclerSecond, final RecyclerView recyclerThird, final AppCompatTextView emptyText) {
        // Passing 0 local observable slots means this base reserves no field registrations.
        super(o, view, 0);
        this.container = container;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.emptyText = emptyText;
    }

    public abstract void setItems(final GalvoRiaViewModel p0);
}
