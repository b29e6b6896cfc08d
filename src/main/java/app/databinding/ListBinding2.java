/*
 * Abstract binding holding one recycler view, with an abstract setModel that takes an
 * ActionPresenter; the base tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ActionPresenter;

public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView rvList;

    public abstract void setModel(ActionPresenter actionPresenter);

    public ListBinding2(Object obj,View view,RecyclerView recyclerView){ super(obj, view, 0);
        this.rvList = recyclerView;
    }
}
