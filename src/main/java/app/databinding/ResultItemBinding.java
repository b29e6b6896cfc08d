/*
 * Binds a result list item layout to a DeskDetailViewModel: the view model's title text goes into
 * tvTitle, and its loading state switches visibility between titleView and rvList. Changes are
 * tracked in a bit mask. Field callbacks and setViewModel set bits and requestRebind schedules a
 * pass. executeBindings then copies and clears the mask and updates only the views whose bits were
 * set. The constructor ends with invalidateAll so the first pass runs every block.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.viewmodel2.DeskDetailViewModel;
import app.binding.adapters.TextViewBindingAdapter;

public final class ResultItemBinding extends ListItemBinding5 {

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces it with 0x8. The bits are 0x1 for a title change, 0x2 for a
   * loadingState change, 0x4 for a replaced view model and 0x8 for a full rebind.
   */
  public long dirtyFlags = -1;
  public final AppCompatTextView titleView;

  public ResultItemBinding(DataBindingComponent bindingComponent, View root) {
    // The four-entry array holds the root LinearLayout in slot 0. Slot 2 is passed up as the list
    // and slot 1 as the title text view, and slot 3 becomes titleView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2]
        ,  (AppCompatTextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView = (AppCompatTextView) bindings[3];
    this.titleView.setTag(null);
    this.rvList.setTag(null);
    this.tvTitle.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from that
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a change that arrives while views are
    // being updated sets a fresh bit and gets its own pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean observableFieldLoadingStateGet = false;
    int status = 0;
    int listStatusLabel = 0;
    String memberTitleGet = null;
    ObservableField<String> title = null;
    ObservableField<Boolean> loadingState = null;
    DeskDetailViewModel viewModel = this.mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is 0x1|0x4|0x8, so the title is reread when its field fires, when the view model is
      // replaced, or on a full rebind.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          title = viewModel.getTitle();
        }
        // Registers the title field in observer slot 0, which routes its change callbacks back
        // through onFieldChange case 0.
        updateRegistration(0, title);


        // A missing view model or title leaves memberTitleGet null, and that null still reaches
        // TextViewBindingAdapter.b.
        if (title != null) {
          // read viewModel.title.get()
          memberTitleGet = title.get();
        }
      }
      // 0xe is 0x2|0x4|0x8: the loadingState bit plus the view-model and full-rebind bits.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingState
          loadingState = viewModel.getLoadingState();
        }
        updateRegistration(1, loadingState);


        // read viewModel.loadingState.get()
        observableFieldLoadingStateGet = safeUnbox(loadingState != null ? loadingState.get() : null);
        if((dirtyFlags & 0xeL) != 0) {
          if(observableFieldLoadingStateGet) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          } else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
        }


        // The two views are exclusive. When loading is true, titleView is hidden and rvList is
        // shown; when it is false, titleView is shown and rvList is hidden.
        status = observableFieldLoadingStateGet ? View.GONE : View.VISIBLE;
        listStatusLabel = observableFieldLoadingStateGet ? View.VISIBLE : View.GONE;
      }
    }
    // batch finished

    if ((dirtyFlags & 0xeL) != 0) {
      this.titleView.setVisibility(status);

      this.rvList.setVisibility(listStatusLabel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setTextIfChanged(this.tvTitle, memberTitleGet);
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
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private boolean onChangeViewModelTitle0a(ObservableField<String> change, int fieldId) {
    // Only fieldId 0 marks the title dirty and returns true; any other id returns false and leaves
    // the mask untouched.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState1a(ObservableField<Boolean> change, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle0a((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelLoadingState1a((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void setViewModel(DeskDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 makes both value blocks rerun, so title and loading state are read from the new
      // model and their observer registrations move to its fields.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

}
