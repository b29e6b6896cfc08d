/*
 * Abstract binding base for a list screen with a progress bar, a RecyclerView and an empty-state
 * text view; it keeps the SearchRtiViewModel in statusModel, set by subclasses through
 * setStatusModel, and reserves one observable local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.office.SearchRtiViewModel;

public abstract class StatusBindingBase extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final RecyclerView rvList;
  public final AppCompatTextView tvEmpty;
  public SearchRtiViewModel statusModel;

  public StatusBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar,
      RecyclerView rvList, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setStatusModel(SearchRtiViewModel statusModel);
}
