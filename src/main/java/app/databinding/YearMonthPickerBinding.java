/*
 * Binds a layout with year and month NumberPickers and no data variables. The constructor maps the
 * root layout and both pickers through PICKER_IDS. The dirty-flag methods only track whether a
 * pass is pending. With no observed fields, onFieldChange always reports no change and
 * executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

public final class YearMonthPickerBinding extends BaseFormBinding {

  public static final SparseIntArray PICKER_IDS = new SparseIntArray();
  static {
    PICKER_IDS.put(R.id.pickerYear, 1);

    PICKER_IDS.put(R.id.pickerMonth, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings returns true from construction until the
   * first executeBindings.
   */
  public long dirtyFlags = -1L;

  public YearMonthPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Three slots: slot 0 holds the root LinearLayout, and slots 1 and 2 are filled from
    // R.id.pickerYear and R.id.pickerMonth as PICKER_IDS maps them.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, PICKER_IDS);

    NumberPicker monthPicker = (NumberPicker) bindings[2];

    NumberPicker yearPicker = (NumberPicker) bindings[1];

    LinearLayout layout = (LinearLayout) bindings[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This flags a pending rebind. executeBindings() only clears it, because no view depends on data.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
