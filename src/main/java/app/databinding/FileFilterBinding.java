/*
 * Keeps the file filter views in step with an ObdatixInboxViewModel through a long of dirty bits.
 * setViewModel and the two observable callbacks set bits under the lock and request a rebind.
 * executeBindings takes and clears the bits at once, then updates only the views whose masks
 * match: 0xd for the list and title, 0xe for the fab. A fab click runs through clickCallback into
 * onClick, which reports to the view model's resultEvent.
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

import app.callback.ClickHandler;
import app.rti.callback.ObdatixInboxViewModel;
import app.util.ViewUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cytalia.iwdms.R;

/**
 * Binds a ObdatixInboxViewModel to the file filter layout. moreAvailable drives fab visibility.
 * listVisible shows either the list or the title, never both. Fab clicks reach
 * viewModel.onFabClick.
 */
public final class FileFilterBinding extends FabListBinding5 implements ClickHandler.ClickCallback {
  /**
   * Maps three layout ids to slots 4 to 6 of the seven-slot array. Slots 5 and 6 go to the
   * superclass constructor, and slot 4 is handed to ViewUtils.detachView in the constructor.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  // bit 0: viewModel.listVisible, bit 1: viewModel.moreAvailable, bit 2: viewModel, bit 3: initial bind
  public long dirtyFlags = -1L;

  /**
   * Taken from slot 1 here rather than passed to the superclass. Its visibility is set in the same
   * step as recyclerView's, to the opposite value.
   */
  public final AppCompatTextView tvTitle;

  /**
   * Source id 1, attached to the fab on the first pass.
   */
  public final ClickHandler clickCallback;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 4);
    VIEWS_WITH_IDS.put(R.id.tvNext, 5);
    VIEWS_WITH_IDS.put(R.id.pbHorizontal, 6);
  }

  public FileFilterBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots; the null passes no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }
  private FileFilterBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, (FloatingActionButton) bindings[3], (ProgressBar) bindings[6], (RecyclerView) bindings[2], (AppCompatTextView) bindings[5]);
    Object mboundView4 = bindings[4];
    if (mboundView4 != null) {
      // mapBindings leaves the slot null when the layout lacks that view, so the check comes
      // first.
      ViewUtils.detachView((View) mboundView4);
    }
    this.fab.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.tvTitle = (AppCompatTextView) bindings[1];
    this.tvTitle.setTag(null);
    this.recyclerView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    root_.setTag(R.id.dataBinding, this);
    this.clickCallback = new ClickHandler(this, 1);
    // Replaces the initial -1 with only the initial-bind bit. The first executeBindings() pass then reads both
    // observables and attaches the click listener.
    invalidateAll();
  }

  /**
   * True while any change is still waiting for executeBindings().
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0L;
    }
  }
  /**
   * Assigns 8 instead of OR-ing, so bits from earlier changes are dropped. Bit 3 is in both masks,
   * so every view is refreshed anyway.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * Bit 2 is in both masks, so a new view model makes executeBindings() read listVisible and moreAvailable
   * again.
   */
  @Override
  public final void setViewModel(ObdatixInboxViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

  /**
   * localFieldId 0 and 1 match the slots passed to u() in executeBindings(). Only fieldId 0 marks a field dirty;
   * any other id returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelListVisible((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelMoreAvailable((ObservableField) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0 is read only by the 0xd mask, so a listVisible change leaves the fab alone.
   */
  private boolean onChangeViewModelListVisible(ObservableField ViewModelListVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 1 is read only by the 0xe mask, so a moreAvailable change leaves the list and title alone.
   */
  private boolean onChangeViewModelMoreAvailable(ObservableField ViewModelMoreAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * sourceId is ignored. Only a view whose id is R.id.fab_file_filter acts, publishing that id
   * through resultEvent.setValue and then calling clear on it. Nothing runs while viewModel or the
   * view is null.
   */
  @Override
  public final void onClick(View callbackArg_0, int sourceId) {
    // localize variables for thread safety
    ObdatixInboxViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      if (callbackArg_0 != null) {
        callbackArg_0.getId();
        if (callbackArg_0.getId() == R.id.fab_file_filter) {
            viewModel.resultEvent.setValue(R.id.fab_file_filter);
            viewModel.resultEvent.clear();
        }
      }
    }
  }

  /**
   * Worked example: after listVisible changes, the bits are 0x1. 0x1 & 0xd is 1, so listVisible is
   * reread, while 0x1 & 0xe is 0, so moreAvailable and the fab are skipped. With listVisible true,
   * recyclerView is VISIBLE and tvTitle GONE; false or null gives the reverse.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Zeroed under the same lock it was read under, so bits set by another thread after this
        // point start a new pass.
        this.dirtyFlags = 0;
    }
    int viewModelListVisibleViewVISIBLEViewGONE = 0;
    ObservableField ViewModelListVisible = null;
    boolean viewModelListVisibleGet = false;
    int viewModelListVisibleViewGONEViewVISIBLE = 0;
    int viewModelMoreAvailableViewVISIBLEViewGONE = 0;
    ObdatixInboxViewModel viewModel = this.viewModel;
    ObservableField ViewModelMoreAvailable = null;
    boolean viewModelMoreAvailableGet = false;

    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.listVisible
                ViewModelListVisible = viewModel != null ? viewModel.listVisible : null;
                // Registers slot 0 so listVisible changes reach onFieldChange case 0. A null
                // argument drops the earlier registration.
                updateRegistration(0, ViewModelListVisible);
                // read viewModel.listVisible.get()
                viewModelListVisibleGet = safeUnbox(ViewModelListVisible != null ? (Boolean) ViewModelListVisible.get() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelListVisibleGet) {
                        dirtyFlags |= 0x20L | 0x80L;
                } else {
                        dirtyFlags |= 0x10L | 0x40L;
                }
            }
                viewModelListVisibleViewVISIBLEViewGONE = viewModelListVisibleGet ? View.VISIBLE : View.GONE;
                viewModelListVisibleViewGONEViewVISIBLE = viewModelListVisibleGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.moreAvailable
                ViewModelMoreAvailable = viewModel != null ? viewModel.moreAvailable : null;
                updateRegistration(1, ViewModelMoreAvailable);
                // read viewModel.moreAvailable.get()
                viewModelMoreAvailableGet = safeUnbox(ViewModelMoreAvailable != null ? (Boolean) ViewModelMoreAvailable.get() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelMoreAvailableGet) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
                viewModelMoreAvailableViewVISIBLEViewGONE = viewModelMoreAvailableGet ? View.VISIBLE : View.GONE;
        }
    }
    // Bit 3 comes only from invalidateAll, so the listener is attached on the first pass, not on
    // each view model change.
    if ((dirtyFlags & 0x8L) != 0) {
        this.fab.setOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.fab.setVisibility((viewModelMoreAvailableViewVISIBLEViewGONE));
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.tvTitle.setVisibility((viewModelListVisibleViewGONEViewVISIBLE));
        this.recyclerView.setVisibility((viewModelListVisibleViewVISIBLEViewGONE));
    }
  }
}
