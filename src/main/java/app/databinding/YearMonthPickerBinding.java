package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;

/**
 * Binds a year and month picker layout. It has no bound variables, so p() never reports a change.
 */
public final class YearMonthPickerBinding extends BaseFormBinding {

  public static final SparseIntArray PICKER_IDS = new SparseIntArray();
  static {
    // The pickers take slots 1 and 2, and slot 0 is the root LinearLayout, so the array has three
    // entries.
    PICKER_IDS.put(R.id.pickerYear, 1);

    PICKER_IDS.put(R.id.pickerMonth, 2);
  }

  public long dirtyFlags = -1L;

  public YearMonthPickerBinding(androidx.databinding.e_2 bindingComponent, View root) {
    super(bindingComponent, root);
    Object[] bindings = ViewDataBinding.o(bindingComponent, root, 3, null, PICKER_IDS);

    NumberPicker monthPicker = (NumberPicker) bindings[2];

    NumberPicker yearPicker = (NumberPicker) bindings[1];

    LinearLayout layout = (LinearLayout) bindings[0];
    layout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    m();
  }

  @Override
  public void m() {
    synchronized (this) {
      // This flags a pending rebind. g() only clears it, because no view depends on data.
      dirtyFlags = 0x1L;
    }
    r();
  }

  @Override
  public boolean l() {
    synchronized (this) {
      if (dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public boolean p(int localId, int fieldId, Object object) {
    return false;
  }

  @Override
  public void g() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
