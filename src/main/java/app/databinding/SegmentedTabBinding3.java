package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.utility.segmentttab.SegmentedGroup;

import app.galvoria.GalvoRiaViewModel;
import app.util.ViewUtils;

/**
 * Layout with no binding expressions: executeBindings() only clears the flags, p() reports no change, and
 * setViewModel keeps nothing.
 */
public final class SegmentedTabBinding3 extends SegmentLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Views without expressions, found by id into slots 1 to 7 of an 8-slot array. Slots 3, 6 and
    // 2 go to the base constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tlGalvoRiaDetail, 2);
    sViewsWithIds.put(R.id.rbGalvoRiaDetail, 3);
    sViewsWithIds.put(R.id.rbCosAgendaDetail, 4);
    sViewsWithIds.put(R.id.rbGalvoRiaInvities, 5);
    sViewsWithIds.put(R.id.rbGalvoRiaMOM, 6);
    sViewsWithIds.put(R.id.frameLayout, 7);
  }

  public SegmentedTabBinding3(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, sViewsWithIds));
  }

  private SegmentedTabBinding3(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root,
        (AppCompatRadioButton) bindings[3],
        (AppCompatRadioButton) bindings[6],
        (SegmentedGroup) bindings[2]);
    // Binds the included toolbar view.
    if (bindings[1] != null) {
      // Slot 1 may be null, so the toolbar is bound only when present.
      ViewUtils.bind((View) bindings[1]);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Clears the dirty flags; this layout binds no expressions.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Tells if the UI needs update or not.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
      // 0x2 only makes hasPendingBindings() report pending work until executeBindings() clears it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(final GalvoRiaViewModel viewModel) {
  }
}
