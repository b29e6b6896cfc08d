/*
 * Abstract binding for a RecyclerView and a title TextView, with a MomInboxDetailViewModel
 * assigned through setListModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.committee.MomInboxDetailViewModel;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public MomInboxDetailViewModel model;

    public final RecyclerView recyclerView;

    public final AppCompatTextView title;

    /**
     * The binding component comes last in this constructor but first in the ViewDataBinding call,
     * which reserves seven observable slots.
     */
    public RecyclerListBinding2(View view, AppCompatTextView title, RecyclerView recyclerView, Object dataBindingComponent) {
        super(dataBindingComponent, view, 7);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public abstract void setListModel(MomInboxDetailViewModel listModel);
}
