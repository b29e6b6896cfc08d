/*
 * Shows either the result list or a fallback text view depending on SearchRtiViewModel.hasResults.
 * executeBindings reads hasResults, registers it on slot 0 so its changes set bit 0x1, and makes
 * exactly one of nextView and rvList visible. Bit 0x2 comes from setStatusModel and 0x4 from
 * invalidateAll; any of the three recomputes both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.office.SearchRtiViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

public final class ProgressListBinding3 extends StatusBindingBase {
  /**
   * Ids for slots 3 to 5, after the tagged views in slots 0 to 2, giving mapBindings its count of
   * 6.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set so hasPendingBindings reports true; the constructor's invalidateAll
   * replaces it with 0x4.
   */
  public long dirtyFlags = -1L;
  public final AppCompatTextView nextView;

  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tvNext, 4);
    sViewsWithIds.put(R.id.pbHorizontal, 5);
  }

  public ProgressListBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProgressListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[5]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[4]
        );
    // Slot 3 is the toolbar id and is null when the layout has no such view, so ViewUtils.bind
    // runs only when it exists.
    if (bindings[3] != null) ViewUtils.bind((View) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    nextView = (AppCompatTextView) bindings[1];
    nextView.setTag(null);
    rvList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<Boolean> hasResults = null;
    boolean hasResultsBoolean = false;
    int protectedViewGoneViewVisibilit = 0;
    Boolean hasResultsBoolean0 = null;
    SearchRtiViewModel statusModel = this.statusModel;
    int protectedViewGoneViewVisibilit0 = 0;

    if ((dirtyFlags & 0x7L) != 0) {

      // read statusModel != null
      boolean statusModelJavaLangObjectNull = (statusModel) != (null);
      // read statusModel.hasResults
      if (statusModelJavaLangObjectNull) {
        hasResults = statusModel.hasResults;
      }

      // Moves slot 0 to the current hasResults field; with a null model the slot is unregistered.
      updateRegistration(0, hasResults);

      if (hasResults != null) {
        // read statusModel.hasResults.get()
        hasResultsBoolean0 = hasResults.get();
      }

      // read safe-unboxed statusModel.hasResults.get()
      hasResultsBoolean = ViewDataBinding.safeUnbox(
          hasResultsBoolean0);
      if ((dirtyFlags & 0x7L) != 0) {
        if (hasResultsBoolean) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }

      // read statusModel.hasResults.get() ? View.GONE : View.VISIBLE
      protectedViewGoneViewVisibilit = hasResultsBoolean ? View.GONE : View.VISIBLE;

      // read statusModel.hasResults.get() ? View.VISIBLE : View.GONE
      protectedViewGoneViewVisibilit0 = hasResultsBoolean ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.nextView.setVisibility(protectedViewGoneViewVisibilit);
      this.rvList.setVisibility(protectedViewGoneViewVisibilit0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered; any other id returns false and triggers no rebind.
    switch (localFieldId) {
      case 0:
        return onChangeStatusModelHasResults((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStatusModelHasResults(
      ObservableField StatusModelHasResults,
      int fieldId) {
    // fieldId 0 is the whole-object change from ObservableField.set; other ids leave the flags
    // alone.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setStatusModel(SearchRtiViewModel StatusModel) {
    // Marks 0x2, which falls inside the 0x7 mask, so the next pass re-reads hasResults from the
    // new model and re-registers slot 0.
    this.statusModel = StatusModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
}
