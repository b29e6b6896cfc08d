/*
 * Abstract binding for two RecyclerViews and a title TextView, with a VelneZaViewModel assigned
 * through setItemsModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velneza.VelneZaViewModel;

public abstract class TwoListBinding extends ViewDataBinding {

    public VelneZaViewModel itemsModel;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final AppCompatTextView titleView;

    public TwoListBinding(Object dataBindingComponent, View view, RecyclerView list1, RecyclerView list2, AppCompatTextView title) {
        // 3 reserves three observable slots. list1, list2 and title are stored as firstList,
        // secondList and titleView.
        super(dataBindingComponent, view, 3);
        this.firstList = list1;
        this.secondList = list2;
        this.titleView = title;
    }

    public abstract void setItemsModel(VelneZaViewModel cornerModel);
}
