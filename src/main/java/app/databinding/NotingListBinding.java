/*
 * Attaches a layout holding one RecyclerView to ListBinding2 with no data bound: executeBindings
 * only clears the dirty bits, and setModel ignores the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.presenter.ActionPresenter;

public final class NotingListBinding extends ListBinding2 {
   /**
    * Starts all-ones, invalidateAll sets it to 2 and executeBindings sets it to 0.
    * hasPendingBindings is therefore true only between a request and the next pass.
    */
   public long dirtyFlags = -1L;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // The RecyclerView takes slot 1 of the two-slot array filled by mapBindings. Slot 0 is the
      // root LinearLayout, whose tag is cleared below.
      sViewsWithIds.put(R.id.rvNoting, 1);
   }

   public NotingListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   // Maps the layout's views once and hands them to the superclass.
   private NotingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView)bindings[1]);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is ever registered, so no change can request a rebind.
      return false;
   }

   /**
    * Ignores the presenter: it is not stored and no rebind follows.
    */
   @Override
   public final void setModel(ActionPresenter model) {
   }
}
