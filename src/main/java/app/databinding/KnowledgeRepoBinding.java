/*
 * Concrete binding for a knowledge repository screen that keeps a text view's visibility and an
 * editable text in step with a KnowledgeViewModel. Setting the model, or a change in its
 * isContentVisible or titleHint observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads only the values whose bits are set and pushes them to mboundView1 and
 * tvNext. In the other direction, repoNameWatcher copies text typed into tvNext back into
 * titleHint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytalia.iwdms.R;

import app.file.state.KnowledgeViewModel;
import app.util.ViewUtils;

public final class KnowledgeRepoBinding extends BaseListBinding2 {
  /**
   * Text view whose visibility follows isContentVisible; it is not listed in sViewsWithIds and is
   * reached through slot 1 of the mapped bindings.
   */
  public final AppCompatTextView mboundView1;

  /**
   * Attached to tvNext during a full rebind. On each text change it writes the current text into
   * viewModel.titleHint, and drops the text when the model or its titleHint is null.
   */
  public InverseBindingListener repoNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.titleHint.get()
      //         is viewModel.titleHint.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = app.binding.adapters.TextViewBindingAdapter.getTextString(tvNext);
      // localize variables for thread safety
      // viewModel
      KnowledgeViewModel viewModel = KnowledgeRepoBinding.this.model;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.titleHint
      ObservableField<java.lang.String> viewModelTitleHint = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTitleHint = viewModel.titleHint;

        viewModelJavaLangObjectNull = (viewModelTitleHint) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelTitleHint.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Bits 0 to 3 mark what must be rebound; the all-ones start value lasts only until the
   * constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 5 hold the toolbar, a plain view and the RecyclerView; slots 0 to 2 hold views
    // reached without ids listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.rvKnowledgeViewRepo, 5);
  }

  public KnowledgeRepoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
        root, 6, null, sViewsWithIds));
  }

  private KnowledgeRepoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to the base class and becomes tvNext, which both the watcher and executeBindings
    // use.
    super(bindingComponent, root, (RecyclerView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    // included toolbar layout
    if (bindings[3] != null) {
      ViewUtils.bindToolbar((View) bindings[3]);
    }
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvNext.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            // Only bit 3 is set, yet every mask in executeBindings includes it. A full pass
            // therefore refreshes visibility and text, and also attaches the text watcher, which
            // no other bit triggers.
            mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the id given to updateRegistration: 0 for isContentVisible and 1 for
    // titleHint; any other id is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsContentVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelTitleHint((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsContentVisible(ObservableField<java.lang.Boolean> ViewModelIsContentVisible, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeViewModelTitleHint(ObservableField<java.lang.String> ViewModelTitleHint, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

  @Override
  public void setModel(KnowledgeViewModel ViewModel) {
    this.model = ViewModel;
    // Bit 2 lies in both the 0xd and 0xe masks, so a new model has both values reread and
    // re-registered; the watcher is not reattached.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> viewModelIsContentVisible = null;
        int viewModelIsContentVisibleGetViewVISIBILITYGONE = 0;
        ObservableField<java.lang.String> viewModelTitleHint = null;
        boolean viewModelIsContentVisibleGet = false;
        java.lang.String viewModelTitleHintGet = null;
        KnowledgeViewModel viewModel = this.model;
        java.lang.Boolean viewModelIsContentVisibleJavaLangObjectNull = null;

        // Example: a change in titleHint alone gives 0x2. Then 0x2 & 0xd is 0 and 0x2 & 0xe is 2,
        // so only the text branch runs and the visibility is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isContentVisible
                    viewModelIsContentVisible = viewModel.isContentVisible;
                }
                // Registering even a null field drops the listener on the previous model's field,
                // so an old model can no longer mark this binding dirty.
                updateRegistration(0, viewModelIsContentVisible);


                if (viewModelIsContentVisible != null) {
                    // read viewModel.isContentVisible value
                    viewModelIsContentVisibleJavaLangObjectNull = viewModelIsContentVisible.get();
                }


                // read safeUnbox(viewModel.isContentVisible value)
                viewModelIsContentVisibleGet = ViewDataBinding.safeUnbox(viewModelIsContentVisibleJavaLangObjectNull);
                if ((dirtyFlags & 0xd)!= 0) {
                    if (viewModelIsContentVisibleGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // A null model, field or value unboxes to false, which leaves mboundView1 visible.
                // True hides it with GONE rather than INVISIBLE, so it takes no space.
                if (viewModelIsContentVisibleGet) {
                    // View.GONE
                    viewModelIsContentVisibleGetViewVISIBILITYGONE = 8;
                } else {
                    // View.VISIBLE
                    viewModelIsContentVisibleGetViewVISIBILITYGONE = 0;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleHint
                    viewModelTitleHint = viewModel.titleHint;
                }
                updateRegistration(1, viewModelTitleHint);


                if (viewModelTitleHint != null) {
                    // read viewModel.titleHint value
                    viewModelTitleHintGet = viewModelTitleHint.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelIsContentVisibleGetViewVISIBILITYGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.tvNext, viewModelTitleHintGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only full passes reach this, so the watcher is attached once per invalidateAll
            // rather than on every update.
            app.binding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNext, repoNameWatcher);
        }
    }
  /* flag mapping
        flag 0 (0x1L): viewModel.isContentVisible
        flag 1 (0x2L): viewModel.titleHint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.isContentVisible) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): safeUnbox(viewModel.isContentVisible) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
