/*
 * Binds a form layout to a MidaVikViewModel in both directions. Three ObservableField strings
 * (searchQuery, caseNumber, searchType) are pushed into etFieldOne, etFieldTwo and etFieldThree,
 * and text typed into those fields flows back through the three InverseBindingListeners;
 * isSearching shows or hides layoutForm. Model changes only set bits in mDirtyFlags (0x1, 0x2,
 * 0x4, 0x8 per field, 0x10 for a new model, 0x20 for a full refresh) and request a rebind, and
 * executeBindings later reads those bits and touches only the affected views. Taps on the two
 * labels go through ClickHandler into onClick, which forwards the tapped view's id to
 * formModel.onButtonClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.binding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.eldaria.MidaVikViewModel;
import app.util.ViewUtils;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.cytalia.iwdms.R;
import com.zues.searchable_spinner.SearchableSpinner;

/**
 * The edit texts, labels, layoutForm and formModel are inherited from FormBindingBase, since they
 * are used here without being declared; ClickHandler.ClickCallback lets the two ClickHandler
 * fields call back into onClick.
 */
public final class InspectionFormBinding extends FormBindingBase
    implements ClickHandler.ClickCallback {
  /**
   * Maps ids of views that have no binding expression to their slots in the array built by
   * mapBindings; views with binding expressions occupy slots 0 to 7 and are found by tag instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Writes the text of etFieldOne back into formModel.searchQuery
  public InverseBindingListener fieldOneListener =
      new InverseBindingListener() {
        @Override
        public final void onChange() {
          // Reads the current text as a String; if formModel or its searchQuery is null, the typed
          // text is dropped and nothing is stored.
          String fieldOneValue = TextViewBindingAdapter.getTextString(etFieldOne);
          MidaVikViewModel FormModel = formModel;
          if ((FormModel != null)) {
            ObservableField<String> formModelSearchQuery = FormModel.searchQuery;
            if ((formModelSearchQuery != null)) {
              // Setting the field notifies its registered callback, which lands in
              // onChangeFormModelSearchQuery, sets bit 0x1 and schedules a pass that writes the
              // value back to etFieldOne through setTextIfChanged.
              formModelSearchQuery.set(
                  fieldOneValue);
            }
          }
        }
      };

  // Writes the text of etFieldTwo back into formModel.caseNumber
  public InverseBindingListener fieldTwoListener =
      new InverseBindingListener() {
        @Override
        public final void onChange() {
          // Same pattern as fieldOneListener; a stored value marks bit 0x2 through
          // onChangeFormModelCaseNumber, and a null model or field drops the text.
          String fieldTwoValue = TextViewBindingAdapter.getTextString(etFieldTwo);
          MidaVikViewModel FormModel = formModel;
          if ((FormModel != null)) {
            ObservableField<String> formModelCaseNumber = FormModel.caseNumber;
            if ((formModelCaseNumber != null)) {
              formModelCaseNumber.set(
                  fieldTwoValue);
            }
          }
        }
      };

  // Writes the text of etFieldThree back into formModel.searchType
  public InverseBindingListener fieldThreeListener =
      new InverseBindingListener() {
        @Override
        public final void onChange() {
          // Same pattern again; a stored value marks bit 0x8, so etFieldThree is written back in
          // the next pass.
          String fieldThreeValue = TextViewBindingAdapter.getTextString(etFieldThree);
          MidaVikViewModel FormModel = formModel;
          if ((FormModel != null)) {
            ObservableField<String> formModelSearchType = FormModel.searchType;
            if ((formModelSearchType != null)) {
              formModelSearchType.set(
                  fieldThreeValue);
            }
          }
        }
      };

  /**
   * Starts with every bit set. The constructor then replaces it with 0x20 through invalidateAll().
   */
  public long mDirtyFlags = -1L;

  /**
   * Installed on tvLabelTwo in the 0x20 pass; its id 1 selects case 1 in onClick.
   */
  public final ClickHandler clickCallbackOne;

  /**
   * Installed on tvLabelOne, so taps on tvLabelOne arrive in onClick as sourceId 2.
   */
  public final ClickHandler clickCallbackTwo;

  static {
    // Slots 8 to 13 continue after the tagged views, which is why mapBindings is asked for 14
    // slots.
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.llMain, 9);
    sViewsWithIds.put(R.id.spinCaseNo, 10);
    sViewsWithIds.put(R.id.spinRefNo, 11);
    sViewsWithIds.put(R.id.spSelectedType, 12);
    sViewsWithIds.put(R.id.spSelectedDepartment, 13);
  }

  public InspectionFormBinding(
      DataBindingComponent bindingComponent,
      View root) {
    // The null argument is the include-layout table; this layout has no included bindings to map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
        null, sViewsWithIds));
  }

  private InspectionFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast depends on slot order: renumbering the layout's tags or the ids in sViewsWithIds
    // without updating these indices hands the wrong view, or a view of the wrong type, to the
    // base class.
    super(bindingComponent, root, (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[3]
        , (RelativeLayout) bindings[5]
        , (SmartMaterialSpinner) bindings[13]
        , (AppCompatSpinner) bindings[12]
        , (SearchableSpinner) bindings[10]
        , (SearchableSpinner) bindings[11]
    );
    // Slot 8 is the toolbar id; mapBindings leaves it null when the layout has no view with that
    // id, so ViewUtils.bind is called only when a toolbar exists.
    if (bindings[8] != null) {
      ViewUtils.bind((View) bindings[8]);
    }
    // The binding tags were needed only by mapBindings to locate each view; clearing them leaves
    // the views' tags free once mapping is done.
    this.tvLabelOne.setTag(null);
    this.tvLabelTwo.setTag(null);
    this.etFieldOne.setTag(null);
    this.etFieldTwo.setTag(null);
    this.etFieldThree.setTag(null);
    this.layoutForm.setTag(null);
    NestedScrollView mboundView0 = (NestedScrollView) bindings[0];
    mboundView0.setTag(null);
    LinearLayout mboundView01 = (LinearLayout) bindings[1];
    mboundView01.setTag(null);
    // Registering the binding on the root under R.id.dataBinding lets
    // DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    // Both callbacks are assigned before invalidateAll(), so they are set by the time the 0x20 pass attaches
    // them. The number passed here arrives as sourceId in handleClick.
    clickCallbackOne = new ClickHandler(this, 1);
    clickCallbackTwo = new ClickHandler(this, 2);
    invalidateAll();
  }

  /**
   * Copies mDirtyFlags and clears it inside the lock, so a change that lands during the pass sets
   * fresh bits for the next pass instead of being lost. Each field's mask is its own bit plus 0x10
   * and 0x20: after setFormModel the snapshot is 0x10, which matches 0x31, 0x32, 0x34 and 0x38, so
   * all four fields are re-read and re-registered, while a searchQuery change alone (0x1) only
   * touches etFieldOne.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String formModelSearchQueryGet = null;
    Boolean formModelIsSearchingGet = null;
    MidaVikViewModel formModel = InspectionFormBinding.this.formModel;
    String formModelCaseNumberGet = null;
    ObservableField<String> formModelSearchQuery = null;
    int formModelIsSearchingVisibility = 0;
    ObservableField<String> formModelCaseNumber = null;
    ObservableField<String> formModelSearchType = null;
    String formModelSearchTypeGet = null;
    ObservableField<Boolean> formModelIsSearching = null;

    // 0x3f is the union of bits 0x1 through 0x20, so a snapshot without any of them reads no model
    // value.
    if ((dirtyFlags & 0x3fL) != 0) {

      if ((dirtyFlags & 0x31L) != 0) {

        // read formModel != null
        boolean formModelJavaLangObjectNull = (formModel) != (null);
        // read formModel.searchQuery
        if (formModelJavaLangObjectNull) {
          formModelSearchQuery = formModel.searchQuery;
        }

        // Registers slot 0 on the current field, moving the callback off any field watched before;
        // with a null model the argument is null and slot 0 is simply unregistered.
        updateRegistration(0, formModelSearchQuery);

        // A null model or field leaves formModelSearchQueryGet null, and that null is what
        // etFieldOne then receives.
        if (formModelSearchQuery != null) {
          // read formModel.searchQuery.get()
          formModelSearchQueryGet = formModelSearchQuery.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        // read formModel != null
        boolean formModelJavaLangObjectNull = (formModel) != (null);
        // read formModel.caseNumber
        if (formModelJavaLangObjectNull) {
          formModelCaseNumber = formModel.caseNumber;
        }

        updateRegistration(1, formModelCaseNumber);

        if (formModelCaseNumber != null) {
          // read formModel.caseNumber.get()
          formModelCaseNumberGet = formModelCaseNumber.get();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        // read formModel != null
        boolean formModelJavaLangObjectNull = (formModel) != (null);
        // read formModel.isSearching
        if (formModelJavaLangObjectNull) {
          formModelIsSearching = formModel.isSearching;
        }

        updateRegistration(2, formModelIsSearching);

        // When formModel or isSearching is null the Boolean stays null and safeUnbox turns it into
        // false, so layoutForm becomes GONE.
        if (formModelIsSearching != null) {
          // read formModel.isSearching.get()
          formModelIsSearchingGet = formModelIsSearching.get();
        }

        // read safe-unboxed formModel.isSearching.get()
        boolean formModelIsSearchingBoolean = ViewDataBinding.safeUnbox(
            formModelIsSearchingGet);
        if ((dirtyFlags & 0x34L) != 0) {
          if (formModelIsSearchingBoolean) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }

        // read formModel.isSearching.get() ? View.VISIBLE : View.GONE
        formModelIsSearchingVisibility = formModelIsSearchingBoolean ? View.VISIBLE : View.GONE;
      }
      // searchType uses bit 0x8 and slot 3, not the order of its listener field; the slot number
      // here must match the case in onFieldChange.
      if ((dirtyFlags & 0x38L) != 0) {

        // read formModel != null
        boolean formModelJavaLangObjectNull = (formModel) != (null);
        // read formModel.searchType
        if (formModelJavaLangObjectNull) {
          formModelSearchType = formModel.searchType;
        }

        updateRegistration(3, formModelSearchType);

        if (formModelSearchType != null) {
          // read formModel.searchType.get()
          formModelSearchTypeGet = formModelSearchType.get();
        }
      }
    }
    // 0x20 is only set by a full invalidation, so listeners are attached once
    if ((dirtyFlags & 0x20L) != 0) {
      this.tvLabelOne.setOnClickListener(this.clickCallbackTwo);
      this.tvLabelTwo.setOnClickListener(this.clickCallbackOne);
      TextViewBindingAdapter.setTextWatcher(this.etFieldOne, fieldOneListener);
      TextViewBindingAdapter.setTextWatcher(this.etFieldTwo, fieldTwoListener);
      TextViewBindingAdapter.setTextWatcher(this.etFieldThree, fieldThreeListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setTextIfChanged(this.etFieldOne, formModelSearchQueryGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setTextIfChanged(this.etFieldTwo, formModelCaseNumberGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setTextIfChanged(this.etFieldThree, formModelSearchTypeGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      this.layoutForm.setVisibility(formModelIsSearchingVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // True until a pass clears the flags, including right after construction when invalidateAll
    // has set 0x20.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any earlier bits are replaced. 0x20 alone is enough because
      // every mask in executeBindings() includes it.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFormModelSearchQuery((ObservableField) object, fieldId);
      case 1 :
        return onChangeFormModelCaseNumber((ObservableField) object, fieldId);
      case 2 :
        return onChangeFormModelIsSearching((ObservableField) object, fieldId);
      case 3 :
        return onChangeFormModelSearchType((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFormModelSearchQuery(
      ObservableField FormModelSearchQuery,
      int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField.set reports; any other property id
    // is ignored and no bit is set.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFormModelCaseNumber(
      ObservableField FormModelCaseNumber,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFormModelIsSearching(
      ObservableField FormModelIsSearching,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFormModelSearchType(
      ObservableField FormModelSearchType,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setFormModel(
      MidaVikViewModel FormModel) {
    // Only marks 0x10 and asks for a rebind; the old fields stay registered until executeBindings
    // moves each slot to the new model's fields.
    this.formModel = FormModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    switch (sourceId) {
      case 1: {
        MidaVikViewModel formModel = InspectionFormBinding.this.formModel;
        // formModel != null
        boolean formModelJavaLangObjectNull = (formModel) != (null);
        if (formModelJavaLangObjectNull) {
          if (view != null) {
            formModel.onButtonClick(view.getId());
          }
        }
        break;
      }
      case 2: {
        MidaVikViewModel formModel = InspectionFormBinding.this.formModel;
        // formModel != null
        boolean formModelJavaLangObjectNull = (formModel) != (null);
        if (formModelJavaLangObjectNull) {
          if (view != null) {
            formModel.onButtonClick(view.getId());
          }
        }
        break;
      }
    }
  }
}
