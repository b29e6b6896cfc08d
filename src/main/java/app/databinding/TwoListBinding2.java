package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galvoria.GalvoRiaViewModel;

/**
 * Holds the two list views of one layout. Subclasses take the GalvoRiaViewModel through
 * setViewModel.
 */
public abstract class TwoListBinding2 extends ViewDataBinding {

   public final RecyclerView firstList;
   public final RecyclerView secondList;
   public TwoListBinding2(Object bindingComponent, View root, RecyclerView firstList, RecyclerView secondList)
   {
      super(bindingComponent, root, 0);
      this.firstList = firstList;
      this.secondList = secondList;
   }

   public abstract void setViewModel(GalvoRiaViewModel viewModel);
}
