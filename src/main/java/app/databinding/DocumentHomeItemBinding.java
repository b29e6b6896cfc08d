/*
 * Shows one repository document in a card and forwards a card click, together with the row index,
 * to the view model's onSectionClicked. Only setResult marks the binding dirty. setDocItem,
 * setIndex and setIsSelected just store values, and the click handler reads the model and index
 * when it fires. Each executeBindings pass reattaches the click listener and, when a result is
 * set, copies its subject, number, type and publish date into four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytalia.iwdms.R;
import com.cytalia.iwdms.model.documentrepositorymanagementmodel.ModelDocumentRepositoryHome;

import app.callback.ClickHandler;
import app.documentrepository.DocumentRepositoryViewModel;

/** Binding of item_document_repository_management_home: a card with the document's subject, number, type and date. */
public final class DocumentHomeItemBinding extends DocRepoHomeBinding implements ClickHandler.ClickCallback {
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;
  public final CardView cvDocumentRepositoryManagementHome;
  public final AppCompatTextView tvSubject;
  public final AppCompatTextView tvNumber;
  public final AppCompatTextView tvType;
  public final AppCompatTextView tvDate;
  public final ClickHandler clickListener;

  public DocumentHomeItemBinding(DataBindingComponent _bindingComponent, View _root) {
    // Seven slots are requested, and the constructor reads indexes 0 to 5.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, null));
  }

  private DocumentHomeItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root);
    ((LinearLayout) bindings[0]).setTag(null);
    cvDocumentRepositoryManagementHome = (CardView) bindings[1];
    tvSubject = (AppCompatTextView) bindings[2];
    tvNumber = (AppCompatTextView) bindings[3];
    tvType = (AppCompatTextView) bindings[4];
    tvDate = (AppCompatTextView) bindings[5];
    cvDocumentRepositoryManagementHome.setTag(null);
    tvSubject.setTag(null);
    tvNumber.setTag(null);
    tvType.setTag(null);
    tvDate.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Assigned before invalidateAll requests the first rebind, which attaches it to the card.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public final void onClick(View view, int sourceId) {
    DocumentRepositoryViewModel viewModel = mDocItem;
    // The click is skipped unless both a model and an index have been set.
    if (viewModel != null && mIndex != null) {
      // Passes the card's resource id rather than sourceId, which is always 1, along with the
      // index last set; for example, setIndex(4) passes 4.
      viewModel.onSectionClicked(R.id.cvDocumentRepositoryManagementHome, mIndex);
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    // Set on every pass; it is the same listener each time.
    cvDocumentRepositoryManagementHome.setOnClickListener(clickListener);
    ModelDocumentRepositoryHome.ResultSet result = mResult;
    // With a null result the four texts keep the values they had before.
    if (result != null) {
      tvSubject.setText(result.getCircularSubject());
      tvNumber.setText(result.getCircularDocumentNumber());
      tvType.setText(result.getCircularDocumentType());
      tvDate.setText(result.getCircularPublishDate());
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
    // No observables are registered, so field changes never dirty this row.
    return false;
  }

  @Override
  public final void setDocItem(DocumentRepositoryViewModel docItem) {
    // Needs no rebind, because the click reads the model when it fires.
    this.mDocItem = docItem;
  }

  @Override
  public final void setIndex(Integer index) {
    this.mIndex = index;
  }

  @Override
  public final void setResult(ModelDocumentRepositoryHome.ResultSet result) {
    this.mResult = result;
    synchronized (this) {
      // The only setter that schedules a rebind, since only the result feeds the views.
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void setIsSelected(Boolean isSelected) {
    this.mIsSelected = isSelected;
  }
}
