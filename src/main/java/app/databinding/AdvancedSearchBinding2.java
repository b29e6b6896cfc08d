/*
 * Keeps a search form in step with an ObroRexViewModel through four observable string fields. The
 * two inverse listeners push typed text into searchFromDate and searchToDate. executeBindings
 * copies those two fields back onto the inputs, and searchOffice and searchStatus onto two labels.
 * Field changes reach onFieldChange, which sets one dirty bit per field. setViewModel and
 * invalidateAll set broader bits, and each rebind pass reads and clears the bits under this
 * object's lock. Clicks on three views come back to onClick as callback ids 1 to 3 and end in the
 * model's onViewClicked with the view id.
 */
package app.databinding;

import app.util.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

import app.obrorex.ObroRexViewModel;
import app.ui.AppUtilsKt;
import app.callback.ClickHandler;

/**
 * Binds a search form to ObroRexViewModel. Two text inputs write back into the model, two labels
 * show date fields reformatted, and three click targets pass the clicked view's id to the model.
 */
public final class AdvancedSearchBinding2 extends ScrollFormLayoutBinding implements ClickHandler.ClickCallback {
   /**
    * Bits are 1 searchFromDate, 2 searchOffice, 4 searchStatus, 8 searchToDate, 16 view model
    * replaced and 32 full rebind. The constructor's call to invalidateAll() replaces this all-ones start value
    * with 32.
    */
   public long dirtyFlags = -1L;
   /**
    * Copies etPlaySearch's text into searchFromDate. With no model or no field the text is
    * dropped, so edits made before setViewModel never reach the model. Once executeBindings has
    * registered searchFromDate in slot 0, this set call returns through onFieldChange as bit 1 and
    * schedules a pass that writes the text to etPlaySearch again.
    */
   public InverseBindingListener grievanceNumberListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = app.binding.adapters.TextViewBindingAdapter.getTextString(AdvancedSearchBinding2.this.etPlaySearch);
         ObroRexViewModel viewModel = AdvancedSearchBinding2.this.viewModel;
         if (viewModel != null) {
            ObservableField<String> searchFromDate = viewModel.searchFromDate;
            if (searchFromDate != null) {
               searchFromDate.set(text);
            }
         }
      }
   };
   /**
    * Same pattern for etTypeSearch and searchToDate, which sits in slot 3 and returns as bit 8.
    */
   public InverseBindingListener grievanceSubjectListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = app.binding.adapters.TextViewBindingAdapter.getTextString(AdvancedSearchBinding2.this.etTypeSearch);
         ObroRexViewModel viewModel = AdvancedSearchBinding2.this.viewModel;
         if (viewModel != null) {
            ObservableField<String> searchToDate = viewModel.searchToDate;
            if (searchToDate != null) {
               searchToDate.set(text);
            }
         }
      }
   };
   /**
    * Callback id 3, attached to the text view. fromDateClickListener has id 1 and goes on
    * textQuestion3, and toDateClickListener has id 2 and goes on textRemark3.
    */
   public final ClickHandler searchClickListener;
   /**
    * Maps layout ids to slots 6 to 22 of the 23-entry array built by mapBindings. Slots 0 to 5
    * hold the root and the five views this class writes to or listens on.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ClickHandler toDateClickListener;
   public final ClickHandler fromDateClickListener;

   static {
      sViewsWithIds.put(R.id.toolbar, 6);
      sViewsWithIds.put(R.id.tvNoData, 7);
      sViewsWithIds.put(R.id.llMain, 8);
      sViewsWithIds.put(R.id.rlData, 9);
      sViewsWithIds.put(R.id.rvSearchPg, 10);
      sViewsWithIds.put(R.id.tvNext, 11);
      sViewsWithIds.put(R.id.llSearch, 12);
      sViewsWithIds.put(R.id.llAdvGrievanceNumber, 13);
      sViewsWithIds.put(R.id.advTitlelabel, 14);
      sViewsWithIds.put(R.id.llAdvGrievanceSubject, 15);
      sViewsWithIds.put(R.id.advTitleSubject, 16);
      sViewsWithIds.put(R.id.spAdvSearchStatus, 17);
      sViewsWithIds.put(R.id.spAdvSearchDepartmentHod, 18);
      sViewsWithIds.put(R.id.llAdvSpinnerFromDate, 19);
      sViewsWithIds.put(R.id.labelAdvFromDate, 20);
      sViewsWithIds.put(R.id.llSpinnerAdvToDate, 21);
      sViewsWithIds.put(R.id.advLabelToDate, 22);
   }

   public AdvancedSearchBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
   }

   // Maps the layout's views once and hands them to the superclass.
   private AdvancedSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot's cast must match the view type in the layout, or construction fails with a
      // ClassCastException.
      super(bindingComponent, root, (AppCompatTextView)bindings[5], (AppCompatEditText)bindings[1], (AppCompatEditText)bindings[2], (NestedScrollView)bindings[12], (RelativeLayout)bindings[9], (RecyclerView)bindings[10], (MaterialSpinner)bindings[18], (MaterialSpinner)bindings[17], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[7]);
      AppCompatTextView advLabelToDate = (AppCompatTextView)bindings[22];
      AppCompatTextView advTitleSubject = (AppCompatTextView)bindings[16];
      AppCompatTextView advTitleLabel = (AppCompatTextView)bindings[14];
      AppCompatTextView labelAdvFromDate = (AppCompatTextView)bindings[20];
      LinearLayout llAdvGrievanceNumber = (LinearLayout)bindings[13];
      LinearLayout llAdvGrievanceSubject = (LinearLayout)bindings[15];
      LinearLayout llAdvSpinnerFromDate = (LinearLayout)bindings[19];
      LinearLayout llMain = (LinearLayout)bindings[8];
      LinearLayout llSpinnerAdvToDate = (LinearLayout)bindings[21];
      // Bound only when the layout supplied a toolbar in slot 6.
      Object toolbar = bindings[6];
      if (toolbar != null) {
         ViewUtils.bind((View)toolbar);
      }

      // Clears the tags of the bound views and the root layout. The root then carries this binding
      // under R.id.dataBinding.
      this.text.setTag((Object)null);
      this.etPlaySearch.setTag((Object)null);
      this.etTypeSearch.setTag((Object)null);
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      this.textQuestion3.setTag((Object)null);
      this.textRemark3.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // The handlers are assigned before invalidateAll requests the first pass, which attaches
      // them to the views.
      this.toDateClickListener = new ClickHandler(this, 2);
      this.fromDateClickListener = new ClickHandler(this, 1);
      this.searchClickListener = new ClickHandler(this, 3);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Snapshots and zeroes the bits in one locked step. A change that arrives during the pass
      // sets fresh bits and gets its own later pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ObroRexViewModel viewModel = this.viewModel;
      String firstInputText;
      String secondInputText;
      String firstLabelText;
      String secondLabelText;
      // Mask 63 is every bit, and each inner mask pairs one field's bit with 16 (new model) and 32
      // (full rebind). For example, after setViewModel alone flags is 16. Then 16 & 49, 16 & 50,
      // 16 & 52 and 16 & 56 are all non-zero, so all four fields are re-read from the new model.
      if ((63L & flags) != 0L) {
         if ((flags & 49L) != 0L) {
            ObservableField<String> searchFromDate;
            if (viewModel != null) {
               searchFromDate = viewModel.searchFromDate;
            } else {
               searchFromDate = null;
            }

            // Slot 0 is the localFieldId that onFieldChange receives for this field, so the slot
            // here and the bit set there (1) must stay paired.
            this.updateRegistration(0, searchFromDate);
            if (searchFromDate != null) {
               firstInputText = searchFromDate.get();
            } else {
               firstInputText = null;
            }
         } else {
            firstInputText = null;
         }

         if ((flags & 50L) != 0L) {
            ObservableField<String> searchOffice;
            if (viewModel != null) {
               searchOffice = viewModel.searchOffice;
            } else {
               searchOffice = null;
            }

            this.updateRegistration(1, searchOffice);
            // A yyyy-MM-dd value from searchOffice is shown as dd-MM-yyyy. With no model or no
            // field, null is passed to the converter.
            firstLabelText = AppUtilsKt.convertDateFormat(searchOffice != null ? searchOffice.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
         } else {
            firstLabelText = null;
         }

         if ((flags & 52L) != 0L) {
            ObservableField<String> searchStatus;
            if (viewModel != null) {
               searchStatus = viewModel.searchStatus;
            } else {
               searchStatus = null;
            }

            this.updateRegistration(2, searchStatus);
            // Same conversion for searchStatus, which sits in slot 2 and maps to bit 4.
            secondLabelText = AppUtilsKt.convertDateFormat(searchStatus != null ? searchStatus.get() : null, "yyyy-MM-dd", "dd-MM-yyyy");
         } else {
            secondLabelText = null;
         }

         if ((flags & 56L) != 0L) {
            ObservableField<String> searchToDate;
            if (viewModel != null) {
               searchToDate = viewModel.searchToDate;
            } else {
               searchToDate = null;
            }

            this.updateRegistration(3, searchToDate);
            if (searchToDate != null) {
               secondInputText = searchToDate.get();
            } else {
               secondInputText = null;
            }
         } else {
            secondInputText = null;
         }
      } else {
         // No bit is set, so none of the writes below run and these nulls never reach a view.
         secondInputText = null;
         firstLabelText = null;
         secondLabelText = null;
         firstInputText = null;
      }

      // Listeners are attached only on bit 32, that is, on the first pass and after invalidateAll.
      // A model swap (bit 16) keeps them, and they read this.viewModel when they fire.
      if ((32L & flags) != 0L) {
         this.text.setOnClickListener(this.searchClickListener);
         app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPlaySearch, this.grievanceNumberListener);
         app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTypeSearch, this.grievanceSubjectListener);
         this.textQuestion3.setOnClickListener(this.fromDateClickListener);
         this.textRemark3.setOnClickListener(this.toDateClickListener);
      }

      // Each view is written only when its own field, the model or the whole binding is dirty. A
      // change to searchOffice alone leaves the other three views untouched.
      if ((flags & 49L) != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.etPlaySearch, firstInputText);
      }

      if ((flags & 56L) != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.etTypeSearch, secondInputText);
      }

      if ((flags & 50L) != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.textQuestion3, firstLabelText);
      }

      if ((flags & 52L) != 0L) {
         app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.textRemark3, secondLabelText);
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

   /**
    * Replaces all pending bits with 32, which falls inside every mask used in executeBindings().
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }

               ObservableField searchToDate = (ObservableField)object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }

            ObservableField searchStatus = (ObservableField)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }

         ObservableField searchOffice = (ObservableField)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }

      ObservableField searchFromDate = (ObservableField)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void onClick(View view, int callbackId) {
      ObroRexViewModel viewModel;
      if (callbackId != 1) {
         if (callbackId != 2) {
            if (callbackId != 3) {
               return;
            }

            viewModel = this.viewModel;
            if (viewModel == null || view == null) {
               return;
            }
         } else {
            viewModel = this.viewModel;
            if (viewModel == null || view == null) {
               return;
            }
         }
      } else {
         viewModel = this.viewModel;
         if (viewModel == null || view == null) {
            return;
         }
      }

      view.getId();
      viewModel.onViewClicked(view.getId());
   }

   @Override
   public final void setViewModel(ObroRexViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(38);
      this.requestRebind();
   }
}
