/*
 * Toggles a detail layout, a placeholder text and the listing RecyclerView from
 * MeetingDetailViewModel.loading. While loading is true detailLayout and rvListings are VISIBLE
 * and placeholderView is GONE; false or null gives the reverse. Dirty bits are 0x1 for loading
 * changes, 0x2 for setListingModel and 0x4 for invalidateAll, and any of them under mask 0x7
 * recomputes all three views.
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

import app.committee.MeetingDetailViewModel;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

public final class ToolbarListBinding2 extends ListingBindingBase {
  /**
   * Only the toolbar is looked up by id, in slot 4; slots 0 to 3 come from tags, hence 5 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout detailLayout;
  public final AppCompatTextView placeholderView;

  static {
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  public ToolbarListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView from slot 3 goes to the base constructor; rvListings, used below, is
    // inherited rather than declared here.
    super(root, (RecyclerView) bindings[3], bindingComponent);
    if (bindings[4] != null) ViewUtils.bind((View) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    detailLayout = (LinearLayout) bindings[1];
    detailLayout.setTag(null);
    placeholderView = (AppCompatTextView) bindings[2];
    placeholderView.setTag(null);
    rvListings.setTag(null);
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
    ObservableField<Boolean> loading = null;
    boolean loadingBoolean = false;
    Boolean loadingBoolean0 = null;
    MeetingDetailViewModel listingModel = this.listingModel;
    int protectedViewVisibilityViewGone0 = 0;
    int protectedViewVisibilityViewGone = 0;

    if ((dirtyFlags & 0x7L) != 0) {

      // read listingModel.loading
      if ((listingModel) != (null)) {
        loading = listingModel.loading;
      }

      // Re-points slot 0 at the current loading field, or unregisters it when the model is null.
      updateRegistration(0, loading);

      if (loading != null) {
        // read listingModel.loading.get()
        loadingBoolean0 = loading.get();
      }

      // read safe-unboxed listingModel.loading.get()
      loadingBoolean = ViewDataBinding.safeUnbox(loadingBoolean0);
      if ((dirtyFlags & 0x7L) != 0) {
        if (loadingBoolean) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }

      // read listingModel.loading.get() ? View.VISIBLE : View.GONE
      protectedViewVisibilityViewGone0 = loadingBoolean ? View.VISIBLE : View.GONE;

      // read listingModel.loading.get() ? View.GONE : View.VISIBLE
      protectedViewVisibilityViewGone = loadingBoolean ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.detailLayout.setVisibility(protectedViewVisibilityViewGone0);
      this.placeholderView.setVisibility(protectedViewVisibilityViewGone);
      this.rvListings.setVisibility(protectedViewVisibilityViewGone0);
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
    // Slot 0 is the only registered observable; other ids return false.
    switch (localFieldId) {
      case 0:
        return onChangeListingModelLoading((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeListingModelLoading(
      ObservableField ListingModelLoading,
      int fieldId) {
    // fieldId 0 is what ObservableField.set reports; setting bit 0x1 and returning true makes
    // ViewDataBinding schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setListingModel(MeetingDetailViewModel ListingModel) {
    // The old loading field stays registered until the next pass re-registers slot 0 on the new
    // model's field.
    this.listingModel = ListingModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
}
