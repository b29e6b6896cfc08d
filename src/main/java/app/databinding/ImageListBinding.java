/*
 * Declares a binding with an icon, a RecyclerView and a title text bound to a GoiViewModel. The
 * views are fixed at construction and the model slot is filled by setViewModel in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filemodel.action.GoiViewModel;

public abstract class ImageListBinding extends ViewDataBinding {

  public final AppCompatImageView iconImage;

  public final RecyclerView recyclerList;

  public final AppCompatTextView titleText;

  public GoiViewModel viewModel;

  public ImageListBinding(Object bindingComponent, View root, AppCompatImageView iconImage,
      RecyclerView recyclerList, AppCompatTextView titleText) {
    // Reserves two local field slots, so a subclass can watch up to two observable values, under
    // ids 0 and 1.
    super(bindingComponent, root, 2);
    this.iconImage = iconImage;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }

  public abstract void setViewModel(GoiViewModel viewModel);
}
