/*
 * Keeps the date filter views in step with an ObroRexViewModel through a long of dirty bits.
 * setViewModel and the two observable callbacks set bits under the object lock and ask for a
 * rebind. executeBindings takes and clears the bits in one locked step, then touches only the
 * views whose masks match. Bit 3, set by invalidateAll, attaches the three ClickHandlers and the
 * text watcher; the constructor creates the handlers before calling invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.callback.ClickHandler;
import app.obrorex.ObroRexViewModel;
import app.binding.adapters.TextViewBindingAdapter;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.MaterialSpinner;

/**
 * Binds a ObroRexViewModel to the date filter layout. searchReference flows both ways with
 * titleText. showProfileSpinner drives statusSpinner visibility. Three clickable views forward
 * their ids to onViewClicked.
 */
public final class DateFilterBinding2 extends SearchFormBinding2 implements ClickHandler.ClickCallback {
  /**
   * Layout ids of views with no binding expressions, mapped to slots 5 to 8 of the nine-slot array
   * mapBindings fills. Slots 5 and 6 go to the superclass constructor; slots 7 and 8 are mapped
   * but not kept.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  // writes the text typed into titleText back to viewModel.searchReference
  public InverseBindingListener dateTextListener = new InverseBindingListener() {
    // Runs on each edit of titleText. If viewModel or its searchReference is null, the typed text
    // is dropped. Otherwise set() notifies slot 0 and onFieldChange sets bit 0, so the next pass
    // sends the value back to titleText through setTextIfChanged.
    @Override
    public final void onChange() {
      // Inverse of viewModel.searchReference.get()
      String viewModelSearchReferenceGet = TextViewBindingAdapter.getTextString(DateFilterBinding2.this.titleText);
      // Read once into a local, so the null check and the set use the same view model even if
      // setViewModel runs in between.
      ObroRexViewModel viewModel = DateFilterBinding2.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.searchReference
      ObservableField<String> viewModelSearchReference = null;
      // viewModel.searchReference != null
      boolean viewModelSearchReferenceJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelSearchReference = viewModel.searchReference;

        viewModelSearchReferenceJavaLangObjectNull = (viewModelSearchReference) != (null);
        if (viewModelSearchReferenceJavaLangObjectNull) {
          viewModelSearchReference.set(viewModelSearchReferenceGet);
        }
      }
    }
  };

  // bit 0: viewModel.searchReference, bit 1: viewModel.showProfileSpinner, bit 2: viewModel, bit 3: initial bind
  public long dirtyFlags = -1L;

  /**
   * Source id 3, attached to labelText in executeBindings; onClick treats ids 1, 2 and 3 alike.
   */
  public final ClickHandler startDateCallback;

  /**
   * Source id 2, attached to titleText.
   */
  public final ClickHandler endDateCallback;

  /**
   * Source id 1, attached to iconView.
   */
  public final ClickHandler clearCallback;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.spObroRexFilterDepartmentHod, 5);
    VIEWS_WITH_IDS.put(R.id.rlDate, 6);
    VIEWS_WITH_IDS.put(R.id.llSpinnerApplicationDate, 7);
    VIEWS_WITH_IDS.put(R.id.label, 8);
  }

  public DateFilterBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine slots; the null passes no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
  }
  private DateFilterBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[6], (MaterialSpinner) bindings[2], (MaterialSpinner) bindings[5], (AppCompatTextView) bindings[3]);
    // Clears the binding tags the layout put on the views, now that mapBindings has placed them in
    // the array.
    this.labelText.setTag(null);
    this.iconView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.statusSpinner.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so it can be found from the
    // view later.
    root_.setTag(R.id.dataBinding, this);
    this.startDateCallback = new ClickHandler(this, 3);
    this.endDateCallback = new ClickHandler(this, 2);
    this.clearCallback = new ClickHandler(this, 1);
    // Replaces the initial -1 with bit 3 alone and schedules the first pass, which reads both
    // observables and attaches the listeners.
    invalidateAll();
  }

  /**
   * True until executeBindings takes the bits. Reads under the same lock as every writer of
   * dirtyFlags.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0L;
    }
  }
  /**
   * Assigns 8 rather than OR-ing, which drops any other bits. Bit 3 lies in the 0xd, 0xe and 0x8
   * masks, so every view is still refreshed.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * Bit 2 lies in both 0xd and 0xe, so the next pass re-registers and rereads searchReference and
   * showProfileSpinner from the new view model.
   */
  @Override
  public final void setViewModel(ObroRexViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

  /**
   * localFieldId 0 and 1 match the slots passed to u() in executeBindings(). Only fieldId 0 marks a field dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelSearchReference((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelShowProfileSpinner((ObservableField) object, fieldId);
    }
    // Any other slot is not tracked and returns false.
    return false;
  }
  /**
   * Returning true makes the base class request a rebind. fieldId 0 is what ObservableField
   * reports for a whole-value change.
   */
  private boolean onChangeViewModelSearchReference(ObservableField ViewModelSearchReference, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowProfileSpinner(ObservableField ViewModelShowProfileSpinner, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The clicked view's own id is passed on, not sourceId, so onViewClicked tells labelText,
   * titleText and iconView apart by their layout ids. Nothing happens while viewModel or the view
   * is null.
   */
  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        ObroRexViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          if (callbackArg_0 != null) {
            // viewModel.onViewClicked(view id)
            callbackArg_0.getId();
            viewModel.onViewClicked(callbackArg_0.getId());
          }
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ObroRexViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          if (callbackArg_0 != null) {
            // viewModel.onViewClicked(view id)
            callbackArg_0.getId();
            viewModel.onViewClicked(callbackArg_0.getId());
          }
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        ObroRexViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          if (callbackArg_0 != null) {
            // viewModel.onViewClicked(view id)
            callbackArg_0.getId();
            viewModel.onViewClicked(callbackArg_0.getId());
          }
        }
        break;
      }
    }
  }

  /**
   * Worked example: if only showProfileSpinner changed, the bits are 0x2. 0x2 & 0xd is 0, so
   * titleText is untouched, while 0x2 & 0xe is 2, so statusSpinner visibility is recomputed. A
   * change that lands during the pass sets fresh bits after the reset and triggers another pass.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int viewModelShowProfileSpinnerViewVISIBLEViewGONE = 0;
    java.lang.String viewModelSearchReferenceGet = null;
    ObservableField ViewModelSearchReference = null;
    boolean viewModelShowProfileSpinnerGet = false;
    ObservableField ViewModelShowProfileSpinner = null;
    ObroRexViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.searchReference
                ViewModelSearchReference = viewModel != null ? viewModel.searchReference : null;
                // Registers a listener on slot 0 so changes reach onFieldChange case 0. Passing
                // null, when the view model or field is missing, drops the earlier registration.
                updateRegistration(0, ViewModelSearchReference);
                // read viewModel.searchReference.get()
                viewModelSearchReferenceGet = ViewModelSearchReference != null ? (String) ViewModelSearchReference.get() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.showProfileSpinner
                ViewModelShowProfileSpinner = viewModel != null ? viewModel.showProfileSpinner : null;
                updateRegistration(1, ViewModelShowProfileSpinner);
                // read viewModel.showProfileSpinner.get()
                viewModelShowProfileSpinnerGet = safeUnbox(ViewModelShowProfileSpinner != null ? (Boolean) ViewModelShowProfileSpinner.get() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelShowProfileSpinnerGet) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                viewModelShowProfileSpinnerViewVISIBLEViewGONE = viewModelShowProfileSpinnerGet ? View.VISIBLE : View.GONE;
        }
    }
    // Only invalidateAll sets bit 3, so listeners are attached on the first pass and after each
    // full invalidation, not on a view model change.
    if ((dirtyFlags & 0x8L) != 0) {
        this.labelText.setOnClickListener(this.startDateCallback);
        this.iconView.setOnClickListener(this.clearCallback);
        this.titleText.setOnClickListener(this.endDateCallback);
        // Edits in titleText are routed to dateTextListener, which writes them to searchReference.
        TextViewBindingAdapter.setTextWatcher(this.titleText, dateTextListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.statusSpinner.setVisibility((viewModelShowProfileSpinnerViewVISIBLEViewGONE));
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setTextIfChanged(this.titleText, viewModelSearchReferenceGet);
    }
  }
}
