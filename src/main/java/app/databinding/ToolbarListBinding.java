/*
 * Binds a layout with a content layout, a title view and a recycler list to a JalvaNorViewModel,
 * showing either the list views or the title depending on the model's hasData field. The
 * constructor maps the views and calls invalidateAll. After that, setViewModel and changes to the
 * watched hasData field set bits in dirtyFlags and call requestRebind. executeBindings later takes
 * those bits and applies the visibilities. Each method here reads or writes dirtyFlags only while
 * synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.jalvanor.JalvaNorViewModel;
import app.util.ViewUtils;

public final class ToolbarListBinding extends ActivityVbmtracksheetBinding {

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    // Slot 4 of the mapped views array is filled from the view with R.id.toolbar, and the other
    // slots come from the layout's tagged views.
    VIEW_IDS.put(R.id.toolbar, 4);
  }

  public final LinearLayout contentLayout;
  public final AppCompatTextView titleView;

  // 0x1: hasData changed, 0x2: view model set, 0x4: full rebind requested
  public long dirtyFlags = -1L;

  public ToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for five slots, indices 0 to 4, searched from the root's view tree, before
    // the private constructor can pass slot 3 to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  // The views are mapped once so the list can be handed to the superclass.
  private ToolbarListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (RecyclerView) bindings[3], bindingComponent);
    Object toolbarObj = bindings[4];
    // The toolbar slot stays null when no view with that id is found, and ViewUtils.bind is then
    // skipped.
    if (toolbarObj != null) {
      ViewUtils.bind((View) toolbarObj);
    }
    LinearLayout layout = (LinearLayout) bindings[0];
    layout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    contentLayout.setTag(null);
    this.titleView = (AppCompatTextView) bindings[2];
    titleView.setTag(null);
    recyclerView.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be looked up later from the root view.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first pass so the views get their visibility even before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces any pending bits with the full-rebind bit. The next executeBindings() pass then updates
      // every view, since executeBindings() tests 0x7.
      dirtyFlags = 0x4L;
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
  public void setViewModel(JalvaNorViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Reports property id 38 to property listeners, then schedules executeBindings, which will see
    // the new 0x2 bit.
    notifyPropertyChanged(38);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localId, Object object, int fieldId) {
    switch (localId) {
      case 0:
        // Local id 0 is the id that executeBindings() passes together with the hasData field.
        return onChangeViewModelHasData((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHasData(androidx.databinding.ObservableField hasData, int fieldId) {
    // ObservableField.set reports a change with field id 0. Returning true makes ViewDataBinding
    // schedule a rebind, and that pass sees the 0x1 bit.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirty;
    boolean hasData;
    int listVisibility;
    int emptyVisibility;
    synchronized (this) {
      // The bits are taken and reset in one locked step, so a change that arrives during this pass
      // sets fresh bits for the next pass and is not lost.
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    JalvaNorViewModel model = this.viewModel;
    androidx.databinding.ObservableField hasDataField = null;

    if ((dirty & 0x7L) != 0) {
      if (model != null) {
        hasDataField = model.hasData;
      }
      // Watches the current hasData field under local id 0, which routes its changes to
      // onFieldChange. Passing null when there is no model drops any earlier registration.
      updateRegistration(0, hasDataField);

      // safeUnbox turns a missing model, a missing field or a null value into false. For example,
      // true makes contentLayout and recyclerView VISIBLE and titleView GONE, and false or null
      // does the reverse.
      hasData = ViewDataBinding.safeUnbox(hasDataField != null ? (Boolean) hasDataField.get() : null);
      if ((dirty & 0x7L) != 0) {
        if (hasData) {
          dirty |= 0x10L;
          dirty |= 0x40L;
        } else {
          dirty |= 0x8L;
          dirty |= 0x20L;
        }
      }
      listVisibility = hasData ? View.VISIBLE : View.GONE;
      emptyVisibility = hasData ? View.GONE : View.VISIBLE;
    } else {
      // These values are never applied, because the same 0x7 test guards the setVisibility calls
      // below.
      listVisibility = 0;
      emptyVisibility = 0;
    }
    if ((dirty & 0x7L) != 0) {
      this.contentLayout.setVisibility(listVisibility);
      this.titleView.setVisibility(emptyVisibility);
      this.recyclerView.setVisibility(listVisibility);
    }
  }
}
