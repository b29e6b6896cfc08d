/*
 * Abstract data-binding holder for a layout with a floating action button, a progress bar, a
 * RecyclerView, a spinner and a title text view. The constructor only stores those views; the
 * InboxViewModel field and setViewModel are left for a concrete subclass to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pritaren.InboxViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding3 extends ViewDataBinding {
  public InboxViewModel viewModel;
  public final FloatingActionButton fab;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final AppCompatSpinner spinner;
  public final AppCompatTextView titleView;

  public FabListBinding3(Object _bindingComponent, View _root,
      FloatingActionButton fab, ProgressBar progressBar, RecyclerView recyclerView,
      AppCompatSpinner spinner, AppCompatTextView titleView) {
    // The 2 is the local field count handed to ViewDataBinding, the number of observable slots a
    // subclass can register.
    super(_bindingComponent, _root, 2);
    this.fab = fab;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.titleView = titleView;
  }

  public abstract void setViewModel(
      InboxViewModel viewModel);
}
