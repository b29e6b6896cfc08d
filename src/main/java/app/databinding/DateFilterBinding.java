/*
 * Binds a date filter screen to an AssetViewModel: six observable strings fill five labels and an
 * edit field, the edit field writes back to filterExpiryDate, and clicks and a spinner choice go
 * to the view model. Observable changes, setViewModel and invalidateAll mark bits in dirtyFlags
 * and request a rebind. executeBindings swaps the flags out under the lock, then re-registers and
 * reads only the observables whose bits are set and pushes their values to the views. Later
 * observable changes come back through onFieldChange, keyed by the ids passed to
 * updateRegistration, and set their bits again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.cytalia.iwdms.R;

import app.asset.viewmodel.AssetViewModel;
import app.callback.ClickHandler;
import app.callback.FilterSpinnerHandler;
import app.ui.AppUtilsKt;
import app.util.ViewUtils;

public final class DateFilterBinding extends FilterLayoutBinding implements
    ClickHandler.ClickCallback, FilterSpinnerHandler.CallbackListener {
  /**
   * Maps the toolbar and Dateicon views, which carry no expressions, to slots 12 and 13 of the
   * 14-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Two-way binding: writes the edited date back to the view model.
  public InverseBindingListener dateInverseListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
      final String value = app.binding.adapters.TextViewBindingAdapter.getTextString(etSearch);

      final AssetViewModel viewModel = DateFilterBinding.this.viewModel;
      // With no view model or no filterExpiryDate the typed text is dropped. Setting the field
      // fires its change callback, which sets bit 0x8, so the value is pushed back to etSearch
      // through setTextIfChanged on the next pass.
      if (viewModel != null) {
        ObservableField<String> viewModelFilterExpiryDate1 = viewModel.filterExpiryDate;
        if (viewModelFilterExpiryDate1 != null) {
          viewModelFilterExpiryDate1.set(value);
        }
      }
    }
  };

  /**
   * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with only 0x80.
   */
  public long dirtyFlags = -1L;

  public final AppCompatTextView fromLabel;

  public final AppCompatTextView toLabel;

  public final AppCompatTextView statusLabel;

  public final AppCompatTextView dateValue;

  public final AppCompatTextView titleValue;

  public final ClickHandler startClickListener;

  public final FilterSpinnerHandler selectionListener;

  public final ClickHandler backClickListener;

  public final ClickHandler searchClickListener;

  public final ClickHandler resetClickListener;

  static {
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.Dateicon, 13);
  }

  public DateFilterBinding(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings fills 14 slots: 0 is the root layout, 1 to 11 the bound views, 12 the toolbar
    // and 13 the date icon.
    this(_bindingComponent, _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 14, null, sViewsWithIds));
  }

  private DateFilterBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root,
        (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[10],
        (AppCompatEditText) bindings[9],
        (LinearLayout) bindings[7],
        (AppCompatSpinner) bindings[8],
        (RelativeLayout) bindings[5]);
    // Binds the included toolbar view.
    if (bindings[12] != null) {
      ViewUtils.bind((View) bindings[12]);
    }
    // Clears the tags mapBindings used to find these views; the root then carries this binding
    // under R.id.dataBinding so it can be looked up from the view.
    text.setTag(null);
    tvTitle.setTag(null);
    etSearch.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    fromLabel = (AppCompatTextView) bindings[1];
    fromLabel.setTag(null);
    toLabel = (AppCompatTextView) bindings[2];
    toLabel.setTag(null);
    statusLabel = (AppCompatTextView) bindings[3];
    statusLabel.setTag(null);
    dateValue = (AppCompatTextView) bindings[4];
    dateValue.setTag(null);
    titleValue = (AppCompatTextView) bindings[6];
    titleValue.setTag(null);
    llListViewContainer.setTag(null);
    spMultipleHeader.setTag(null);
    rlMultiSelectedContainer.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Ids 1, 2, 4 and 5 reach onClick, and 3 reaches onItemSelected. A new
    // click id needs a case there, or its clicks are ignored.
    startClickListener = new ClickHandler(this, 5);
    selectionListener = new FilterSpinnerHandler(this, 3);
    backClickListener = new ClickHandler(this, 1);
    searchClickListener = new ClickHandler(this, 4);
    resetClickListener = new ClickHandler(this, 2);
    // Sets dirtyFlags to 0x80 and requests the first rebind, which attaches the listeners and
    // reads every observable.
    invalidateAll();
  }

  /**
   * Applies the pending bindings to the views.
   */
  @Override
  public final void executeBindings() {
    // Snapshotting and clearing the flags under the lock lets a change that lands during this pass
    // set a new bit and get its own pass instead of being lost.
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }

    AssetViewModel viewModel = this.viewModel;
    String expDate1 = null;
    String ownerText1 = null;
    String userText1 = null;
    String assetNumberText1 = null;
    String locationText1 = null;
    String viewModelFilterWorkOrderConvertDateFormat = null;

    // Bits: 0x1 ownerText, 0x2 userText, 0x4 assetNumberText, 0x8 filterExpiryDate, 0x10
    // filterWorkOrder, 0x20 locationText, 0x40 new view model, 0x80 full invalidate; 0xff covers
    // them all.
    if ((dirtyFlagsLocal & 0xffL) != 0) {
      ObservableField<String> viewModelOwnerText = null;

      // Each mask joins a field's own bit with 0x40 and 0x80, so a field is re-read when it
      // changed, the model was replaced, or everything was invalidated. Example: flags 0x1 pass
      // 0xc1 but give zero against 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0, so only ownerText is read and
      // only toLabel is set.
      if ((dirtyFlagsLocal & 0xc1L) != 0) {
        viewModelOwnerText = viewModel != null ? viewModel.ownerText : null;
        // Registering under local id 0 routes this observable's later changes to onFieldChange
        // case 0; with no model, null is registered.
        updateRegistration(0, viewModelOwnerText);

        // Read viewModel.ownerText
        ownerText1 = viewModelOwnerText != null ? viewModelOwnerText.get() : null;
      }

      ObservableField<String> viewModelUserText = null;

      if ((dirtyFlagsLocal & 0xc2L) != 0) {
        viewModelUserText = viewModel != null ? viewModel.userText : null;
        updateRegistration(1, viewModelUserText);

        // Read viewModel.userText
        userText1 = viewModelUserText != null ? viewModelUserText.get() : null;
      }

      ObservableField<String> viewModelAssetNumberText = null;

      if ((dirtyFlagsLocal & 0xc4L) != 0) {
        viewModelAssetNumberText = viewModel != null ? viewModel.assetNumberText : null;
        updateRegistration(2, viewModelAssetNumberText);

        // Read viewModel.assetNumberText
        assetNumberText1 = viewModelAssetNumberText != null ? viewModelAssetNumberText.get() : null;
      }

      ObservableField<String> viewModelFilterExpiryDate = null;

      if ((dirtyFlagsLocal & 0xc8L) != 0) {
        viewModelFilterExpiryDate = viewModel != null ? viewModel.filterExpiryDate : null;
        updateRegistration(3, viewModelFilterExpiryDate);

        // Read viewModel.filterExpiryDate
        expDate1 = viewModelFilterExpiryDate != null ? viewModelFilterExpiryDate.get() : null;
      }

      // AppUtilsKt.convertDateFormat(viewModel.filterWorkOrder, "yyyy-MM-dd", "dd-MM-yyyy")
      ObservableField<String> viewModelFilterWorkOrder = null;
      String viewModelFilterWorkOrder1 = null;

      if ((dirtyFlagsLocal & 0xd0L) != 0) {
        viewModelFilterWorkOrder = viewModel != null ? viewModel.filterWorkOrder : null;
        updateRegistration(4, viewModelFilterWorkOrder);

        // Read viewModel.filterWorkOrder
        viewModelFilterWorkOrder1 = viewModelFilterWorkOrder != null ? viewModelFilterWorkOrder.get() : null;
        // Reorders the value from year-month-day to day-month-year for titleValue; the input is
        // null when there is no model or no value.
        viewModelFilterWorkOrderConvertDateFormat = AppUtilsKt.convertDateFormat(viewModelFilterWorkOrder1, "yyyy-MM-dd", "dd-MM-yyyy");
      }

      ObservableField<String> viewModelLocationText = null;

      if ((dirtyFlagsLocal & 0xe0L) != 0) {
        viewModelLocationText = viewModel != null ? viewModel.locationText : null;
        updateRegistration(5, viewModelLocationText);

        // Read viewModel.locationText
        locationText1 = viewModelLocationText != null ? viewModelLocationText.get() : null;
      }
    }

    // Only invalidateAll sets 0x80, so setViewModel and field changes never re-attach these
    // listeners.
    if ((dirtyFlagsLocal & 0x80L) != 0) {
      // Listeners are attached once, on the first full binding
      this.text.setOnClickListener(this.startClickListener);
      this.tvTitle.setOnClickListener(this.searchClickListener);
      // Connects etSearch to dateInverseListener, the write-back half of the two-way date binding.
      app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, this.dateInverseListener);
      this.llListViewContainer.setOnClickListener(this.resetClickListener);
      app.binding.adapters.SpinnerBindingAdapter.setSpinnerSelectionListener(this.spMultipleHeader, this.selectionListener);
      this.rlMultiSelectedContainer.setOnClickListener(this.backClickListener);
    }

    // etSearch shows filterExpiryDate, fromLabel assetNumberText, toLabel ownerText, statusLabel
    // userText, dateValue locationText and titleValue the converted filterWorkOrder; each uses the
    // same mask as its read above, so a view is set only when its value was read.
    if ((dirtyFlagsLocal & 0xc8L) != 0) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.etSearch, expDate1);
    }
    if ((dirtyFlagsLocal & 0xc4L) != 0) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.fromLabel, assetNumberText1);
    }
    if ((dirtyFlagsLocal & 0xc1L) != 0) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.toLabel, ownerText1);
    }
    if ((dirtyFlagsLocal & 0xc2L) != 0) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.statusLabel, userText1);
    }
    if ((dirtyFlagsLocal & 0xe0L) != 0) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.dateValue, locationText1);
    }
    if ((dirtyFlagsLocal & 0xd0L) != 0) {
      app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleValue, viewModelFilterWorkOrderConvertDateFormat);
    }
  }

  /**
   * Tells if the UI needs update or not.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any bit is set.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * Marks all bindings dirty and schedules a rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are replaced; 0x80 alone still passes every field
      // mask and the listener check.
      dirtyFlags = 128;
    }
    requestRebind();
  }

  /**
   * Marks the matching field dirty when an observed value changes.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId matches the first argument passed to u() in executeBindings(): 0 is ownerText and 5 is
    // locationText. Unknown ids report no change.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelOwnerText(object, fieldId);
      }
      case 1: {
        return onChangeViewModelUserText(object, fieldId);
      }
      case 2: {
        return onChangeViewModelAssetNumberText(object, fieldId);
      }
      case 3: {
        return onChangeViewModelFilterExpiryDate(object, fieldId);
      }
      case 4: {
        return onChangeViewModelFilterWorkOrder(object, fieldId);
      }
      case 5: {
        return onChangeViewModelLocationText(object, fieldId);
      }
    }
    return false;
  }

  /**
   * Handles clicks of the views that bind a click listener.
   */
  @Override
  public final void onClick(final View v, final int viewClickId) {
    // All four click ids share one action: the view model receives the clicked view's id and tells
    // the buttons apart by it. Id 3, or any unknown id, does nothing, as does a click with no
    // model or a null view.
    switch(viewClickId) {
      case 1:
      case 2:
      case 4:
      case 5: {
        final AssetViewModel viewModel = this.viewModel;
        if (viewModel != null && v != null) {
          viewModel.postButtonClick(v.getId());
        }
        break;
      }
    }
  }

  @Override
  public final void onItemSelected(final AdapterView callbackArg_0, final View callbackArg_1,
      final int callbackArg_2) {
    final AssetViewModel viewModel = this.viewModel;
    // The position indexes spinnerValues directly, so that array must have an entry for every
    // spinner position and selectedSpinnerValue must be non-null; with no model the choice is
    // dropped.
    if (viewModel != null) {
      // Stores the option chosen in the spinner
      viewModel.selectedSpinnerValue.set(viewModel.spinnerValues[callbackArg_2]);
    }
  }

  // Field id 0 stands for a change of the whole observable.
  private boolean onChangeViewModelOwnerText(Object value, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      // Returning true tells the binding library that a rebind is needed.
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUserText(Object value, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAssetNumberText(Object value, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFilterExpiryDate(Object value, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFilterWorkOrder(Object value, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // The 0x10 bit makes executeBindings re-run the date conversion for titleValue.
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLocationText(Object value, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(final AssetViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x40 lies in every field mask, so the next pass re-reads and re-registers all six
      // observables from the new model; the listeners are not re-attached because 0x80 is not set.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(38);
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }
}
