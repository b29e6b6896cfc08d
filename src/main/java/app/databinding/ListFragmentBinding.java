/*
 * Holds the typed views of a list screen (progress bar, recycler view and empty-state text) and an
 * audit-para view-model slot. A concrete subclass provides setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.AuditParaViewModel;

public abstract class ListFragmentBinding extends ViewDataBinding {

  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final AppCompatTextView emptyView;
  public AuditParaViewModel viewModel;

  public ListFragmentBinding(Object _bindingComponent, View _root, ProgressBar progressBar,
      RecyclerView recyclerView, AppCompatTextView emptyView) {
    // The last argument tells ViewDataBinding to track one observable field for this layout.
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(AuditParaViewModel ViewModel);
}
