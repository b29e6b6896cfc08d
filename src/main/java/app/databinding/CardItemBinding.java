package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.presenter.ActionPresenter;

/**
 * One card of the record management list (item_record_management_list). The row has no data of
 * its own: a tap passes its position to the presenter.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    protected ActionPresenter viewModel;
    protected Integer position;

    public CardItemBinding(Object bindingComponent, View root, AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public ActionPresenter getViewModel() {
        return viewModel;
    }

    public Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(ActionPresenter viewModel);

    public abstract void setPosition(Integer position);
}
