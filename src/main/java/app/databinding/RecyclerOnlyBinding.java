/*
 * Abstract binding for a layout with one RecyclerView, itemList, and no observable fields; the
 * concrete binding implements setHandler to receive an ActionPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ActionPresenter;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    public final RecyclerView itemList;

    public RecyclerOnlyBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.itemList = recyclerView;
    }

    public abstract void setHandler(ActionPresenter handler);
}
