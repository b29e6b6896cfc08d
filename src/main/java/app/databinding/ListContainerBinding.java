/*
 * Shows either a list or an empty-text view, depending on the view model's isSearchEnabled flag.
 * setViewModel, invalidateAll and a change of that observable each mark dirtyFlags and request a
 * rebind. executeBindings then swaps the flags out under the lock, re-registers the observable
 * under local id 0, reads it and sets the visibility of the container, list and empty text.
 * onFieldChange routes id 0 back to onChangeViewModelIsSearchEnabled, which sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.audit.AuditParaViewModel;
import app.util.ViewUtils;

public final class ListContainerBinding extends ListLayoutBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 isSearchEnabled changed, 0x2 new view model, 0x4 full invalidate; starts at -1 until
   * the constructor's invalidateAll() sets it to 0x4.
   */
  public long dirtyFlags = -1L;

  public final LinearLayout listContainer;

  public final AppCompatTextView emptyText;

  static {
    // Puts the included toolbar in slot 4 of the five-slot bindings array that mapBindings fills.
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  public ListContainerBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, sViewsWithIds));
  }

  private ListContainerBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot 3 is the RecyclerView handed to the base class as list.
    super(_root, (RecyclerView) bindings[3], _bindingComponent);
    // Binds the included toolbar view.
    if (bindings[4] != null) {
      ViewUtils.bind((View) bindings[4]);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    listContainer = (LinearLayout) bindings[1];
    listContainer.setTag(null);
    emptyText = (AppCompatTextView) bindings[2];
    emptyText.setTag(null);
    list.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Applies the pending bindings to the views.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while views are updated
      // sets a fresh bit and gets its own pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }

    AuditParaViewModel viewModel = this.viewModel;
    int listVisibility = 0;
    int emptyTextVisibility = 0;

    // Any of the three bits sends control here, so the flag is re-read whether the value, the
    // model or everything changed.
    if ((dirtyFlagsLocal & 0x7L) != 0) {
      ObservableField<Boolean> viewModelIsSearchEnabled = viewModel != null ? viewModel.isSearchEnabled : null;
      updateRegistration(0, viewModelIsSearchEnabled);

      // Read viewModel.isSearchEnabled
      final boolean viewModelIsSearchEnabled1 = ViewDataBinding.safeUnbox(viewModelIsSearchEnabled != null ? viewModelIsSearchEnabled.get() : null);

      if ((dirtyFlagsLocal & 0x7L) != 0) {
        if (viewModelIsSearchEnabled1) {
          dirtyFlagsLocal |= 0x10L;
          dirtyFlagsLocal |= 0x40L;
        }
        else {
          dirtyFlagsLocal |= 0x8L;
          dirtyFlagsLocal |= 0x20L;
        }
      }

      // Example: with isSearchEnabled true, listContainer and list get VISIBLE and emptyText GONE;
      // with false or null, the reverse.
      listVisibility = viewModelIsSearchEnabled1 ? View.VISIBLE : View.GONE;
      emptyTextVisibility = viewModelIsSearchEnabled1 ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlagsLocal & 0x7L) != 0) {
      // Shows the list while search is enabled, else the empty text
      this.listContainer.setVisibility(listVisibility);
      this.emptyText.setVisibility(emptyTextVisibility);
      this.list.setVisibility(listVisibility);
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
      // Assigns rather than ORs, so pending bits are replaced by 0x4, which still falls inside the
      // 0x7 mask.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Marks the matching field dirty when an observed value changes.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelIsSearchEnabled(object, fieldId);
      }
    }
    return false;
  }

  // Field id 0 stands for a change of the whole observable.
  private boolean onChangeViewModelIsSearchEnabled(Object value, final int fieldId) {
    // Any other field id is ignored and reported as no change.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(final AuditParaViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Within mask 0x7, so a new model makes executeBindings() re-read and re-observe isSearchEnabled.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
}
