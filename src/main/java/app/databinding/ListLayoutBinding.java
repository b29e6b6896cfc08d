package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.AuditParaViewModel;

/**
 * Base for a layout holding a single RecyclerView. The abstract setter fixes the model type to
 * AuditParaViewModel.
 */
public abstract class ListLayoutBinding extends ViewDataBinding {

    //region Binding Variables

    public AuditParaViewModel viewModel;

    //endregion

    //region Binding Views

    public final RecyclerView list;

    //endregion

    //region Constructor

    public ListLayoutBinding(View view, RecyclerView list, Object obj) {
        super(obj, view, 1);
        this.list = list;
    }

    //endregion

    //region Abstract Method

    public abstract void setViewModel(AuditParaViewModel viewModel);

    //endregion

}
