/*
 * Abstract binding that stores a single RecyclerView and declares a LaqViewModel field with an
 * abstract setter for a subclass; it passes 29 to ViewDataBinding as its local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.documents.LaqViewModel;

public abstract class RecyclerViewModelBinding extends ViewDataBinding {
  public LaqViewModel viewModel;
  public final RecyclerView recyclerView;

  public RecyclerViewModelBinding(View _root, RecyclerView recyclerView, Object _bindingComponent) {
    super(_bindingComponent, _root, 29);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(
      LaqViewModel viewModel);
}
