/*
 * Declares a binding with a list and a title text view and one DeskDetailViewModel variable,
 * assigned through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.DeskDetailViewModel;

public abstract class ListItemBinding5 extends ViewDataBinding {
  public final RecyclerView rvList;

  public final AppCompatTextView tvTitle;

  public DeskDetailViewModel mViewModel;

  public ListItemBinding5(Object _bindingComponent, View _root,
      RecyclerView rvList, AppCompatTextView tvTitle) {
    // 2 reserves two observable-field slots for the concrete subclass's expressions.
    super(_bindingComponent, _root, 2);
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(DeskDetailViewModel viewModel);
}
