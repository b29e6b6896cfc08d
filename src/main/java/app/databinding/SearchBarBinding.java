/*
 * Ties an input and two clickable labels to SeldaRenViewModel. executeBindings copies noteText
 * into etInput whenever noteText, the model or the whole binding is dirty, and searchTextListener
 * copies typed text back into noteText. On a full rebind the text watcher and both click handlers
 * are installed. Clicks then return to onClick as callback ids 1 or 2 and reach the model's
 * onViewClicked with the view id.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

import app.seldaren.SeldaRenViewModel;
import app.callback.ClickHandler;

/**
 * Binds an input and two clickable labels to SeldaRenViewModel. The input's text is kept in step
 * with noteText in both directions.
 */
public final class SearchBarBinding extends FormBinding3 implements ClickHandler.ClickCallback {
   /**
    * Bits are 1 noteText changed, 2 model replaced and 4 full rebind. The constructor's call to
    * invalidateAll() replaces this all-ones start value with 4.
    */
   public long dirtyFlags = -1L;
   /**
    * Drops the text when no model or no noteText is set. Once noteText is registered in slot 0,
    * this set call returns through onFieldChange as bit 1 and schedules a pass that writes the
    * text to etInput again.
    */
   public InverseBindingListener searchTextListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = app.binding.adapters.TextViewBindingAdapter.getTextString(SearchBarBinding.this.etInput);
         SeldaRenViewModel model = SearchBarBinding.this.model;
         if (model != null) {
            ObservableField<String> noteText = model.noteText;
            if (noteText != null) {
               noteText.set(text);
            }
         }
      }
   };
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Callback id 1, attached to tvSecond. firstClickListener has id 2 and goes on tvFirst.
    */
   public final ClickHandler secondClickListener;
   public final ClickHandler firstClickListener;

   static {
      // The toolbar takes slot 4 of the five-slot array. Slots 0 to 3 are the root, the two labels
      // and the input.
      sViewsWithIds.put(R.id.toolbar, 4);
   }

   public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   // Maps the layout's views once and hands them to the superclass.
   private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (AppCompatEditText)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1], bindingComponent);
      Object toolbar = bindings[4];
      if (toolbar != null) {
         ViewUtils.bind((View)toolbar);
      }

      this.etInput.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.tvFirst.setTag((Object)null);
      this.tvSecond.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.firstClickListener = new ClickHandler(this, 2);
      this.secondClickListener = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SeldaRenViewModel model = this.model;
      // 7 covers all three bits. For example, after setModel alone flags is 2, and 2 & 7 = 2, so
      // etInput is reloaded from the new model's noteText.
      long textFlags = 7L & flags;
      String text = null;
      if (textFlags != 0L) {
         ObservableField<String> noteText;
         if (model != null) {
            noteText = model.noteText;
         } else {
            noteText = null;
         }

         // Slot 0 must stay paired with the localFieldId 0 check in onFieldChange.
         this.updateRegistration(0, noteText);
         if (noteText != null) {
            text = noteText.get();
         }
      }

      if (textFlags != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.etInput, text);
      }

      // Listeners go on only with bit 4, so setModel does not reattach them. The handlers read
      // this.model when they fire.
      if ((flags & 4L) != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, this.searchTextListener);
         this.tvFirst.setOnClickListener(this.firstClickListener);
         this.tvSecond.setOnClickListener(this.secondClickListener);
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0 with fieldId 0 marks bit 1 and returns true. Any other call returns false and
      // requests no rebind.
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      ObservableField noteText = (ObservableField)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   /**
    * Both ids reach the same call, and the model tells the labels apart by view id. A missing
    * model, a null view or any other id does nothing.
    */
   @Override
   public final void onClick(View view, int callbackId) {
      SeldaRenViewModel model;
      if (callbackId != 1) {
         if (callbackId != 2) {
            return;
         }

         model = this.model;
         if (model == null || view == null) {
            return;
         }
      } else {
         model = this.model;
         if (model == null || view == null) {
            return;
         }
      }

      view.getId();
      model.onViewClicked(view.getId());
   }

   /**
    * Bit 2 falls inside the 7 mask, so the next pass reloads etInput from the new model without
    * reinstalling listeners.
    */
   @Override
   public final void setModel(SeldaRenViewModel model) {
      this.model = model;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(38);
      this.requestRebind();
   }
}
