/*
 * Binds a list screen that has a toolbar, a progress bar and a title text, and switches between
 * the list and the title according to the view model's canLoadMore flag. Setting the view model,
 * or a change to that observed field, marks a bit in dirtyFlags. executeBindings then reads
 * canLoadMore, registers it for future change callbacks and shows exactly one of the two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.documents.LaqViewModel;
import app.util.ViewUtils;

public final class ToolbarProgressBinding extends BaseListBinding3 {

   /**
    * Gives binding slots to views found by id rather than by binding tag: the toolbar include gets
    * slot 3, tvNext slot 4 and pbHorizontal slot 5.
    */
   public static final SparseIntArray viewIdsMap;
   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdsMap = ids;
      ids.put(R.id.toolbar, 3);
      viewIdsMap.put(R.id.tvNext, 4);
      viewIdsMap.put(R.id.pbHorizontal, 5);
   }

   /**
    * Bit 1 is a change of canLoadMore, 2 a new view model and 4 a full invalidation. Bits 8 to 64
    * record which visibility branch was chosen.
    */
   public long dirtyFlags;
   public final AppCompatTextView titleText;
   public ToolbarProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdsMap));
    }

    private ToolbarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 are the tagged root, titleText and recyclerView. The superclass gets the
        // progress bar from slot 5, the list from slot 2 and the text view from slot 4.
        super(bindingComponent, root, (ProgressBar)bindings[5], (RecyclerView)bindings[2], (AppCompatTextView)bindings[4] );
      
      // the included toolbar layout is bound on its own
      Object toolbar = bindings[3];
      if (toolbar != null) {
         ViewUtils.bind((View)toolbar);
      }
      this.dirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.titleText = (AppCompatTextView)bindings[1];
      this.titleText.setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings()
   {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LaqViewModel viewModel = this.viewModel;
      long viewModelFlags = flags & 7L;
      int listVisibility;
      int titleVisibility;
      if (viewModelFlags != 0L) {
         ObservableField canLoadMore;
         if (viewModel != null) {
            canLoadMore = viewModel.canLoadMore;
         } else {
            canLoadMore = null;
         }

         // Registering slot 0 makes later changes to the field call onFieldChange with local id 0.
         // Passing null when there is no view model drops the earlier registration.
         updateRegistration(0, canLoadMore);
         Boolean value = null;
         if (canLoadMore != null) {
            value = (Boolean)canLoadMore.get();
         }

         // A missing view model or an unset value unboxes to false.
         boolean canLoadMoreValue = ViewDataBinding.safeUnbox(value);
         if (viewModelFlags != 0L) {
            long branchFlags;
            if (canLoadMoreValue) {
               branchFlags = 16L;
            } else {
               branchFlags = 8L;
            }

            flags |= branchFlags;
            if (canLoadMoreValue) {
               branchFlags = 64L;
            } else {
               branchFlags = 32L;
            }

            flags |= branchFlags;
         }

         // When canLoadMore is true, the title is hidden (8 is View.GONE) and the list is shown (0
         // is View.VISIBLE); false does the reverse, so exactly one of the two is visible.
         int titleValue;
         if (canLoadMoreValue) {
            titleValue = 8;
         } else {
            titleValue = 0;
         }

         byte listValue;
         if (canLoadMoreValue) {
            listValue = 0;
         } else {
            listValue = 8;
         }

         titleVisibility = titleValue;
         listVisibility = listValue;
      } else {
         listVisibility = 0;
         titleVisibility = 0;
      }

      if ((flags & 7L) != 0L) {
         this.titleText.setVisibility(titleVisibility);
         this.recyclerView.setVisibility(listVisibility);
      }

   }

   @Override
   public final boolean hasPendingBindings()
   {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll()
   {
      synchronized(this) {
         // Replaces pending bits with 4, which falls inside the 7 mask, so the next pass reapplies
         // both visibilities.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
   {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      ObservableField field = (ObservableField)object;
      // Field id 0 is the whole-object notice that ObservableField sends on set; any other id
      // leaves the binding clean.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setViewModel(LaqViewModel viewModel)
   {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(38);
      this.requestRebind();
   }

}
