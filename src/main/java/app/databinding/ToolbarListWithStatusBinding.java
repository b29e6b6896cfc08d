/*
 * Binds a toolbar list screen to SeldaRenViewModel2 so that isFirstPage decides which views show.
 * When isFirstPage is true detailLayout and rvActions are VISIBLE and placeholderView is GONE;
 * false or null flips all three. Changes reach executeBindings only through dirty bits, set by
 * setActionHandler, invalidateAll and the registered isFirstPage field, each followed by a rebind
 * request.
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

import app.seldaren.SeldaRenViewModel2;
import app.util.ViewUtils;

import com.cytalia.iwdms.R;

/**
 * List screen driven by SeldaRenViewModel2.isFirstPage. Dirty bits: 0x1 isFirstPage changed, 0x2
 * handler replaced, 0x4 full refresh. Mask 0x7 covers all three, so any pending bit recomputes
 * every visibility.
 */
public final class ToolbarListWithStatusBinding extends ActionBindingBase {
  /**
   * Only the toolbar id is mapped, to slot 4; tagged views fill slots 0 to 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Every bit is set until the constructor's invalidateAll assigns 0x4, so hasPendingBindings is
   * true from construction.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout detailLayout;
  public final AppCompatTextView placeholderView;

  static {
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  public ToolbarListWithStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ToolbarListWithStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (RecyclerView) bindings[3], bindingComponent);
    // Slot 4 is null when the layout lacks a toolbar, in which case ViewUtils.bind is skipped.
    if (bindings[4] != null) ViewUtils.bind((View) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    detailLayout = (LinearLayout) bindings[1];
    detailLayout.setTag(null);
    placeholderView = (AppCompatTextView) bindings[2];
    placeholderView.setTag(null);
    // rvActions and actionHandler are inherited from ActionBindingBase and are not declared here.
    rvActions.setTag(null);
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
    ObservableField<Boolean> isFirstPage = null;
    boolean isFirstPageBoolean = false;
    Boolean isFirstPageBoolean0 = null;
    int protectedViewVisibilityViewGone0 = 0;
    int protectedViewVisibilityViewGone = 0;
    SeldaRenViewModel2 actionHandler = ToolbarListWithStatusBinding.this.actionHandler;

    if ((dirtyFlags & 0x7L) != 0) {

      // read actionHandler != null
      boolean actionHandlerJavaLangObjectNull = (actionHandler) != (null);
      // read actionHandler.isFirstPage
      if (actionHandlerJavaLangObjectNull) {
        isFirstPage = actionHandler.isFirstPage;
      }

      // Moves slot 0 to the current isFirstPage field; a null argument just drops the old
      // registration.
      updateRegistration(0, isFirstPage);

      if (isFirstPage != null) {
        // read actionHandler.isFirstPage.get()
        isFirstPageBoolean0 = isFirstPage.get();
      }

      // read safe-unboxed actionHandler.isFirstPage.get()
      isFirstPageBoolean = ViewDataBinding.safeUnbox(
          isFirstPageBoolean0);
      if ((dirtyFlags & 0x7L) != 0) {
        if (isFirstPageBoolean) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }

      // read actionHandler.isFirstPage.get() ? View.VISIBLE : View.GONE
      protectedViewVisibilityViewGone0 = isFirstPageBoolean ? View.VISIBLE : View.GONE;

      // read actionHandler.isFirstPage.get() ? View.GONE : View.VISIBLE
      protectedViewVisibilityViewGone = isFirstPageBoolean ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.detailLayout.setVisibility(protectedViewVisibilityViewGone0);
      this.placeholderView.setVisibility(protectedViewVisibilityViewGone);
      this.rvActions.setVisibility(protectedViewVisibilityViewGone0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports any bit still set, including ones a change made while a pass was running.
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
    // Slot 0 is the only slot; other ids return false and schedule nothing.
    switch (localFieldId) {
      case 0:
        return onChangeActionHandlerIsFirstPage((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeActionHandlerIsFirstPage(
      ObservableField ActionHandlerIsFirstPage,
      int fieldId) {
    // Only fieldId 0, the whole-object change from ObservableField.set, sets bit 0x1.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setActionHandler(SeldaRenViewModel2 ActionHandler) {
    // The new handler's field is not observed until the next pass runs updateRegistration for slot
    // 0.
    this.actionHandler = ActionHandler;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
}
