/*
 * Binds one archive folder card: executeBindings writes the folder name and created date from the
 * archive entry, and tapping the card reports its position to the repository view model. Only
 * setArchiveItem requests a rebind. The model and position are read when the card is tapped, so
 * setting them needs no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelCmArchive;

import app.callback.ClickHandler;
import app.documentrepository.DocumentRepositoryViewModel;

/** Binding of item_document_repository_management_archive: a folder card with its name and date. */
public final class ArchiveItemBinding2 extends ArchiveItemBinding implements ClickHandler.ClickCallback {
  /**
   * -1 keeps hasPendingBindings true until the first bind; the constructor sets it to 1 through
   * invalidateAll.
   */
  public long dirtyFlags = -1L;
  public final CardView cvArchive;
  public final AppCompatTextView tvFolderName;
  public final AppCompatTextView tvCreatedDate;

  public ArchiveItemBinding2(DataBindingComponent _bindingComponent, View _root) {
    // Four slots: the root LinearLayout, the card and the two text views, with no id table.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
  }

  private ArchiveItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root);
    ((LinearLayout) bindings[0]).setTag(null);
    cvArchive = (CardView) bindings[1];
    tvFolderName = (AppCompatTextView) bindings[2];
    tvCreatedDate = (AppCompatTextView) bindings[3];
    // Clearing the tags keeps them out of later tag lookups by the binding framework.
    cvArchive.setTag(null);
    tvFolderName.setTag(null);
    tvCreatedDate.setTag(null);
    // Attached once here rather than in executeBindings, so rebinding never swaps the listener.
    cvArchive.setOnClickListener(new ClickHandler(this, 1));
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    // A tap before both the model and the position are set is ignored; the card's own id is passed
    // along with the position.
    if (mArchiveModel != null && mPosition != null) {
      mArchiveModel.onSectionClicked(R.id.cvArchive, mPosition);
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Only a non-null entry writes the two texts.
    if (mArchiveItem != null) {
      tvFolderName.setText(mArchiveItem.getFolderName());
      tvCreatedDate.setText(mArchiveItem.getCreatedDate());
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void setArchiveModel(DocumentRepositoryViewModel archiveModel) {
    // No rebind is requested, since these values are used only on a tap.
    this.mArchiveModel = archiveModel;
  }

  @Override
  public final void setPosition(Integer position) {
    this.mPosition = position;
  }

  @Override
  public final void setArchiveItem(ModelCmArchive.ResultSet archiveItem) {
    this.mArchiveItem = archiveItem;
    // Resets the flags to 1 and requests a rebind so the new name and date get written.
    invalidateAll();
  }
}
