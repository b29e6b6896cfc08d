/*
 * Binds one document version row: titleText shows the version number, and three text views show
 * the creator, the formatted creation date and the type. setItem, setPosition and setViewModel
 * store their values and mark dirty bits. executeBindings refreshes the texts when the item
 * changes and attaches the click handler on a full pass. A click on titleText is routed through
 * onClick to the view model's onItemAction, together with the stored position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.officenotemodel.ModelSeldaRenVersion;

import app.callback.ClickHandler;
import app.seldaren.SeldaRenViewModel2;
import app.ui.AppUtilsKt;

public final class SeldaRenVersionBinding extends DocumentVersionBinding implements ClickHandler.ClickCallback {
  public final AppCompatTextView mboundView2;

  public final AppCompatTextView mboundView3;

  public final AppCompatTextView mboundView4;

  /**
   * Created with this binding as callback and action id 1, and installed as titleText's click
   * listener.
   */
  public final ClickHandler mCallback2;

  public long mDirtyFlags = -1L;

  public SeldaRenVersionBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the LinearLayout at 0, titleText at 1, and the three other text views at 2 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
        root, 5, null, null));
  }

  private SeldaRenVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Assigned before invalidateAll so the listener exists by the time the first binding pass
    // installs it.
    this.mCallback2 = new ClickHandler(this, 1);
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
            mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(SeldaRenViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 1 appears in no mask of executeBindings; the model matters only at click time, when
        // onClick reads the field directly.
        mDirtyFlags |= 2;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
  @Override
  public void setPosition(Integer Position) {
    this.position = Position;
    synchronized(this) {
        // Bit 0 likewise triggers no rebinding, because onClick reads the position fresh at click
        // time.
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }
  @Override
  public void setItem(ModelSeldaRenVersion.NGOGetDocumentVersionOutput.ResultSet Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 4;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

    @Override
    public void onClick(View view, int actionId) {
        // Both values are read once into locals, so the call uses one consistent model and
        // position. With no model or no view the click does nothing, and a null position is passed
        // on as it is.
        final SeldaRenViewModel2 ViewModel = this.viewModel;

        final Integer Position = this.position;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (ViewModel) != (null);

        if (viewModelJavaLangObjectNull) {
            if ((view) != (null)) {
                view.getId();

                ViewModel.onItemAction(view.getId(), Position);
            }
        }

    }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemType = null;
    java.lang.String itemCreatedDate = null;
    java.lang.String formatDate = null;
    java.lang.String itemVersionNo = null;
    java.lang.String itemCreatedBy = null;
    ModelSeldaRenVersion.NGOGetDocumentVersionOutput.ResultSet item = this.item;

    // Mask 0xc covers the item bit and the full-pass bit, so all four texts are recomputed
    // together; with a null item each value stays null and convertDateFormat receives null.
    if ((dirtyFlags & 0xcL) != 0) {

            if (item != null) {
                // read item.type
                itemType = item.getType();
                // read item.versionNo
                itemVersionNo = item.getVersionNo();
                // read item.createdDate
                itemCreatedDate = item.getCreatedDate();
                // read item.createdBy
                itemCreatedBy = item.getCreatedBy();
            }


            // read AppUtilsKt.convertDateFormat(item.createdDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a")
            formatDate = AppUtilsKt.convertDateFormat(itemCreatedDate, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm a");
    }
    if ((dirtyFlags & 0xcL) != 0) {
        app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView2, itemCreatedBy);
        app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView3, formatDate);
        app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.mboundView4, itemType);
        app.binding.adapters.TextViewBindingAdapter.setTextIfChanged(this.titleText, itemVersionNo);
    }
    // Only full passes install the listener, so setting the model later needs no view update.
    if ((dirtyFlags & 0x8L) != 0) {
            this.titleText.setOnClickListener(mCallback2);
    }
  }
  /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
